/*
 * Hosts the Dtcf tab in a bare AppCompatActivity with the permissions it uses already granted.
 * Each interstitial dialog is dismissed with back. The record of started activities is cleared
 * before the tap, so that only the launch caused by start is checked.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckpointsActivity
import com.jalnono.hxt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Dtcf entry tab: with its permissions granted, start carries its word and shows the interstitial and then opens the chapter list. */
@RunWith(RobolectricTestRunner::class)
class DtcfGameFragmentTest {

    @Test
    fun startOpensTheChaptersAfterTheAd() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric grants nothing by default, so each permission is granted on the shadow
        // application before the fragment is created.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DtcfGameFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView works on the following
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops anything started while the tab opened, so nextStartedActivity below can only be
        // what the start tap leads to.
        shadowOf(app).clearNextStartedActivities()
        // The tab shows an interstitial as it opens; the user closes it, taps start and closes the next one.
        ShadowDialog.getLatestDialog().onBackPressed()
        val start = fragment.requireView().findViewById<View>(R.id.startClick)
        // The sibling at index 1 of the start view is taken as its word. Comparing the text and
        // the top as one pair makes a wrong or misplaced word fail in a single message.
        val word = (start.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("开始" to start.top, word.text.toString() to word.top)
        MqtGameFragmentTest.tap(start)
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(DtcfGameCheckpointsActivity::class.java.name, next.component!!.className)
    }
}
