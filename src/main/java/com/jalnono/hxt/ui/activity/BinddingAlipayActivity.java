/*
 * Shows a fixed-text page titled 绑定支付宝 in the shared screens_page layout, with a back button that
 * closes it.
 */
package com.jalnono.hxt.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.screens_page)
public class BinddingAlipayActivity extends BaseActivity {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;

    @Override
    public void initView() {
        screens_title.setText("绑定支付宝");
        // Only screens_back is registered here, and widgetClick reacts to that one id.
        setOnClikListener(screens_back);
        screens_text.setText("绑定支付宝");
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }
}
