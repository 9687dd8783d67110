/*
 * Checks that AdUtils.initRewardVideoAd, given the name "double", first calls the callback's
 * playFinished and then posts an AdsPlay event with that name. The test registers itself on the
 * default EventBus, so the callback and the @Subscribe method write to the same steps list and the
 * list's order shows which ran first. tearDown unregisters it.
 */
package com.jalnono.hxt.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalnono.AdsPlay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsRewardVideoTest {

    /**
     * Written by both the callback and the subscriber, so its order records the order of the two
     * steps.
     */
    private final List<String> steps = new ArrayList<>();

    /**
     * EventBus calls this for each AdsPlay posted while the test object is registered.
     */
    @Subscribe
    public void onMessageEvent(AdsPlay play) {
        steps.add("event " + play.getName());
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus, shared across tests, from holding on to this test
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void doubleRewardVideoPlaysToTheEndThenPostsTheDoubleEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered before the ad call, so an event posted during the call is caught.
        EventBus.getDefault().register(this);
        // Called the way LuckDrawActivity.seeVideo(true) calls it for video type 1.
        AdUtils.initRewardVideoAd(activity, new AdUtils.AdInfoCallbackRV() {
            @Override
            public void playFinished() {
                steps.add("playFinished");
            }
        }, "double");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two steps after idling: the callback first, then the event named "double".
        assertEquals(2, steps.size());
        assertEquals("playFinished", steps.get(0));
        assertEquals("event double", steps.get(1));
    }
}
