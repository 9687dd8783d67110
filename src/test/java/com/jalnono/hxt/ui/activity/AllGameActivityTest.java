/*
 * Exercises the main game screen end to end against HxtServer, a local server whose Account
 * objects the tests edit directly and read back to check what the app sent. Most tests call start,
 * which starts the server, creates the account named player at a given level and stores its token
 * so the activity signs in as it. They then build AllGameActivity, idle the main looper and poll
 * with waitFor until network results reach the views. Popups are found through popupView and the
 * bonus drawer through PlayPageLinksTest.drawer. Two tests replace the Rx computation scheduler
 * with a TestScheduler, and tearDown resets it along with stopping the server.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.activity.LuckDrawActivityTest.popupView;
import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.ui.activity.prom.MyFriendsActivity;
import com.jalnono.hxt.ui.fragment.MetaUniverseFragment;
import com.jalnono.hxt.ui.fragment.main.GameBonusFragment_Version003;
import com.jalnono.hxt.ui.fragment.main.PromFragment002;
import com.jalnono.newxy.UtilsDataManager;
import com.ssm.sp.SPSecuredUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.sunfusheng.marqueeview.MarqueeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import server.Account;
import server.HxtServer;

/**
 * The approved main screen: the play page's bonus button opens the level and bonus drawer with the server's game area,
 * a level tile claims its red packet once and the lucky-draw popup has its tickets; an experience-bottle order costs
 * the count times the price; the 元宇宙 and 推广 tabs show their pages, and the prom page opens the friends list and
 * the income records; an upgrade that cannot be saved closes its download dialog; the push alias is not the login
 * token.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGameActivityTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
        // Removes the TestScheduler handler that some tests install; left in place, a later test's
        // Rx timers would only fire when a clock nobody advances moves.
        RxJavaPlugins.reset();
    }

    @Test
    public void aLevelTileClaimsItsRedPacketOnceAndTheDrawHasItsTickets() {
        Account account = start(35);
        GameBonusFragment_Version003 bonus = openDrawer(Robolectric.buildActivity(AllGameActivity.class).setup().get());
        View tile = bonus.getView().findViewById(R.id.rt_two);
        tile.performClick();
        // Tapped twice on purpose: if the second tap also claimed, cash would be 1.00 rather than
        // the 0.50 checked below.
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap answers with an alert whose message is the already-claimed text, and that
        // alert is what this waits for.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "已领取".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // A compareTo result of 0 means the same amount, whatever form the two values take.
        assertEquals(0, Account.money("0.50").compareTo(account.cash));

        bonus.getView().findViewById(R.id.iv_start_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's line for remaining draws reads from the server, where this account holds no
        // tickets.
        assertEquals("剩余抽奖次数：0", ((TextView) popupView(R.id.tv_quan_num)).getText().toString());
    }

    @Test
    public void aBottleOrderCostsTheCountTimesThePrice() {
        Account account = start(35);
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The red-packet icon starts animating once the screen has loaded, which marks the point
        // where the buy button has data to work with.
        waitFor(() -> activity.findViewById(R.id.iv_open_redpacket).getAnimation() != null);
        activity.findViewById(R.id.iv_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap on add raises the bottle count before confirming, so the order price checked
        // below is the count times the unit price, not the unit price alone.
        popupView(R.id.iv_add).performClick();
        popupView(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the alert that the first confirm opens; the pay-type popup follows it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popupView(R.id.rt_alipay).performClick();
        popupView(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order reaches the server over the network, so this polls until the account holds it.
        waitFor(() -> !account.orders.isEmpty());
        assertEquals(0, Account.money("12").compareTo(account.orders.get(0).price));
    }

    @Test
    public void metaAndPromTabsShowTheirPagesFriendsAndIncome() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        Account friend = HxtServer.get().newAccount("friend");
        // Builds a two-level invite chain: the friends screen shows friend on its first list and
        // friend of friend on the list behind tv_team_b.
        account.invite(friend);
        friend.invite(HxtServer.get().newAccount("friend of friend"));
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager_star_main);

        activity.findViewById(R.id.yyz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's item for the current page is the fragment that the tab shows, and its view
        // is searched directly.
        Fragment meta = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(meta instanceof MetaUniverseFragment);
        TextView may = meta.getView().findViewById(R.id.tv_mrbd_money);
        // The amount on the 元宇宙 page comes from the server, so it is polled for.
        waitFor(() -> may.getText().toString().equals("0.10元"));

        activity.findViewById(R.id.menu_tab_prom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment prom = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(prom instanceof PromFragment002);
        TextView friendCount = prom.getView().findViewById(R.id.tv_friend_list);
        // One direct invite gives a count of 1, and the player was invited by nobody, so the
        // inviter field shows the no-inviter text.
        waitFor(() -> friendCount.getText().toString().equals("好友列表(1)人"));
        assertEquals("没有邀请人", ((TextView) prom.getView().findViewById(R.id.tv_ta_invate_num)).getText().toString());

        prom.getView().findViewById(R.id.iv_friendList).performClick();
        // Robolectric records the started intent instead of launching it, so the friends screen is
        // built from that intent.
        MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = friends.findViewById(R.id.rv_friends);
        // firstText is null until the first row is bound, so waitFor keeps polling until the list
        // has loaded.
        waitFor(() -> "friend".equals(firstText(list, R.id.tv_headerName)));
        friends.findViewById(R.id.tv_team_b).performClick();
        waitFor(() -> "friend of friend".equals(firstText(list, R.id.tv_headerName)));

        // Added on the server before the income screen opens, so that screen's fetch returns it as
        // a row reading name, two spaces, then +0.10元.
        account.claims.add(new Account.Record("share", Account.money("0.10"), "分享奖励", "已到账"));
        prom.getView().findViewById(R.id.tv_recharge_record).performClick();
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView records = income.findViewById(R.id.rv_income);
        // String.valueOf turns a null first row into "null", so startsWith does not throw while
        // the list is still empty.
        waitFor(() -> String.valueOf(firstText(records, R.id.screens_item_name)).startsWith("分享奖励  +0.10元"));
    }

    @Test
    public void holdingBackDownDoesNotCloseTheApp() {
        start(35);
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        // The key held down repeats before it comes up.
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.getEventTime() + 500, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The key went down and repeated but never came up, and that alone must leave the activity
        // running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void promRankListNumbersTheFourthRowFour() {
        start(35);
        // Three more accounts get share money 1, 2 and 3 while the player keeps its default, so
        // the rank list has four rows and the player, in the fourth, must carry the number 4.
        for (int i = 1; i <= 3; i++) {
            HxtServer.get().newAccount("top " + i).shareMoney = Account.money("" + i);
        }
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.menu_tab_prom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager_star_main);
        Fragment prom = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView ranks = prom.getView().findViewById(R.id.cf_list);
        // Polls until all four rows are laid out before reading the fourth.
        waitFor(() -> ranks.getChildCount() == 4);
        assertEquals("player", ((TextView) ranks.getChildAt(3).findViewById(R.id.t2)).getText().toString());
        assertEquals("4", ((TextView) ranks.getChildAt(3).findViewById(R.id.t1)).getText().toString());
    }

    @Test
    public void anUpgradeThatCannotBeSavedClosesTheDownloadDialog() {
        start(35);
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Points the download target into a directory that does not exist, so saving the
        // downloaded file fails.
        Constant.APK_PATH = new File(activity.getCacheDir(), "missing/hxt.apk").getPath();
        UpgradeInfo upgrade = new UpgradeInfo();
        // start returns the server's base address; any file it serves does as the download.
        upgrade.apkUrl = HxtServer.start() + "/img/loading.png";
        // Calls the registered upgrade listener directly, as if an upgrade had been found, which
        // opens the download dialog.
        Beta.upgradeListener.onUpgrade(0, upgrade, false, true);
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        // The dialog is showing first and must close by itself once the save has failed.
        waitFor(() -> !download.isShowing());
    }

    /** The 分红 page's ticker steps through a poll's log lines one by one, then keeps the last three. */
    @Test
    public void bonusTickerStepsThroughTheLogAndKeepsThreeLines() {
        TestScheduler clock = new TestScheduler();
        // Every Rx computation timer now runs on this clock, which moves only when the test
        // advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> claims = new ArrayList<>();
        // Two VIP accounts each claim a star bonus, which fills the log that the ticker polls;
        // player claims first, then other.
        for (Account star : new Account[]{start(35), HxtServer.get().newAccount("other")}) {
            star.vipLevel = 1;
            star.extendVip(Account.VIP_DAYS);
            // Taking the size before the call makes waitFor wait for this claim's callback, not an
            // earlier one.
            int before = claims.size();
            UtilsDataManager.getInstance().vip_getStarBonus((data, tag) -> claims.add(tag), "claim", star.token);
            waitFor(() -> claims.size() > before);
        }
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        activity.findViewById(R.id.menu_tab_play_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MarqueeView ticker = activity.findViewById(R.id.marqueeView);

        // The first poll comes 10 s on, and its two lines join the ticker 1.5 s apart; the next poll adds one more.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> {
            // Moves the clock in 20 ms steps, so the 1.5 s gap passes gradually and the network
            // replies arrive between steps.
            clock.advanceTimeBy(20, TimeUnit.MILLISECONDS);
            return ticker.getChildCount() == 2;
        });
        waitFor(() -> {
            // Steps of 100 ms carry the clock on to the next poll, whose line makes the third.
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return ticker.getChildCount() == 3;
        });
        // Each line starts with the account name, so the first poll gives player and other and the
        // next poll gives player again.
        assertEquals("player other player", line(ticker, 0) + " " + line(ticker, 1) + " " + line(ticker, 2));
    }

    /** Bonus tiles tapped while the game info has not loaded, with a stored new-role flag of 0, only say so. */
    @Test
    public void bonusTilesTappedBeforeTheGameInfoOnlySaySo() throws Exception {
        start(35);
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("is_newRole", "0");
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the screen has loaded, so the drawer's request for the game info fails.
        HxtServer.stop();
        activity.findViewById(R.id.game_fenhong_click).performClick();
        waitFor(() -> PlayPageLinksTest.drawer(activity) != null);
        View drawer = PlayPageLinksTest.drawer(activity).getView();
        // Two different tiles are tapped, and both may only end in the no-data toast, with no
        // claim and no crash.
        drawer.findViewById(R.id.rt_leave_six).performClick();
        drawer.findViewById(R.id.rt_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没获取到数据", ShadowToast.getTextOfLatestToast());
    }

    /** A 元宇宙 period that has already ended counts down as zeros, not with a minus sign. */
    @Test
    public void anEndedMetaPeriodCountsDownAsZeros() {
        // A period that ended one minute ago is formatted as zeros.
        assertEquals("00:00:00", new MetaUniverseFragment().dateDiff(System.currentTimeMillis() - 60_000L));
    }

    /**
     * Returns the first space-separated word of the ticker line, which is the account name.
     */
    private static String line(MarqueeView ticker, int index) {
        return ((TextView) ticker.getChildAt(index)).getText().toString().split(" ")[0];
    }

    /** The benefit info failed to load: a first-charge perk asks for it again, then answers with its rule. */
    @Test
    public void aFirstChargePerkAfterTheBenefitInfoFailedAsksForItAgain() throws Exception {
        start(35);
        // A one-element array lets the lambda below hand the built activity out.
        AllGameActivity[] activity = {null};
        // Only the activity's loading runs against the failing server, so the benefit info request
        // gets a 404.
        failing("tuiInfo", () -> {
            activity[0] = Robolectric.buildActivity(AllGameActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        });
        View firstCharge = activity[0].findViewById(R.id.iv_firstCharge);
        waitFor(() -> {
            (popupView(R.id.tv_get_game) == null ? firstCharge : popupView(R.id.tv_get_game)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return "还未完成首充，不能享受此特权".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** The charge gift failed to load: a tap on the prom page's first-charge icon loads it, and the next opens the popup. */
    @Test
    public void promFirstChargeAfterTheGiftFailedOpensThePopup() throws Exception {
        start(35);
        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        failing("chargeGift", () -> {
            activity.findViewById(R.id.menu_tab_prom).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        ViewPager pager = activity.findViewById(R.id.viewpager_star_main);
        View firstCharge = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.iv_firstCharge);
        waitFor(() -> {
            // Taps only while no popup is up: one tap reloads the gift, a later one opens the
            // popup, and polling then stops without a further tap.
            if (popupView(R.id.tv_get_game) == null) {
                firstCharge.performClick();
            }
            return popupView(R.id.tv_get_game) != null;
        });
    }

    /** A second code sent during the countdown keeps one ticker: a second later the button shows one second gone. */
    @Test
    public void aSecondCodeDuringTheCountdownKeepsOneTicker() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        start(35);
        Robolectric.buildActivity(AllGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // For this account the screen opens a phone-binding dialog once it has loaded, and this
        // waits for its send button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.send_clcik) != null);
        Dialog phone = ShadowDialog.getLatestDialog();
        TextView send = phone.findViewById(R.id.send_clcik);
        ((TextView) phone.findViewById(R.id.mmtxt)).setText("13800000001");
        // If the second send started its own ticker beside the first, the text would not read 59
        // one second after it; 60 and then 59 show that a single countdown carried on.
        for (String shown : new String[]{"60", "59"}) {
            int toasts = ShadowToast.shownToastCount();
            send.performClick();
            // The toast shows that the code request came back, so the countdown has started before
            // the clock is advanced.
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, send.getText().toString());
        }
    }

    /** Runs the step with the app pointed at a server that answers every request with 404, until the named one has gone. */
    private static void failing(String request, Runnable step) throws Exception {
        // The current server address is kept so it can be put back once the step has run.
        String standIn = System.getProperty("hxt.server");
        MockWebServer down = new MockWebServer();
        QueueDispatcher notFound = new QueueDispatcher();
        // With fail-fast on and nothing queued, the dispatcher answers every request with 404 at
        // once rather than waiting for a queued response.
        notFound.setFailFast(true);
        down.setDispatcher(notFound);
        down.start();
        System.setProperty("hxt.server", "http://127.0.0.1:" + down.getPort());
        step.run();
        RecordedRequest r;
        // Takes recorded requests until one path contains the name; takeRequest returns null after
        // 5 s with none, which ends the loop and fails the assertion below.
        do {
            r = down.takeRequest(5, TimeUnit.SECONDS);
        } while (r != null && !r.getPath().contains(request));
        assertNotNull(request + " never went out", r);
        // The address is restored before shutdown, so later requests go back to HxtServer.
        System.setProperty("hxt.server", standIn);
        down.shutdown();
    }

    private static String firstText(RecyclerView list, int id) {
        // Returns null while no row is bound; callers poll on this.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** The signed-in device is bound for pushes by an alias that is not the login token. */
    @Test
    public void thePushAliasIsNotTheLoginToken() {
        Account account = start(1);
        Robolectric.buildActivity(AllGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The push library's calls are read from the log under its tag: an alias must be set, and
        // no line may carry the token.
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushInterface");
        assertTrue(push.stream().anyMatch(log -> log.msg.startsWith("alias ")));
        assertTrue(push.stream().noneMatch(log -> log.msg.contains(account.token)));
    }

    /**
     * Starts the server and signs in a new account named player at the given level by storing its
     * token.
     */
    private static Account start(int level) {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        account.level = level;
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        return account;
    }

    private static GameBonusFragment_Version003 openDrawer(AllGameActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.game_fenhong_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer fragment may not exist yet, so it is looked up again on each poll until it
        // shows the server's game area.
        waitFor(() -> PlayPageLinksTest.drawer(activity) != null && "仙侠1区".equals(gameArea(PlayPageLinksTest.drawer(activity))));

        GameBonusFragment_Version003 bonus = PlayPageLinksTest.drawer(activity);
        assertNotNull(bonus);
        assertTrue(bonus.isAdded());
        assertEquals("仙侠1区", gameArea(bonus));
        return bonus;
    }

    private static String gameArea(GameBonusFragment_Version003 bonus) {
        return ((TextView) bonus.getView().findViewById(R.id.tv_game_area_selete)).getText().toString();
    }
}
