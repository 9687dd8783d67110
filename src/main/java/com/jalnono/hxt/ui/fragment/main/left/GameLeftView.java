package com.jalnono.hxt.ui.fragment.main.left;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;

import com.billy.android.swipe.consumer.DrawerConsumer;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.ui.fragment.main.GameBonusFragment_Version003;

/**
 * Left drawer of the play-game page: hosts the level and bonus page, loaded (with its wheel list)
 * when initUi runs on the first open; updateLevel reloads it on later opens.
 */
public class GameLeftView extends FrameLayout {

    private DrawerConsumer drawerConsumer;
    private GameBonusFragment_Version003 bonusFragment;

    public GameLeftView(Context context) {
        super(context);
        setId(View.generateViewId());
        setBackgroundColor(Color.WHITE);
    }

    public void setDrawerConsumer(DrawerConsumer drawerConsumer) {
        this.drawerConsumer = drawerConsumer;
    }

    public void initUi(FragmentManager manager, String quitName) {
        if (bonusFragment != null) {
            return;
        }
        bonusFragment = new GameBonusFragment_Version003();
        bonusFragment.setQuitName(quitName);
        manager.beginTransaction().add(getId(), bonusFragment).commitNowAllowingStateLoss();
        bonusFragment.refreshData();
        // The fragment loads its wheel list (the lucky-draw popup's tickets) only on this message once its first
        // batch is sent; without it the popup says 没有获取到数据 until a draw or a video.
        bonusFragment.onMessageEvent(new MessageEvent(0, "invate_success"));
    }

    public void updateLevel() {
        if (bonusFragment != null && bonusFragment.isAdded()) {
            bonusFragment.updateLevel();
        }
    }
}
