/*
 * Shows the about screen: a fixed three-row list (version update with the current version name,
 * user agreement, privacy policy) and a back arrow that finishes the activity. Tapping a row
 * either starts a Bugly upgrade check or opens ProtocolActivity with a content type. Views come
 * from xUtils annotations on the layout, and the HelpCenterPresenter comes from CreatePresenter.
 * Of the presenter callbacks, only failure does anything: it shows the error in a confirm-only
 * dialog.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.AboutSuperManBean;
import com.jalnono.hxt.adapter.recview.AboutSupermanRecViewAdapter;
import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.mvp.contract.HelpCenterContract;
import com.jalnono.hxt.mvp.presenter.HelpCenterPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.custom.decoration.RecViewItemDecoration;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 关于我们
 */

@ContentView(R.layout.aboutwxtactivity)
public class AboutWxtActivity extends MvpActivity<HelpCenterPresenter, HelpCenterContract.IHelpCenterView> implements HelpCenterContract.IHelpCenterView {

    @ViewInject(R.id.help_center_back)
    ImageView helpCenterBack;
    @ViewInject(R.id.help_center_rl)
    SmartRefreshLayout helpCenterRl;
    @ViewInject(R.id.help_center_header)
    ClassicsHeader helpCenterHeader;

    @ViewInject(R.id.super_man_about_rv)
    RecyclerView super_man_about_rv;


    @Override
    public void initView(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this, "event_HelpCenterEnter");
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Pull-to-refresh and load-more are both turned off, as the list is built locally and
        // never reloaded.
        helpCenterRl.setEnableLoadMore(false);
        helpCenterRl.setEnableRefresh(false);
        setOnClikListener(helpCenterBack);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecViewItemDecoration itemDecoration = new RecViewItemDecoration(this, LinearLayoutManager.VERTICAL);

        // Row order is the contract with the click switch below: index 0 is version update, 1 is
        // the user agreement and 2 is the privacy policy.
        List<AboutSuperManBean> superManBeans = new ArrayList<>();

        superManBeans.add(new AboutSuperManBean("版本更新", AppUtils.getVersionName()));
        superManBeans.add(new AboutSuperManBean("用户协议", null));
        superManBeans.add(new AboutSuperManBean("隐私政策", null));


        AboutSupermanRecViewAdapter adapter = new AboutSupermanRecViewAdapter(this, superManBeans);

        super_man_about_rv.setLayoutManager(layoutManager);
        super_man_about_rv.setAdapter(adapter);

        // The lambda argument is the tapped row's position, despite its name; e.g. tapping the
        // third row gives 2, which opens ProtocolActivity with webview_content_type 1.
        adapter.setOnBaseViewClickListener(date -> {
            switch (date) {

                case 0:

                    Beta.checkUpgrade();
                    break;
                case 1:
                    Bundle bundle2 = new Bundle();
                    // The agreement row sends type 2 while the privacy row sends 1, so the type
                    // values run opposite to the row positions.
                    bundle2.putInt("webview_content_type", 2);
                    $startActivity(ProtocolActivity.class, bundle2);
                    break;
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putInt("webview_content_type", 1);
                    $startActivity(ProtocolActivity.class, bundle);
                    break;
            }
        });


    }

    @Override
    protected void widgetClick(int vId) {
        switch (vId) {
            case R.id.help_center_back:
                AboutWxtActivity.this.finish();
                break;
        }
    }

    @Override
    protected HelpCenterPresenter CreatePresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    public void onGetImgListFailure(String errMsg) {
        showOnlyConfirmDialog(errMsg);
    }


    /**
     * Success is ignored; the rows never change after initView.
     */
    @Override
    public void onGetImgListSuccess(List<HelpCenterBean> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
    }
}
