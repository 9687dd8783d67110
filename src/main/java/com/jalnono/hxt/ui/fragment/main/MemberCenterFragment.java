package com.jalnono.hxt.ui.fragment.main;

import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.screens_tab)
public class MemberCenterFragment extends BaseFragment {

    @ViewInject(R.id.screens_tab_title)
    TextView screens_tab_title;
    @ViewInject(R.id.screens_tab_text)
    TextView screens_tab_text;

    @Override
    protected void initView() {
        screens_tab_title.setText("会员中心");
        screens_tab_text.setText("开通会员享受更多权益");
    }
}
