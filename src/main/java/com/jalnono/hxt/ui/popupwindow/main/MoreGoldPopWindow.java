/*
 * Lists gold tasks through the nested Build. The constructor fills a RecyclerView with one adapter
 * row per task, and a row click looks the task up by position and hands it to onTask. onTask picks
 * the listener method from the task's name. The three fixed buttons go through onClick instead.
 * Both paths dismiss the popup first and stop there when no OnItemListener is set.
 */
package com.jalnono.hxt.ui.popupwindow.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.main.MoreGoldAdapter;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;
import com.jalnono.hxt.utils.RecyclerViewHelper;

import java.util.List;

/**
 * Ways to earn more gold: one row per server task (sign in, video, official account, group,
 * told apart by their names) and three fixed ways (play a game, invite friends, search).
 */
public class MoreGoldPopWindow extends BasePopupWindow {

    public interface OnItemListener {
        void sign(TaskListBean item);

        void seeVideo(TaskListBean item);

        void officialAccount(TaskListBean item);

        void additiveGroup(TaskListBean item);

        void goToGame();

        void goToInvateFriend();

        void search();
    }

    public MoreGoldPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private OnItemListener onItemListener;

        public Build(Context context, List<TaskListBean> list) {
            super(context, R.layout.popwindow_more_gold);
            setOnButtonListener(R.id.tv_go_game, R.id.tv_invate_friend, R.id.tv_search, R.id.iv_close);
            RecyclerView rv_tasks = findViewById(R.id.rv_tasks);
            MoreGoldAdapter adapter = new MoreGoldAdapter(context, list);
            // The position indexes the same list given to the adapter, so a row's position and the
            // list must stay in step.
            adapter.setOnBaseViewClickListener(position -> onTask(list.get(position)));
            RecyclerViewHelper.initRecyclerViewV(context, rv_tasks, adapter);
        }

        public Build setOnItemListener(OnItemListener onItemListener) {
            this.onItemListener = onItemListener;
            return this;
        }

        @Override
        public Build setPopupWindowAnimStyle(int popupWindowAnimStyle) {
            super.setPopupWindowAnimStyle(popupWindowAnimStyle);
            return this;
        }

        /**
         * Checks the name's words in a fixed order, and the first match wins, so a name holding
         * both the sign-in and video words goes to sign(). A null name, or one with none of the
         * four words, only dismisses.
         */
        private void onTask(TaskListBean item) {
            dismiss();
            if (onItemListener == null || item.getName() == null) {
                return;
            }
            String name = item.getName();
            if (name.contains("签到")) {
                onItemListener.sign(item);
            } else if (name.contains("视频")) {
                onItemListener.seeVideo(item);
            } else if (name.contains("公众号")) {
                onItemListener.officialAccount(item);
            } else if (name.contains("群")) {
                onItemListener.additiveGroup(item);
            }
        }

        @Override
        public MoreGoldPopWindow builder() {
            return new MoreGoldPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Every button, close included, dismisses first; close has no case below, so it ends
            // here.
            dismiss();
            if (onItemListener == null) {
                return;
            }
            switch (id) {
                case R.id.tv_go_game:
                    onItemListener.goToGame();
                    break;
                case R.id.tv_invate_friend:
                    onItemListener.goToInvateFriend();
                    break;
                case R.id.tv_search:
                    onItemListener.search();
                    break;
            }
        }
    }
}
