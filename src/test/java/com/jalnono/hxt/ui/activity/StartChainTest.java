/*
 * Walks the start chain from WelcomeActivity. tapEnter builds a fresh welcome screen, drops
 * intents started before the tap, taps join_center_click and returns the first screen started
 * after it. The tests check which main screen follows and the approve_status value stored in
 * SPSecuredUtils, both with the server reachable and unreachable. A further test checks that both
 * main screens send a user with no token to WeChatLoginActivity.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import server.HxtServer;

/** Welcome -> system state -> the main screen the stored approve_status picks -> login when no token is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private SPSecuredUtils prefs;

    @Before
    public void setUp() {
        prefs = SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void systemStateFromTheServerPicksTheMainScreen() {
        HxtServer.start();
        prefs.put("token", HxtServer.get().newAccount("player").token);

        Intent next = tapEnter();

        // With the server's default approval, the stored approve_status becomes 1 and
        // AllGameActivity follows; turning approved off below flips it to 0 and MainActivity.
        assertEquals(1, prefs.get("approve_status", 0));
        assertEquals(AllGameActivity.class.getName(), next.getComponent().getClassName());

        HxtServer.get().approved = false;
        next = tapEnter();

        assertEquals(0, prefs.get("approve_status", -1));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerKeepsTheStoredReviewStateAndOpensTheShopScreen() throws Exception {
        // Binding port 0 takes a free port, and closing the socket right away leaves hxt.server
        // pointing at a local port with no listener.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("hxt.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        prefs.put("token", "some-token");
        // The stored status of 0 must survive the failed request and still pick MainActivity.
        prefs.put("approve_status", 0);

        Intent next = tapEnter();

        assertEquals(0, prefs.get("approve_status", -1));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreensWithoutATokenSendTheUserToLogin() {
        HxtServer.start();
        // No token is stored in this test, so each main screen must start login and finish itself.
        for (Class<? extends Activity> main : new Class[]{AllGameActivity.class, MainActivity.class}) {
            Activity activity = Robolectric.buildActivity(main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WeChatLoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    private Intent tapEnter() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request is started before the tap; only what follows the tap counts.
        while (shadowOf(welcome).getNextStartedActivity() != null) {
        }
        welcome.findViewById(com.jalnono.hxt.R.id.join_center_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] next = {null};
        // The array holds the intent because a lambda can only capture effectively final locals.
        // The short-circuit stops further reads once an intent is taken, since each read removes
        // the intent it returns; the empty loop above relies on the same removal.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        assertNotNull("no screen after the tap", next[0]);
        // The welcome screen must finish itself after handing over.
        assertTrue(welcome.isFinishing());
        return next[0];
    }
}
