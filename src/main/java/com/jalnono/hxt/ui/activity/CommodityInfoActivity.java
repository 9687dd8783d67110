/*
 * Loads one product's detail through MerchandiseDetailPresenter and shows its title in the shared
 * screens_page layout. initView requests the detail once, and the presenter answers through
 * getProductDetailSuccess or getProductDetailFailure.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.MerchandiseDetailBean;
import com.jalnono.hxt.mvp.contract.MerchandiseDetailContract;
import com.jalnono.hxt.mvp.presenter.MerchandiseDetailPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 商品详情 of the goods good_id names.
 */
@ContentView(R.layout.screens_page)
public class CommodityInfoActivity extends MvpActivity<MerchandiseDetailPresenter, MerchandiseDetailContract.IDetailView> implements MerchandiseDetailContract.IDetailView {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;

    @Override
    public void initView(Bundle savedInstanceState) {
        screens_title.setText("商品详情");
        setOnClikListener(screens_back);
        // Bundle.getInt returns 0 when good_id is absent, so a missing id still sends a request,
        // for id 0.
        mPresenter.getProductDetail(getBundle().getInt("good_id"));
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }

    @Override
    protected MerchandiseDetailPresenter CreatePresenter() {
        return new MerchandiseDetailPresenter();
    }

    @Override
    public void getProductDetailSuccess(MerchandiseDetailBean bean) {
        // Only the title reaches the screen.
        screens_text.setText(bean.getTitle());
    }

    @Override
    public void getProductDetailFailure(String message) {
        // A failure shows the message in a confirm-only dialog and leaves the page open.
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
