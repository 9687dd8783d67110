/*
 * Turns a parameter map into a Directly list request and routes the outcome to the view.
 * obtainFansi wraps the view in a BaseObserver whose callbacks call obtainFansSuccess or
 * obtainFansFailure, then hands it to the model. It extends BasePresenter directly, so it offers
 * no detail request.
 */
package com.jalnono.hxt.mvp.fansi.p;

import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.fansi.c.FansiDirectlyContract;
import com.jalnono.hxt.mvp.fansi.m.FanSiDirectlyModel;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class FanSiDirectlyPresenter extends BasePresenter<FansiDirectlyContract.IFansiView> {
    private FansiDirectlyContract.IFansiView view;
    private FanSiDirectlyModel model=new FanSiDirectlyModel();
    public void obtainFansi(Map<String, Object> params) {
        // The view is looked up once and kept; if getMvpView returns null, the lookup is retried
        // on the next call, and the callbacks use this cached field.
        if (view==null){
            view=getMvpView();
        }
        BaseObserver o=new BaseObserver<FansiDirectlyBean>(view) {
            @Override
            public void onSuccess(FansiDirectlyBean bean) {
                FanSiDirectlyPresenter.this.view.obtainFansSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                FanSiDirectlyPresenter.this.view.obtainFansFailure(e);
            }
        };

        model.obtainDirectlyFansi(o,params);
    }
}
