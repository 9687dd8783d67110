/*
 * Checks the star-bonus withdrawal screen, BalanceWithdrawActivity3, against an account made on
 * HxtServer, and checks the fee dialog text from ServiceChargeDialog on its own. The withdrawal
 * test stores the account's token under "token" in SPSecuredUtils before building the screen, so
 * the screen's requests act as that account. The test then polls with waitFor until the
 * asynchronous replies reach the views or the account. waitFor is public and static, and the other
 * tests in this package import it.
 */
package com.jalnono.hxt.ui.hxt.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.diui.ServiceChargeDialog;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Account;
import server.HxtServer;

/** Star-bonus withdrawal: the balance the server holds, the bounds checked before sending, the withdrawal kept. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawActivity3Test {

    /**
     * JUnit runs this after every test, even one that fails partway, so the server a test started
     * is stopped before the next test starts its own.
     */
    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void withdrawsATypedAmountWithinTheBalance() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("star");
        // Twenty gives the balance label ￥20.00 that the test waits for, and it is the bound that
        // the later 50 goes past.
        account.starMoney = Account.money("20");
        // The token is stored before the activity is built, so its first load already carries this
        // account's token.
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        BalanceWithdrawActivity3 activity = Robolectric.buildActivity(BalanceWithdrawActivity3.class).setup().get();
        // Runs the work that setup posted to the main looper before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView canWithdraw = activity.findViewById(R.id.ktx_money_txt);
        // The balance comes back asynchronously, so the test polls instead of reading the label
        // once.
        waitFor(() -> canWithdraw.getText().toString().equals("￥20.00"));

        EditText amount = activity.findViewById(R.id.tixin_edit);
        amount.setText("50");
        activity.findViewById(R.id.queren_tixian_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 50 is more than the balance of 20, so nothing may reach the account's withdrawals.
        assertTrue(account.withdrawals.isEmpty());

        // A lone point is no amount: it is refused like an empty field.
        amount.setText(".");
        activity.findViewById(R.id.queren_tixian_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(account.withdrawals.isEmpty());

        // 5 fits within 20, so this one is sent: one withdrawal is recorded and the balance drops
        // to 20 − 5 = 15, which the label then shows as ￥15.00.
        amount.setText("5");
        activity.findViewById(R.id.queren_tixian_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> canWithdraw.getText().toString().equals("￥15.00"));
        assertEquals(1, account.withdrawals.size());
        // compareTo returning 0 means the server-side amount equals 15.
        assertEquals(0, Account.money("15").compareTo(account.starMoney));
    }

    /** The fee dialog shows a rate of 0.07 as 7.0% and its first-charge rate as 0.7%. */
    @Test
    public void feeDialogShowsTheRateAsAPlainPercent() {
        // A bare Activity is enough as the dialog's host; no server or token is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 0.07 is expected to show as 7.0% in mmtxt and as 0.7% in the first-charge line mmtxt1, a
        // tenth of the main rate.
        new ServiceChargeDialog(activity).show(0.07);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提现将收取7.0%手续费", ((TextView) dialog.findViewById(R.id.mmtxt)).getText().toString());
        assertEquals("游戏内完成首充即可减至0.7%手续费~", ((TextView) dialog.findViewById(R.id.mmtxt1)).getText().toString());
    }

    /**
     * Checks the condition, then sleeps 10 ms and idles the main looper, up to 500 rounds (at
     * least 5 s of sleep). The final assertTrue fails with "timed out" if the condition is still
     * false. An interrupt is rethrown unchecked, so callers, lambdas included, need no throws
     * clause.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Idling after each sleep runs the callbacks that background requests posted to the
            // main thread, so the views the condition reads can change.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
