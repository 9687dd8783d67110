package com.jalnono.hxt.ui.activity.my;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.dialog.RedOpenDialog;
import com.ssm.sp.SPSecuredUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Account;
import server.HxtServer;

/** The prom page's leisure game: opening its red packet shows the amount won and the balance after the open. */
@RunWith(RobolectricTestRunner.class)
public class H5AllGameActivityTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void redPacketDialogShowsTheFiguresAfterTheOpen() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        account.gold = 500;
        account.cash = Account.money("1.00");
        SPSecuredUtils sp = SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication());
        sp.put("token", account.token);
        sp.put("newuser_getgold_count", "11");
        Intent intent = gameIntent();
        H5AllGameActivity activity = Robolectric.buildActivity(H5AllGameActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.cash_tv_gold_num);
        // The balance view must show the account's 1.00 before the open is tapped.
        waitFor(() -> balance.getText().toString().equals("1.00"));

        activity.findViewById(R.id.iv_duihuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wait lasts until the dialog is showing and has its money view, since the figures
        // only come after the open.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.money_txt) != null);
        TextView money = ShadowDialog.getLatestDialog().findViewById(R.id.money_txt);
        // account.cash is read after the open, so the expected text uses the server's new balance:
        // were it 1.35, the text would be 获得0.35元，当前余额：1.35元.
        assertEquals("获得" + account.cash.subtract(Account.money("1.00")) + "元，当前余额：" + account.cash + "元",
                money.getText().toString());
    }

    @Test
    public void achievementTabListsTheSpecialTasksOnEntry() {
        HxtServer.start();
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", HxtServer.get().newAccount("player").token);
        Intent intent = gameIntent();
        H5AllGameActivity activity = Robolectric.buildActivity(H5AllGameActivity.class, intent).setup().get();

        activity.findViewById(R.id.lt_chengjiu_task).performClick();
        RecyclerView special = activity.findViewById(R.id.rv_two);
        // The adapter must reach 2 special tasks without any further tap.
        waitFor(() -> special.getAdapter().getItemCount() == 2);
    }

    /** A closed game's red-packet dialog no longer answers the more-openings rule: it would show on a dead window. */
    @Test
    public void aClosedGamesRedPacketDialogStaysShut() {
        HxtServer.start();
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", HxtServer.get().newAccount("player").token);
        Intent intent = gameIntent();
        ActivityController<H5AllGameActivity> closed = Robolectric.buildActivity(H5AllGameActivity.class, intent).setup();
        closed.pause().stop().destroy();

        // The event is posted after destroy, and idling the looper lets any main-thread handler
        // run before the check.
        EventBus.getDefault().post(new RedOpenDialog.Add_Red_Rule());
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps its activity, so unwrapping it tells whether a showing
            // dialog belongs to the closed game.
            assertFalse(dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == closed.get());
        }
    }

    /** The leisure game 2 as the prom page opens it, from the running server stand-in. */
    private static Intent gameIntent() {
        // game_url joins the value HxtServer.start() returns with the game path.
        return new Intent(RuntimeEnvironment.getApplication(), H5AllGameActivity.class)
                .putExtra("game_id", 2).putExtra("game_url", HxtServer.start() + "/h5/game/2").putExtra("GAME_TYPE", "1");
    }
}
