package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.fragment.main.MyDepositNoApproveFragment;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Account;
import server.HxtServer;

/**
 * The review-mode main screen: the home tab shows the server's home goods, the member tab the account's VIP state
 * and its daily activity to receive, the "mine" tab the balance the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail, so no server outlives the test that started it.
        HxtServer.stop();
    }

    @Test
    public void mineTabShowsTheServersBalance() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("shopper");
        account.cash = Account.money("12.5");
        // The token has to be stored before the activity is built; StartChainTest shows that a
        // main screen with no stored token sends the user to login instead.
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup, so the tab views and the first
        // fragment are in place before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.menu_tab_my_deposit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MyDepositNoApproveFragment mine = null;
        // The loop keeps the last MyDepositNoApproveFragment the fragment manager holds, and the
        // assertion below expects one to be there.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDepositNoApproveFragment) {
                mine = (MyDepositNoApproveFragment) f;
            }
        }
        assertTrue(mine.isVisible());
        TextView text = mine.getView().findViewById(R.id.screens_tab_text);
        // The test waits until the server's figure appears before checking the exact prefix: the
        // 12.5 set above must show as 余额：12.5. The text is also passed as the failure message, so
        // a mismatch shows what was actually on screen.
        waitFor(() -> text.getText().toString().contains("12.5"));
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("余额：12.5"));
    }

    @Test
    public void homeAndMemberTabsShowTheServersData() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("member");
        // The VIP days and vipLevel 2 set here must become the VIP2会员 label that the member tab is
        // checked for below.
        account.extendVip(Account.VIP_DAYS);
        account.vipLevel = 2;
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        // Row 0 of the goods list must carry the name and the price on two lines, as the server's
        // first home good.
        waitFor(() -> goods.getChildCount() > 0 && ((TextView) goods.getChildAt(0).findViewById(R.id.screens_item_name))
                .getText().toString().startsWith("纯棉短袖T恤\n￥39.90"));

        activity.findViewById(R.id.menu_tab_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = activity.findViewById(R.id.tv_member_state);
        TextView receive = activity.findViewById(R.id.tv_receive);
        // All three conditions have to hold together: the member view is shown, the level label is
        // set, and the receive button still offers 领取 before the tap.
        waitFor(() -> state.isShown() && state.getText().toString().startsWith("VIP2会员") && receive.getText().toString().equals("领取"));
        receive.performClick();
        waitFor(() -> receive.getText().toString().equals("今日已领取"));
        // The tap is checked on the server side: after one receive, the account's gold must be
        // 1000.
        assertEquals(1000, account.gold);
    }

    @Test
    public void mineTabStillOpensAfterTheScreenIsRecreated() {
        HxtServer.start();
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", HxtServer.get().newAccount("restored").token);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity and returns the new instance, so the tab
        // click below must work on the rebuilt screen.
        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.menu_tab_my_deposit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.support.v4.app.Fragment mine = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDepositNoApproveFragment) {
                mine = f;
            }
        }
        assertTrue(mine.isVisible());
    }
}
