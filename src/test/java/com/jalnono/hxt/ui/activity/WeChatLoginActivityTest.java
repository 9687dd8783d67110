/*
 * Signs in through WeChatLoginActivity against an HxtServer account with phone 13800138000 and
 * password secret. signIn fills in the phone and a given password, taps login_click and idles the
 * main looper. The right password must store the account's token under "token" and open the main
 * screen that the stored approve_status picks. An empty or wrong password must show its reason and
 * leave no token and no started screen.
 */
package com.jalnono.hxt.ui.activity;

import static com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalnono.hxt.R;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Account;
import server.HxtServer;

/** Phone and password sign-in: the right password stores the server's token and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginActivityTest {

    /**
     * Reads the same preferences the activity writes, so the stored token can be checked after
     * sign-in.
     */
    private final SPSecuredUtils prefs = SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void rightPasswordStoresTheTokenAndOpensTheApprovedMainScreen() {
        Account account = account();
        // Status 1 is stored before sign-in, so AllGameActivity is the expected main screen.
        prefs.put("approve_status", 1);
        WeChatLoginActivity activity = signIn("secret");

        // The activity finishes once sign-in completes, so that is the signal to check the token
        // and the next screen.
        waitFor(() -> activity.isFinishing());
        assertEquals(account.token, prefs.get("token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllGameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongOrMissingPasswordShowsWhyAndStoresNoToken() {
        account();
        WeChatLoginActivity activity = signIn("");
        // An empty password is refused with a toast, and the test then goes on to the
        // wrong-password case on the same screen.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.login_password)).setText("guess");
        activity.findViewById(R.id.login_click).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An empty string is the default returned when no token has been stored.
        assertEquals("", prefs.get("token", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static Account account() {
        HxtServer.start();
        Account account = HxtServer.get().newAccount("player");
        // This phone number must match the one signIn types.
        account.phone = "13800138000";
        account.password = "secret";
        return account;
    }

    private static WeChatLoginActivity signIn(String password) {
        WeChatLoginActivity activity = Robolectric.buildActivity(WeChatLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.login_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
