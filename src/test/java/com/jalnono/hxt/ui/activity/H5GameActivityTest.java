/*
 * Tests the H5 game screen against HxtServer, where setUp signs a fresh player account in by
 * storing its token. One test follows the play page's button to the game screen and fetches the
 * loaded address itself to check the player's page. Another calls the page's JavaScript bridge to
 * charge twice and reads the reply that the activity loads back into the WebView. The third
 * watches the new-role award appear and get claimed. The game controller is kept in a field so
 * tearDown can take the activity down before the server stops.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.ui.custom.webview.AndroidJs;
import com.ssm.sp.SPSecuredUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Account;
import server.HxtServer;

/** The game screen: opened from the play page on the server's game page, charges from the page, the new-role award. */
@RunWith(RobolectricTestRunner.class)
public class H5GameActivityTest {

    private Account account;
    private ActivityController<H5GameActivity> game;

    @Before
    public void setUp() {
        HxtServer.start();
        account = HxtServer.get().newAccount("player");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
    }

    @After
    public void tearDown() throws Exception {
        // Pauses, stops and destroys the game screen before the server goes away, so it is not
        // left running against a stopped server.
        if (game != null) {
            game.pause().stop().destroy();
        }
        HxtServer.stop();
    }

    @Test
    public void enterGameOpensTheServersGamePage() throws Exception {
        AllGameActivity all = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The play page puts the game address on the application once its request returns; the
        // button has nothing to open before then.
        waitFor(() -> !TextUtils.isEmpty(BaseApplication.getInstance().getGameUrl()));
        all.findViewById(R.id.iv_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the intent rather than starting the screen, so the game screen is
        // built from that intent.
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("h5gameUrl");
        game = Robolectric.buildActivity(H5GameActivity.class, intent).setup();
        WebView web = game.get().findViewById(R.id.h5_game_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Fetches the same address over HTTP to check that the server's page names this player and
        // its ID.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page.contains("player (ID " + account.playerId + ")"));
    }

    @Test
    public void chargesFromThePageEndUnpaidAndThePageIsTold() throws Exception {
        game = Robolectric.buildActivity(H5GameActivity.class).setup();
        WebView web = game.get().findViewById(R.id.h5_game_web_view);
        // The first page load marks the point where the AndroidJs bridge is attached to the
        // WebView.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        AndroidJs page = (AndroidJs) shadowOf(web).getJavascriptInterface("AndroidJs");

        // Charges once with each pay type; each must leave its own unpaid order with that type.
        for (String payType : new String[]{"1", "2"}) {
            page.commonCharge("{\"payType\":\"" + payType + "\",\"money\":\"6\"}");
            // The activity answers by loading javascript:callCocosMethod(...), so this waits for
            // that address to appear.
            waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:callCocosMethod("));
            String js = shadowOf(web).getLastLoadedUrl();
            // Takes the JSON between the first '(' and the final ')' of that address and reads its
            // data object.
            JSONObject reply = new JSONObject(js.substring(js.indexOf('(') + 1, js.length() - 1)).getJSONObject("data");
            Account.Order order = account.orders.get(account.orders.size() - 1);
            assertEquals(order.orderNo, reply.getString("order"));
            assertEquals("0", reply.getString("result"));
            assertEquals("支付失败", reply.getString("msg"));
            assertEquals(0, order.status);
            assertEquals(Integer.parseInt(payType), order.payType);
            // Clears the last loaded address so the next round's wait cannot match this round's
            // reply.
            web.loadUrl("about:blank");
        }
        assertEquals(2, account.orders.size());
    }

    @Test
    public void newRoleAwardIsShownAndClaimed() {
        // Set before the screen is built, so the level text and the award come from this level.
        account.level = 10;
        game = Robolectric.buildActivity(H5GameActivity.class).setup();
        TextView newRole = game.get().findViewById(R.id.tv_new_role);
        TextView level = game.get().findViewById(R.id.tv_game_level);
        waitFor(() -> newRole.getVisibility() == View.VISIBLE && level.getText().toString().contains("等级10"));
        assertEquals("领新手奖励1.00元", newRole.getText().toString());

        newRole.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> newRole.getVisibility() == View.GONE);
        assertTrue(account.newRoleAwarded);
        // Compared with equals, so the cash must match 1.00 exactly.
        assertEquals(Account.money("1.00"), account.cash);
    }
}
