package com.jalnono.hxt.ui.fragment.main.left;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.billy.android.swipe.consumer.DrawerConsumer;

/**
 * Left drawer of the play-game page; initUi runs on the first open, updateLevel on later opens.
 */
public class GameLeftView extends FrameLayout {

    private DrawerConsumer drawerConsumer;
    private FragmentManager mManager;
    private String quitName;
    private TextView title;

    public GameLeftView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#222222"));
        title.setGravity(Gravity.CENTER);
        title.setText("等级分红");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerConsumer != null) {
                    drawerConsumer.close(true);
                }
            }
        });
    }

    public void setDrawerConsumer(DrawerConsumer drawerConsumer) {
        this.drawerConsumer = drawerConsumer;
    }

    public void initUi(FragmentManager manager, String quitName) {
        this.mManager = manager;
        this.quitName = quitName;
    }

    public void updateLevel() {
    }
}
