/*
 * Checks WithdrawRecordActivity3, whose pager holds two lists: withdrawals, then bonus records.
 * They are filled from the account's withdrawals and starRecords on HxtServer. The first test
 * opens the screen the way a user does, from the balance screen's account-details button, then
 * checks that each tab's first row has the right text and starts inside the window. The second
 * builds the screen directly with 101 records per list, so that each list loads a first page of
 * 100 and a pull-up then loads the single remaining row. Tab titles are reached through the
 * children of magic_indicator, and list pages through the pager's children.
 */
package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvanor.youqutao.ui.slideview.widthdraw.WithdrawLogActivityTest;
import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Account;
import server.HxtServer;

/** The account details opened from the star-bonus withdrawal: withdrawals and bonus log, each list on screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivity3Test {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void showsWithdrawalsAndBonusLogOnScreen() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("star");
        // The withdrawal of 5 is expected to show as "-5.00" in money_txt. The bonus record is
        // checked by its 星级分红 text in state_txt.
        account.withdrawals.add(new Account.Record("1", Account.money("5"), "提现", "审核中"));
        account.starRecords.add(new Account.Record("bonus", Account.money("2"), "星级分红", "已到账"));
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        BalanceWithdrawActivity3 balance = Robolectric.buildActivity(BalanceWithdrawActivity3.class).setup().get();
        // The click only records the started intent in Robolectric, and the record screen is built
        // from that intent so whatever it carries reaches the new screen.
        balance.findViewById(R.id.zhanghu_mingxi_click).performClick();
        Intent next = shadowOf(balance).getNextStartedActivity();
        WithdrawRecordActivity3 activity = Robolectric.buildActivity(WithdrawRecordActivity3.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = activity.findViewById(R.id.view_pager);
        // Pager child 0 is the withdrawals tab's page.
        assertRowOnScreen(activity, (RecyclerView) pager.getChildAt(0).findViewById(R.id.list_view), "-5.00");

        // The tab titles sit two levels down inside magic_indicator, one child per tab; index 1 is
        // the bonus-record tab.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
        assertEquals("分红记录", ((TextView) titles.getChildAt(1)).getText().toString());
        titles.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the title must move the pager to item 1, matching the title's index.
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        assertRowOnScreen(activity, (RecyclerView) pager.getChildAt(1).findViewById(R.id.list_view), "星级分红");
    }

    @Test
    public void bothListsLoadTheirSecondPageOnPullUp() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("star");
        // 101 records fill the first page of 100 and leave exactly one row for the second page.
        for (int i = 0; i < 101; i++) {
            account.withdrawals.add(new Account.Record("1", Account.money("1"), "提现", "审核中"));
            account.starRecords.add(new Account.Record("bonus", Account.money("1"), "星级分红", "已到账"));
        }
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        WithdrawRecordActivity3 activity = Robolectric.buildActivity(WithdrawRecordActivity3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = activity.findViewById(R.id.view_pager);
        for (int tab = 0; tab < 2; tab++) {
            ((ViewPager) pager).setCurrentItem(tab);
            // The pager's child order is taken to match the tab order, so child tab is that tab's
            // page.
            View page = pager.getChildAt(tab);
            RecyclerView list = page.findViewById(R.id.list_view);
            waitFor(() -> list.getAdapter().getItemCount() == 100);
            // The user scrolls to the end of the first page of 100 rows, waits for the spinner to
            // close, drags the list's end up and lets go.
            list.scrollToPosition(99);
            // idleFor advances the main looper's clock by 2 seconds and runs the delayed posts due
            // in that span, without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            WithdrawLogActivityTest.pullUp(page.findViewById(R.id.rl));
            // 100 from the first page plus the single record left over gives 101.
            waitFor(() -> list.getAdapter().getItemCount() == 101);
        }
    }

    /**
     * Waits for a first row, then picks the view by the text: a leading "-" marks an amount in
     * money_txt, anything else is read from state_txt. The row's top must also be above the bottom
     * of the window: with a decor 800 px tall, a row whose top is at y=800 or lower fails.
     */
    private static void assertRowOnScreen(WithdrawRecordActivity3 activity, RecyclerView list, String text) {
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        TextView shown = row.findViewById(text.startsWith("-") ? R.id.money_txt : R.id.state_txt);
        assertEquals(text, shown.getText().toString());
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        assertTrue("row at " + at[1], at[1] < activity.getWindow().getDecorView().getHeight());
    }
}
