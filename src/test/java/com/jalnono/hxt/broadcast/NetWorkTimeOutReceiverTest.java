/*
 * Calls NetWorkTimeOutReceiver.onReceive directly with a connectivity broadcast while the shadow
 * ConnectivityManager reports no active network. It then checks that a dialog is showing and that
 * clicking its sbt_confirm view finishes the screen. A plain Activity is the screen, and the
 * looper is idled after the call and after the click so posted UI work runs.
 */
package com.jalnono.hxt.broadcast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.jalnono.hxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTimeOutReceiverTest {

    @Test
    public void lostNetworkShowsTheErrorDialogWhoseButtonClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is the no-connection state this test needs.
        shadowOf(manager).setActiveNetworkInfo(null);

        // The screen registered the receiver, so the screen is the context it is called with.
        new NetWorkTimeOutReceiver().onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sbt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
