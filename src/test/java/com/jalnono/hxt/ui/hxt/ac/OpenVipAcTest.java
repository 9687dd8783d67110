/*
 * Drives the VIP purchase in OpenVipAc against an account on HxtServer. The path is the same each
 * time: state_click loads, buy_vip_click turns it into the purchase button, the cb_agree checkbox
 * is ticked, a tap opens a pay-type dialog, and a choice plus pay_ok_click sends the order. The
 * pay_1 path is judged by the account turning VIP with one order and a lower balance. The pay_2
 * path is shared through payByWeChatAndFail and must end with the 支付失败 toast and an order left at
 * status 0. The pay_2 tests first run an H5AllGameActivity, or an AllGameActivity, through its
 * whole lifecycle, then check which screen shows a dialog for the result.
 */
package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.activity.AllGameActivity;
import com.jalnono.hxt.ui.activity.my.H5AllGameActivity;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Account;
import server.HxtServer;

/**
 * Buying VIP: nothing is sent before the agreement is ticked; paying from the balance makes the account VIP; a WeChat
 * pay after a game page was opened and closed ends unpaid with no dialog on the closed page; after the main screen was
 * closed and started again it ends unpaid and the restarted play page shows 支付失败.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenVipAcTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void buysVipFromTheBalanceOnceTheAgreementIsTicked() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        // With level 10, vipQuId 1 and the free VIP already taken, the loaded state button reads
        // 已领取.
        account.level = 10;
        account.vipQuId = 1;
        account.freeVipTaken = true;
        // The balance of 20 is what the purchase is paid from; the end check expects exactly
        // VIP_PRICE taken from it.
        account.starMoney = Account.money("20");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        OpenVipAc activity = Robolectric.buildActivity(OpenVipAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = activity.findViewById(R.id.state_click);
        // 已领取 only shows once the account's info has come back, so it marks the first load as
        // done.
        waitFor(() -> "已领取".equals(state.getText().toString()));
        activity.findViewById(R.id.buy_vip_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping buy_vip_click turns the same state_click view into the purchase button, labelled
        // 立即开通.
        assertEquals("立即开通", state.getText().toString());

        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement is still unticked, so this tap must send no order.
        assertTrue(account.orders.isEmpty());

        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap with the box ticked opens the pay-type chooser, taken as the latest dialog
        // shown.
        Dialog payTypes = ShadowDialog.getLatestDialog();
        // pay_1_click is the balance option; pay_ok_click then sends the order.
        payTypes.findViewById(R.id.pay_1_click).performClick();
        payTypes.findViewById(R.id.pay_ok_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The order is handled asynchronously, so the test polls for VIP before counting orders.
        waitFor(() -> account.isVip());
        assertEquals(1, account.orders.size());
        // The new balance must equal 20 minus VIP_PRICE exactly.
        assertEquals(0, Account.money("20").subtract(Account.VIP_PRICE).compareTo(account.starMoney));
    }

    @Test
    public void aWeChatPayAfterAClosedGamePageEndsUnpaid() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        // Only vipQuId is set, and the free VIP is not marked as taken, so the state button loads
        // as 领取, which payByWeChatAndFail waits for.
        account.vipQuId = 1;
        SPSecuredUtils sp = SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication());
        sp.put("token", account.token);
        sp.put("newuser_getgold_count", "11");
        // The game URL is built from the base address that HxtServer.start() returns, pointing at
        // the server's H5 page for game 2.
        Intent game = new Intent(RuntimeEnvironment.getApplication(), H5AllGameActivity.class)
                .putExtra("game_id", 2).putExtra("game_url", HxtServer.start() + "/h5/game/2").putExtra("GAME_TYPE", "1");
        // The game screen goes through setup, pause, stop and destroy before any pay starts, and
        // the reference is kept to compare against the owners of shown dialogs.
        H5AllGameActivity closed = Robolectric.buildActivity(H5AllGameActivity.class, game).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();

        payByWeChatAndFail(account);
        // The closed game screen answers no pay (on a device its dialog would crash on the destroyed screen).
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps the activity that created it, so unwrapping it once shows
            // which screen owns the dialog.
            assertNotSame(closed, ((ContextWrapper) shown.getContext()).getBaseContext());
        }
    }

    @Test
    public void aWeChatPayAfterTheMainScreenClosedAndStartedAgainEndsUnpaid() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        account.vipQuId = 1;
        account.level = 35;
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        // The first main screen is fully destroyed before a second one is built, so two instances
        // have existed when the result comes in.
        Robolectric.buildActivity(AllGameActivity.class).setup().pause().stop().destroy();
        AllGameActivity restarted = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        payByWeChatAndFail(account);
        // The restarted screen's play page hears the result; the closed one's would throw first, detached, and stop it.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败", shadowOf(shown).getMessage().toString());
        // The 支付失败 alert must belong to the restarted instance, not the destroyed one.
        assertSame(restarted, ((ContextWrapper) shown.getContext()).getBaseContext());
    }

    /**
     * The pay_2 purchase, repeated by both tests after their own setup. It waits for 领取 as the
     * sign of the first load, picks pay_2_click, and requires the failure toast before checking
     * the order.
     */
    private static void payByWeChatAndFail(Account account) {
        OpenVipAc activity = Robolectric.buildActivity(OpenVipAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = activity.findViewById(R.id.state_click);
        waitFor(() -> "领取".equals(state.getText().toString()));
        activity.findViewById(R.id.buy_vip_click).performClick();
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        state.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payTypes = ShadowDialog.getLatestDialog();
        payTypes.findViewById(R.id.pay_2_click).performClick();
        payTypes.findViewById(R.id.pay_ok_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The account had no orders before, so index 0 is this purchase; it exists but stays at
        // status 0.
        assertEquals(0, account.orders.get(0).status);
    }
}
