/*
 * Tests the lucky-draw wheel screen against HxtServer and provides popupView, which the other
 * screen tests import to find views inside popups and dialogs. The first test spins once, reads
 * the prize the server credited to the account, lets the spin run out and takes the doubling
 * offer. The second starts with the app pointed at a closed port, waits for the failure alert,
 * brings the server back and taps, then checks that no gold moved.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.inspector.WindowInspector;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import server.Account;
import server.HxtServer;

/** The game wheel: a spin turns the wheel to the server's prize, adds it to the account and offers the doubling video. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawActivityTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void aSpinTurnsTheWheelAndAddsItsPrize() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("wheel");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);

        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView fourthBox = activity.findViewById(R.id.tv_four);
        // The fourth box shows 5 once the wheel's data has loaded from the server.
        waitFor(() -> "5".equals(fourthBox.getText().toString()));

        activity.findViewById(R.id.iv_choujiang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = activity.findViewById(R.id.iv_choujiang_background);
        // The rotation starts once the draw reply has arrived, and by then the server has credited
        // the account, so account.gold is the prize.
        waitFor(() -> wheel.getAnimation() instanceof RotateAnimation);
        long prize = account.gold;
        assertTrue(prize > 0);

        // Lets five seconds of main-looper time pass, so the spin ends and the prize popup shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("恭喜获得" + prize + "金币", ((TextView) popupView(R.id.tv_content)).getText().toString());
        popupView(R.id.tv_double).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The doubling claim is checked as 1600 more gold on the server account.
        waitFor(() -> account.gold == prize + 1600);
    }

    /** The wheel failed to load (server unreachable); a draw tap once it is back spends no spin and does not crash. */
    @Test
    public void aTapAfterTheWheelFailedToLoadSpendsNoSpin() throws Exception {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("offline");
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication()).put("token", account.token);
        // A socket bound to a free port and closed at the end of the try leaves an address that
        // nothing listens on.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("hxt.server", "http://127.0.0.1:" + closed.getLocalPort());
        }

        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        // The failed load answers with an alert, and this waits for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        HxtServer.start();
        activity.findViewById(R.id.iv_choujiang).performClick();
        // A real sleep gives any request from the tap time to reach the server, because there is
        // no view change for waitFor to poll.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Gold still at 0 shows that the tap spent no draw.
        assertEquals(0, account.gold);
    }

    /** The view with that id in the topmost shown window (popups and dialogs included). */
    public static View popupView(int id) {
        // Walks the windows from last to first and skips those not shown, so a dismissed popup's
        // view is never returned; null when no window holds the id.
        List<View> windows = WindowInspector.getGlobalWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && windows.get(i).isShown()) {
                return view;
            }
        }
        return null;
    }
}
