package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Account;
import server.HxtServer;

/** A VIP claims the daily money and the gift from the member centre's rights list. */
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
        account.extendVip(Account.VIP_DAYS);
        long gold = account.gold;
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        MemberCenterAc activity = Robolectric.buildActivity(MemberCenterAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hxtviprt_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> account.claimedToday("vip_money"));
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hxtviprt_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> account.gold == gold + 6000);
    }
}
