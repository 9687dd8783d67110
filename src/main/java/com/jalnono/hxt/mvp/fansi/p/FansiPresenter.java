/*
 * Shared detail flow for presenters whose model extends BaseFansiModel. obtainFansiDetail resolves
 * the view once, asks the given model for the detail by id, and forwards success or failure to the
 * view's obtainFansiDetailSuccess or obtainFansiDetailFailure. Its view field is private, so
 * subclasses cache their own view separately.
 */
package com.jalnono.hxt.mvp.fansi.p;

import com.jalnono.hxt.bean.FansiDetailBean;
import com.jalnono.hxt.mvp.fansi.m.BaseFansiModel;
import com.jalnono.hxt.mvp.fansi.view.FansiView;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

/**
 * 其他具体页面实现：
 * <    功能：获取粉丝详情
 */
public class FansiPresenter<V extends FansiView> extends BasePresenter<V>  {

    private V view;

    protected void obtainFansiDetail(BaseFansiModel model, int id) {
        if (view==null){
            view= getMvpView();
        }
        model.obtainFansiDetail(new BaseObserver<FansiDetailBean>() {
            @Override
            public void onSuccess(FansiDetailBean bean) {
                FansiPresenter.this.view.obtainFansiDetailSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                FansiPresenter.this.view.obtainFansiDetailFailure(e);
            }
        }, id);
    }
}
