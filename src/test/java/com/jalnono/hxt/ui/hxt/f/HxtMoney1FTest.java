package com.jalnono.hxt.ui.hxt.f;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ssm.sp.SPSecuredUtils;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.Account;
import server.HxtServer;

/** The withdrawal record list (star-bonus cash-outs) loads from the server when shown, and a pull-down reloads it without repeating rows. */
@RunWith(RobolectricTestRunner.class)
public class HxtMoney1FTest {

    @AfterClass
    public static void stopServer() throws Exception {
        HxtServer.stop();
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() != rows && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawalsShowNewestFirstAndRefreshReplacesThem() throws Exception {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        account.withdrawals.add(new Account.Record("1", new BigDecimal("10"), "提现", "已到账"));
        account.withdrawals.add(new Account.Record("2", new BigDecimal("5"), "提现", "审核中"));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SPSecuredUtils.newInstance(activity).put("token", account.token);

        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HxtMoney1F()).commitNow();
        RecyclerView list = activity.findViewById(R.id.list_view);
        awaitRows(list, 2);
        assertEquals("-5", rowText(list, 0, R.id.money_txt));
        assertEquals("微信", rowText(list, 0, R.id.type_txt));
        assertEquals("支付宝", rowText(list, 1, R.id.type_txt));
        assertEquals("审核中", rowText(list, 0, R.id.state_txt));

        // A new record, then a pull-down: the list is the server's three rows, not the old two plus three.
        account.withdrawals.add(new Account.Record("1", new BigDecimal("20"), "提现", "审核中"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((SmartRefreshLayout) activity.findViewById(R.id.rl)).autoRefresh();
        awaitRows(list, 3);
        assertEquals("-20", rowText(list, 0, R.id.money_txt));
    }
}
