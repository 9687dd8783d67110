/*
 * Checks three popup windows, each built through its Build class on a plain Activity created in
 * setUp. Each test shows the window from builder(), clicks a button found in the builder's content
 * view, then idles the main looper so posted work runs. It then checks which callback got the
 * choice and that the window is no longer showing.
 */
package com.jalnono.hxt.ui.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;
import com.jalnono.hxt.ui.popupwindow.main.UpgradePopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupConfirmTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A new bare activity for each test; the popups need nothing more as their host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payModeConfirmHandsTheChosenModeToTheListener() {
        List<Integer> chosen = new ArrayList<>();
        OrderPayModePopupWindow.Build build = new OrderPayModePopupWindow.Build(activity)
                .setConfirmText(activity.getString(R.string.confirm_pay))
                .setOnItemClickListener(chosen::add);
        BasePopupWindow window = build.builder();
        window.showPopupWindow();
        assertTrue(window.isShowing());

        build.getContentView().findViewById(R.id.rt_alipay).performClick();
        // rt_alipay selects a mode; tv_confirm hands the selected mode to the listener and closes
        // the window.
        build.getContentView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen.size());
        assertEquals(OrderPayModePopupWindow.PAY_ALIPAY, (int) chosen.get(0));
        assertFalse(window.isShowing());
        // After the window closes, the activity window's alpha must be back at exactly 1.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void withdrawLimitPopupRoutesEachButtonToItsChoice() {
        List<String> choices = new ArrayList<>();
        TiXianLimintPopWindow.Build build = new TiXianLimintPopWindow.Build(activity, "邀请好友提现", "当前进度 1/3")
                .setConfirmListentener(new TiXianLimintPopWindow.ConfirmClickListener() {
                    @Override
                    public void tixian() {
                        choices.add("tixian");
                    }

                    @Override
                    public void charge() {
                        choices.add("charge");
                    }
                });
        BasePopupWindow window = build.builder();
        window.showPopupWindow();

        build.getContentView().findViewById(R.id.tv_charge).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the charge button was clicked, so exactly one choice, "charge", is recorded and
        // tixian never ran.
        assertEquals(1, choices.size());
        assertEquals("charge", choices.get(0));
        assertFalse(window.isShowing());
    }

    @Test
    public void upgradeCloseIconClosesThePopup() {
        UpgradePopWindow.Build build = new UpgradePopWindow.Build(activity, "5", 3);
        BasePopupWindow window = build.builder();
        window.showPopupWindow();

        // The close icon alone must dismiss the upgrade popup.
        build.getContentView().findViewById(R.id.iv_close_uprgade).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(window.isShowing());
    }
}
