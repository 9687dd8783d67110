/*
 * Gets the AndroidJs object that a new ScrollWebView registers as a JavaScript interface, and
 * calls its methods as the game page would. This test object subscribes to EventBus for four event
 * types and appends each event it receives to one list, so the list order follows the order of the
 * calls. Registering in setUp and unregistering in tearDown keep the subscription to one test.
 */
package com.jalnono.hxt.ui.custom.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnono.GoUi;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.NativeDownd;
import com.jalnono.hxt.event.GameEvent;
import com.jalnono.hxt.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The game page reaches the app only through the "AndroidJs" object of its ScrollWebView; each call
 * must turn into the EventBus event the game screen subscribes to.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidJsTest {

    /**
     * Filled by the four subscriber methods. The tests read it right after each call without
     * idling the looper, so events must arrive during the call itself.
     */
    private final List<Object> events = new ArrayList<>();
    private AndroidJs js;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        ScrollWebView webView = new ScrollWebView(RuntimeEnvironment.getApplication());
        js = (AndroidJs) shadowOf(webView).getJavascriptInterface("AndroidJs");
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance on the default EventBus from collecting events posted
        // by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        events.add(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCharge(GameEvent event) {
        events.add(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(NativeDownd event) {
        events.add(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoUi(GoUi event) {
        events.add(event);
    }

    @Test
    public void videoRequestCarriesTypeAndThePagesJson() {
        // Reading by position works because JUnit makes a new instance, and so a new empty list,
        // for each test.
        js.callStaticMethod("{\"type\":\"2\"}");
        MessageEvent event = (MessageEvent) events.get(0);
        assertEquals(50000, event.getType());
        assertEquals("{\"type\":\"2\"}", event.getMessage());
    }

    @Test
    public void chargeScreenAndDownloadCallsBecomeTheirOwnEvents() {
        js.commonCharge("{\"payType\":\"1\"}");
        js.goUi("3");
        js.callNativeDownd("{\"url\":\"http://127.0.0.1/app.apk\"}");
        // Exactly three events are expected, in call order: charge, screen, then download.
        assertEquals(3, events.size());
        assertEquals("{\"payType\":\"1\"}", ((GameEvent) events.get(0)).getMsg());
        assertEquals("3", ((GoUi) events.get(1)).getTag());
        assertTrue(events.get(2) instanceof NativeDownd);
        assertEquals("http://127.0.0.1/app.apk", ((NativeDownd) events.get(2)).getUrl());
    }

    @Test
    public void pageReadsTheCurrentLoginToken() {
        // The static token is saved and restored in finally, so the value set here does not leak
        // into other tests.
        String before = BaseApplication.token;
        BaseApplication.token = "tok-1";
        try {
            assertEquals("tok-1", js.getToken());
        } finally {
            BaseApplication.token = before;
        }
    }
}
