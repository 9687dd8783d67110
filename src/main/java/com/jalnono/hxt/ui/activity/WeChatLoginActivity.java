package com.jalnono.hxt.ui.activity;

import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseActivity;
import com.jalnono.hxt.utils.WeChatUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Login screen the main screens send the user to when no token is stored; the tap asks WeChat to
 * sign in.
 */
@ContentView(R.layout.screens_page)
public class WeChatLoginActivity extends BaseActivity {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;

    @Override
    public void initView() {
        screens_title.setText(R.string.screens_login_title);
        screens_text.setText(R.string.screens_login_button);
        setOnClikListener(screens_back, screens_text);
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        } else if (id == R.id.screens_text) {
            WeChatUtils.sendWeChatLoginRequest(false);
        }
    }
}
