/*
 * Drives two payment flows and checks that an order nobody pays ends on the failure path. The
 * first test signs a fresh server account in by storing its token, then walks the VIP screen
 * through buy, agree and pay before choosing a payment type in the dialog. The second registers a
 * listener on the shared PayListener and calls PayManager directly with an empty WeChat bean. The
 * server's accounts are read back to prove nothing was marked paid, and the server is stopped
 * after every test.
 */
package com.jalnono.hxt.pay;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.ui.hxt.ac.OpenVipAc;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Account;
import server.HxtServer;

/** Orders that are not paid end on the screen's failure path and leave the server's order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void unpaidAlipayVipOrderShowsThePaymentFailure() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        // Set on the server's account before the screen is built, so the screen's first fetch
        // already sees it.
        account.vipQuId = 1;
        // The screen takes its login token from secured preferences, so storing this account's
        // token signs the activity in as this account.
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        OpenVipAc activity = Robolectric.buildActivity(OpenVipAc.class).setup().get();
        TextView vipState = activity.findViewById(R.id.vip_state_txt);
        // Waits for the not-yet-VIP state text that this account produces, so the clicks below act
        // on a screen that has finished loading.
        waitFor(() -> "暂未开通赚钱卡vip".contentEquals(vipState.getText()));
        activity.findViewById(R.id.buy_vip_click).performClick();
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.state_click).performClick();
        // Runs the main-looper tasks the click posted, so the payment type dialog exists before it
        // is fetched.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog payTypes = ShadowDialog.getLatestDialog();
        // Picks a payment type and confirms; nothing completes the payment, so the screen can only
        // end on the failure toast that waitFor polls for.
        payTypes.findViewById(R.id.pay_3_click).performClick();
        payTypes.findViewById(R.id.pay_ok_click).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // One order exists, with status 0 and the account's vip left at 0, so the failed payment
        // changed nothing on the server.
        assertEquals(1, account.orders.size());
        assertEquals(0, account.orders.get(0).status);
        assertEquals(0, account.vip);
    }

    @Test
    public void weChatOrderThatWeChatDoesNotTakeReachesTheFailurePath() {
        // Records each callback in order, so a size of 1 shows that exactly one of the three
        // callbacks fired.
        List<String> results = new ArrayList<>();
        PayResultListener screen = new PayResultListener() {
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
        // PayListener is one shared instance, so the listener is removed in finally; otherwise a
        // failed assertion would leave it registered for later tests.
        PayListener.getInstance().addListener(screen);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PayManager.getInstance(activity).pay(1, new WeChatPayBean());
            // Runs anything posted to the main looper before the callbacks are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, results.size());
            assertEquals("error", results.get(0));
        } finally {
            PayListener.getInstance().removeListener(screen);
        }
    }
}
