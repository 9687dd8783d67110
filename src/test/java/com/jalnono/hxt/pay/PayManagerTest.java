package com.jalnono.hxt.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalnono.hxt.bean.WeChatPayBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private final List<String> results = new ArrayList<>();
    private final PayResultListener screen = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            results.add("success");
        }

        @Override
        public void onPayError() {
            results.add("error");
        }

        @Override
        public void onPayCancel() {
            results.add("cancel");
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayListener.getInstance().addListener(screen);
    }

    @After
    public void tearDown() {
        PayListener.getInstance().removeListener(screen);
    }

    @Test
    public void unpaidAlipayOrderReachesTheFailurePath() throws InterruptedException {
        PayManager.getInstance(activity).pay(2, "app_id=1&biz_content=order");
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
    }

    @Test
    public void weChatOrderThatWeChatDoesNotTakeReachesTheFailurePath() {
        PayManager.getInstance(activity).pay(1, new WeChatPayBean());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
    }
}
