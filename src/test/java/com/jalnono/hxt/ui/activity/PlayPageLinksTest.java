package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.activity.LuckDrawActivityTest.popupView;
import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.activity.bonus.LotteryRecordActivity;
import com.jalnono.hxt.ui.activity.bonus.MineBalanceActivity;
import com.jalnono.hxt.ui.activity.hongbao.RedpacketListActivity;
import com.jalnono.hxt.ui.activity.prom.WithdrawRecordActivity;
import com.jalnono.hxt.ui.fragment.main.GameBonusFragment_Version003;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity3;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Account;
import server.HxtServer;

/** Pages the play page and its drawer open, each showing the signed-in account's data from the server. */
@RunWith(RobolectricTestRunner.class)
public class PlayPageLinksTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void helpShowsTheServersPictures() {
        // The help list's adapter must hold exactly 3 pictures from the server.
        AllGameActivity play = play(HxtServer.get().newAccount("reader"));
        HelpCenterActivity help = open(play, R.id.game_gg_click, HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.screens_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aRedBagTappedIsReceived() {
        Account sender = HxtServer.get().newAccount("sender");
        // The bag is an order with status 1 on the sending account, and the list opened by another
        // account must show it as the sender's name and amount.
        Account.Order bag = new Account.Order("BAG1", "红包", 1, Account.money("2.00"));
        bag.status = 1;
        sender.orders.add(bag);
        Account me = HxtServer.get().newAccount("me");
        RedpacketListActivity bags = open(play(me), R.id.iv_open_redpacket, RedpacketListActivity.class);
        RecyclerView list = bags.findViewById(R.id.screens_list);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("sender,金额2.00元", ((TextView) row.findViewById(R.id.tv_nickName)).getText().toString());

        row.findViewById(R.id.rt_item_redpacketlist).performClick();
        // Receiving must both drop the bag from the list and move its 2.00 into the receiver's
        // cash.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, Account.money("2.00").compareTo(me.cash));
    }

    /** The drawer's balance: 0.30 is withdrawn from 0.50, then refused from the 0.20 left; the withdrawal is listed. */
    @Test
    public void drawerBalanceWithdrawsWithinItAndListsTheWithdrawal() {
        Account me = HxtServer.get().newAccount("cash");
        me.cash = Account.money("0.50");
        me.wechat = "wx-openid";
        AllGameActivity play = play(me);
        // Tapping game_fenhong_click opens the drawer, whose fragment view exists only later,
        // hence the wait on drawer().
        play.findViewById(R.id.game_fenhong_click).performClick();
        waitFor(() -> drawer(play) != null);
        MineBalanceActivity balance = open(play, drawer(play).getView().findViewById(R.id.tv_blance), MineBalanceActivity.class);
        waitFor(() -> text(balance, R.id.screens_text).equals("账户余额：￥0.50"));

        BalanceWithdrawActivity2 withdraw = open(balance, balance.findViewById(R.id.screens_action), BalanceWithdrawActivity2.class);
        RecyclerView amounts = withdraw.findViewById(R.id.balance_with_draw_money_rv1);
        waitFor(() -> amounts.getAdapter() != null && text(withdraw, R.id.balance_with_draw_btn).equals("确认提现"));
        // With 0.50 in cash, row 0 must be the 0.30 amount: after this withdrawal 0.20 is left and
        // exactly one withdrawal is recorded.
        row(amounts, 0).performClick();
        withdraw.findViewById(R.id.balance_with_draw_btn).performClick();
        waitFor(() -> me.withdrawals.size() == 1);
        assertEquals(0, Account.money("0.20").compareTo(me.cash));
        // Asking for the same 0.30 again exceeds the 0.20 left, so the refusal shows as a 余额不足
        // dialog and no second withdrawal is added.
        withdraw.findViewById(R.id.balance_with_draw_btn).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "余额不足".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals(1, me.withdrawals.size());

        WithdrawRecordActivity records = open(withdraw, withdraw.findViewById(R.id.tv_title_ritght), WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.screens_list);
        waitFor(() -> list.getAdapter() != null);
        // The record row lists the withdrawal as a negative amount with two decimals.
        assertEquals("-0.30", ((TextView) row(list, 0).findViewById(R.id.money_txt)).getText().toString());
    }

    /** Picking an amount above the balance turns the button to say so, instead of offering to withdraw it. */
    @Test
    public void anAmountAboveTheBalanceIsNotOffered() {
        Account me = HxtServer.get().newAccount("short");
        me.cash = Account.money("0.50");
        me.wechat = "wx-openid";
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", me.token);
        // The balance page is built directly rather than through the drawer; only the token in
        // prefs is needed.
        MineBalanceActivity balance = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        waitFor(() -> text(balance, R.id.screens_text).equals("账户余额：￥0.50"));
        BalanceWithdrawActivity2 withdraw = open(balance, balance.findViewById(R.id.screens_action), BalanceWithdrawActivity2.class);
        RecyclerView amounts = withdraw.findViewById(R.id.balance_with_draw_money_rv1);
        waitFor(() -> amounts.getAdapter() != null && text(withdraw, R.id.balance_with_draw_btn).equals("确认提现"));

        // Row 1 must hold an amount above the 0.50 balance; the button text is checked right after
        // the tap, with no wait.
        row(amounts, 1).performClick();
        assertEquals("您输入的金额大于账户余额", text(withdraw, R.id.balance_with_draw_btn));
    }

    /** The drawer's lucky-draw popup links to the records, which list the account's draws. */
    @Test
    public void lotteryRecordsListTheAccountsDraws() {
        Account me = HxtServer.get().newAccount("drawer");
        // Level 10 and a single 200-gold grant labelled 福利转盘 are set up here, and that grant is
        // what the record row must show.
        me.level = 10;
        me.addGold(200, "福利转盘");
        AllGameActivity play = play(me);
        play.findViewById(R.id.game_fenhong_click).performClick();
        waitFor(() -> drawer(play) != null);
        View draw = drawer(play).getView().findViewById(R.id.iv_start_open);
        // The popup opens once the drawer has its wheel list; a tap before that only says 没有获取到数据.
        waitFor(() -> {
            if (popupView(R.id.tv_record) == null) {
                // Tapping only while no popup is showing stops further taps once the popup is
                // open.
                draw.performClick();
            }
            return popupView(R.id.tv_record) != null;
        });
        LotteryRecordActivity records = open(play, popupView(R.id.tv_record), LotteryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.screens_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("福利转盘 200金币", ((TextView) row(list, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    /** The partner page's invite shows the share card, and a share ends at the request WeChat does not take. */
    @Test
    public void inviteShowsTheAccountsShareCard() {
        Account me = HxtServer.get().newAccount("vip");
        // The starTotal of 3.00 must appear in leiji_shouru_txt with two decimals.
        me.extendVip(Account.VIP_DAYS);
        me.starTotal = Account.money("3.00");
        AllGameActivity play = play(me);
        play.findViewById(R.id.game_fenhong_click).performClick();
        waitFor(() -> drawer(play) != null);
        PartnerActivity3 partner = open(play, drawer(play).getView().findViewById(R.id.pp_click), PartnerActivity3.class);
        waitFor(() -> text(partner, R.id.leiji_shouru_txt).equals("3.00"));
        ShareThemActivity share = open(partner, R.id.mszj_click, ShareThemActivity.class);
        ImageView bg = share.findViewById(R.id.share_bg);
        ImageView pic = share.findViewById(R.id.share_pic);
        // Both share images must be loaded before the share tap; the assertion below expects that
        // tap to end in the share_error toast.
        waitFor(() -> bg.getDrawable() != null && pic.getDrawable() != null);

        share.findViewById(R.id.share_friend_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(share.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
    }

    /** A closed share screen takes no later share result: a share from the reopened screen gives as many notices as the first. */
    @Test
    public void aClosedShareScreenTakesNoLaterShareResult() {
        Account me = HxtServer.get().newAccount("vip");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", me.token);
        ActivityController<ShareThemActivity> first = Robolectric.buildActivity(ShareThemActivity.class).setup();
        // Counts the notices the first screen gives for one share tap, before that screen is
        // closed.
        int notices = shareNotices(first.get());
        first.get().findViewById(R.id.screens_back).performClick();
        // Closing through back and then pause, stop and destroy leaves the first screen dead. If
        // it still took the share result, the second screen's tap would give more notices than the
        // first.
        first.pause().stop().destroy();
        assertEquals(notices, shareNotices(Robolectric.buildActivity(ShareThemActivity.class).setup().get()));
    }

    /**
     * Returns how many toasts one share tap adds, after waiting for the share picture. Taking a
     * difference keeps toasts shown earlier in the same test from counting.
     */
    private static int shareNotices(ShareThemActivity share) {
        ImageView pic = share.findViewById(R.id.share_pic);
        waitFor(() -> pic.getDrawable() != null);
        int before = ShadowToast.shownToastCount();
        share.findViewById(R.id.share_friend_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.shownToastCount() - before;
    }

    /** The drawer's partner-leader page: 99.90 paid of the 100 needed leaves 0.1 yuan to charge. */
    @Test
    public void partnerLeaderPageShowsTheChargeStillNeeded() {
        Account me = HxtServer.get().newAccount("payer");
        // A paid top-up order of 99.90 is the progress the page must show against 100.
        Account.Order paid = new Account.Order("P1", "充值", 1, Account.money("99.90"));
        paid.status = 1;
        me.orders.add(paid);
        AllGameActivity play = play(me);
        play.findViewById(R.id.game_fenhong_click).performClick();
        waitFor(() -> drawer(play) != null);
        PartnerActivity partner = open(play, drawer(play).getView().findViewById(R.id.ljrClick), PartnerActivity.class);
        waitFor(() -> text(partner, R.id.pross_txt).equals("99.90/100"));
        assertEquals("继续充值0.1元成为普通领军人", text(partner, R.id.continu_chager_txt));
    }

    /**
     * The token is stored before the activity is built, and the looper is idled so the play
     * screen's posted setup work has run before any tap.
     */
    private static AllGameActivity play(Account account) {
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        AllGameActivity play = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return play;
    }

    /**
     * Shorthand for open() when the view to tap sits directly in the starting activity.
     */
    private static <T extends Activity> T open(Activity from, int clickId, Class<T> page) {
        return open(from, from.findViewById(clickId), page);
    }

    /** Taps the view and starts the page it asked for. */
    private static <T extends Activity> T open(Activity from, View click, Class<T> page) {
        click.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each open() sees only the start
        // caused by its own tap.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        // The target is built from the started intent, so the extras the starting page put on it
        // reach the new page as in a real start.
        T to = Robolectric.buildActivity(page, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return to;
    }

    static GameBonusFragment_Version003 drawer(AllGameActivity play) {
        for (Fragment f : play.getSupportFragmentManager().getFragments()) {
            // A drawer fragment that has no view yet is skipped, so null means the drawer is not
            // ready and waitFor conditions keep waiting.
            if (f instanceof GameBonusFragment_Version003 && f.getView() != null) {
                return (GameBonusFragment_Version003) f;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // here at an exact 1080 by 1920. A position outside the laid-out rows gives a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads one of the activity's TextViews as a String, for comparisons and waitFor conditions.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
