package com.jalnono.hxt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.fragment.main.GameBonusFragment_Version003;
import com.ssm.sp.SPSecuredUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HxtServer;

/** The approved main screen: the play page's bonus button opens the level and bonus drawer with the server's game area. */
@RunWith(RobolectricTestRunner.class)
public class AllGameActivityTest {

    @After
    public void tearDown() throws Exception {
        HxtServer.stop();
    }

    @Test
    public void bonusButtonOpensTheLevelDrawer() {
        HxtServer.start();
        SPSecuredUtils.newInstance(RuntimeEnvironment.getApplication())
                .put("token", HxtServer.get().newAccount("player").token);

        AllGameActivity activity = Robolectric.buildActivity(AllGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.game_fenhong_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        GameBonusFragment_Version003 bonus = null;
        for (int i = 0; i < 500; i++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameBonusFragment_Version003) {
                    bonus = (GameBonusFragment_Version003) f;
                }
            }
            if (bonus != null && bonus.getView() != null && "仙侠1区".equals(
                    ((TextView) bonus.getView().findViewById(R.id.tv_game_area_selete)).getText().toString())) {
                break;
            }
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(bonus);
        assertTrue(bonus.isAdded());
        assertEquals("仙侠1区", ((TextView) bonus.getView().findViewById(R.id.tv_game_area_selete)).getText().toString());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
