/*
 * Builds SelectedFruitActivity with a server account's token and waits until the list has items
 * from the server. It lays the list out so its rows exist and checks the first row's name. It then
 * taps that row and follows the started intent into CommodityInfoActivity, whose title must match
 * the tapped row.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HxtServer;

/** The curated goods list the server offers, and a tapped row opening that goods' detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class SelectedFruitActivityTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void showsTheServersGoodsAndOpensTheTappedOne() {
        HxtServer.start();
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication())
                .put("token", HxtServer.get().newAccount("buyer").token);

        SelectedFruitActivity activity = Robolectric.buildActivity(SelectedFruitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is laid out at a fixed size because RecyclerView creates row views only in
        // layout; without this, findViewHolderForAdapterPosition(0) would have no holder to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("纸巾一提", ((TextView) row.findViewById(R.id.screens_item_name)).getText().toString());
        row.findViewById(R.id.screens_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityInfoActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 tells a missing extra apart from the first goods' id of 1.
        assertEquals(1, next.getIntExtra("good_id", 0));

        // The detail page is built from the started intent, so good_id reaches it.
        CommodityInfoActivity detail = Robolectric.buildActivity(CommodityInfoActivity.class, next).setup().get();
        // The name is read into a local so the lambda below captures an effectively final value.
        String named = ((TextView) row.findViewById(R.id.screens_item_name)).getText().toString();
        waitFor(() -> ((TextView) detail.findViewById(R.id.screens_text)).getText().toString().equals(named));
    }
}
