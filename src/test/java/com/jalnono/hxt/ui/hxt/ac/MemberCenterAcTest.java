/*
 * Opens MemberCenterAc as a VIP account made on HxtServer. Every account, VIP state and invite is
 * set up before any screen is built, and waitFor then polls until server-side state or views
 * change. One test taps the rights list rows and watches the account. The other reaches the centre
 * the way a user does: the play tab of AllGameActivity, then the button on the current star page.
 * The intent that button started is replayed into a new MemberCenterAc.
 */
package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.activity.AllGameActivity;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Account;
import server.HxtServer;

/**
 * A VIP claims the daily money and the gift from the member centre's rights list; the centre opened from the bonus
 * tab counts the VIP partners so far towards the next star.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterAcTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void vipClaimsMoneyAndGift() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        // VIP is granted before the activity is built, so the centre's first load already sees a
        // VIP.
        account.extendVip(Account.VIP_DAYS);
        // Gold is captured before any claim, so the gift can be measured as exactly 6000 on top of
        // it.
        long gold = account.gold;
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        MemberCenterAc activity = Robolectric.buildActivity(MemberCenterAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list_view);
        // Position 2 only has a holder once the list holds at least three rows from the reply.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);

        // The row at position 1 is the daily money; the wait that follows checks the server marked
        // "vip_money" claimed today.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hxtviprt_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> account.claimedToday("vip_money"));
        // The holder at position 2 is looked up again after the claim instead of reused, so the
        // click lands on the row bound now.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hxtviprt_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gift is judged only by gold rising by exactly 6000 over the captured value.
        waitFor(() -> account.gold == gold + 6000);
    }

    @Test
    public void progressCountsTheVipPartners() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("vip");
        account.extendVip(Account.VIP_DAYS);
        // Two invitees, one VIP and one not; only the VIP one counts towards the next star.
        Account vip = HxtServer.get().newAccount("vip friend");
        vip.extendVip(Account.VIP_DAYS);
        account.invite(vip);
        account.invite(HxtServer.get().newAccount("plain friend"));
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        // The centre is reached through the main screen, so the test also covers the button that
        // opens it.
        AllGameActivity play = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.menu_tab_play_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button lives in the fragment the star pager currently shows, so the test fetches
        // that page's view through the adapter.
        ViewPager pager = play.findViewById(R.id.viewpager_star_main);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.look_hyqy_click).performClick();
        // Robolectric only records the started intent, so the test builds the centre from it by
        // hand.
        MemberCenterAc activity = Robolectric.buildActivity(MemberCenterAc.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView progress = activity.findViewById(R.id.pross_txt);
        // One VIP partner of five needed gives "1/5", and 5 − 1 = 4 is the count in the need text.
        waitFor(() -> "1/5".equals(progress.getText().toString()));
        assertEquals("还需4位VIP伙伴可升下一星级", ((TextView) activity.findViewById(R.id.need_txt)).getText().toString());
    }
}
