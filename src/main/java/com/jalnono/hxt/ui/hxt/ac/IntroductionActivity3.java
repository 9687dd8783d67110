/*
 * Static introduction page whose content comes from the introduceac layout; its only behaviour is
 * a back button that closes the activity. The presenter is created, but every contract callback is
 * empty.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;

//介绍说明
    @ContentView(R.layout.introduceac)
public class IntroductionActivity3 extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract{


    private RelativeLayout backClick;



    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        backClick = findViewById(R.id.back_click);

        // Back is handled by a direct listener, which is why widgetClick stays empty.
        backClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void widgetClick(int resId) {

    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void showShareRecord(ShareRecordBean shareRecord) {


    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
