/*
 * Checks the to-upgrade list of PartnerActivity4, held in its VipLIst1Fragment. Each test creates
 * the invitees on HxtServer first, then calls toUpgradeRows. toUpgradeRows signs in as the account
 * through the stored token, finds the fragment among the activity's fragments, and waits until the
 * list's first row names "plain friend". Only then are the rows counted or the empty-text view
 * read.
 */
package com.jalnono.hxt.ui.hxt.ac;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.f.VipLIst1Fragment;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Account;
import server.HxtServer;

/** The partner screen's first list ("to upgrade") holds the invitees who are not VIP yet. */
@RunWith(RobolectricTestRunner.class)
public class PartnerActivity4Test {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void toUpgradeListHoldsTheInviteesNotYetVip() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("partner");
        Account vip = HxtServer.get().newAccount("vip friend");
        // One invitee is VIP and one is not, so the list should hold the plain one only.
        vip.extendVip(Account.VIP_DAYS);
        account.invite(vip);
        account.invite(HxtServer.get().newAccount("plain friend"));

        RecyclerView rows = toUpgradeRows(account);
        // The count comes from the adapter rather than the child views, so rows that are not laid
        // out still count.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The list shows its empty row until the invitees arrive; then no row shows the empty text. */
    @Test
    public void filledListShowsNoEmptyText() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("partner");
        // A single plain invitee gives one row, which must replace the empty row.
        account.invite(HxtServer.get().newAccount("plain friend"));

        RecyclerView rows = toUpgradeRows(account);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every laid-out row's no_data view must be blank; a row still showing the empty text
            // would fail here.
            assertEquals("", ((TextView) rows.getChildAt(i).findViewById(R.id.no_data)).getText().toString());
        }
    }

    // Opens the partner screen as the account and waits for its to-upgrade list to show the plain friend.
    private static RecyclerView toUpgradeRows(Account account) {
        // The token is stored before the activity is built, so its list request acts as this
        // account.
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        PartnerActivity4 activity = Robolectric.buildActivity(PartnerActivity4.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment list = null;
        // The loop keeps the last VipLIst1Fragment it finds among the fragments attached to the
        // activity.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VipLIst1Fragment) {
                list = f;
            }
        }
        RecyclerView rows = list.getView().findViewById(R.id.list_view);
        // The null check on t1 passes over a first row whose layout has no t1 view, like the empty
        // row the javadoc describes, and keeps waiting until the named row is first.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.t1) != null
                && "plain friend".equals(((TextView) rows.getChildAt(0).findViewById(R.id.t1)).getText().toString()));
        return rows;
    }
}
