/*
 * Requests the Potential list and details for the view. obtainFansi wraps the view in a
 * BaseObserver that forwards a FanSiPotentialBean to obtainFansSuccess, or an error string to
 * obtainFansFailure, and gives it to the FanSiPotentialModel. Details go through FansiPresenter
 * using that same model.
 */
package com.jalnono.hxt.mvp.fansi.p;

import com.jalnono.hxt.bean.FanSiPotentialBean;
import com.jalnono.hxt.mvp.fansi.c.FansiPotentialContract;
import com.jalnono.hxt.mvp.fansi.m.FanSiPotentialModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class FanSiPotentialPresenter extends FansiPresenter<FansiPotentialContract.IFansiView>
        implements FansiPotentialContract.IFansiPresenter{
    private FansiPotentialContract.IFansiView view;
    private FanSiPotentialModel model=new FanSiPotentialModel();
    @Override
    public void obtainFansi(Map<String, Object> params) {
        // The view is cached after the first non-null lookup, and both observer callbacks read
        // this field.
        if (view==null){
            view=getMvpView();
        }

        BaseObserver o=new BaseObserver<FanSiPotentialBean>(view) {
                    @Override
                    public void onSuccess(FanSiPotentialBean bean) {
                        FanSiPotentialPresenter.this.view.obtainFansSuccess(bean);
                    }

                    @Override
                    public void onFailure(String e) {
                        FanSiPotentialPresenter.this.view.obtainFansFailure(e);
                    }
        };

        model.obtainFansi(o,params);
    }

    @Override
    public void obtainFansiDetail(int id) {
        // FansiPresenter keeps its own private view field, separate from this one, and resolves it
        // on its own first detail call.
        super.obtainFansiDetail(model,id);
    }

}
