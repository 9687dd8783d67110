/*
 * Requests the Indirect list and details and routes the results to the view. obtainFansi builds a
 * BaseObserver that forwards success or failure to obtainFansSuccess or obtainFansFailure, then
 * passes it to the FanSiIndirectModel. obtainFansiDetail reuses that same model through
 * FansiPresenter's shared detail flow.
 */
package com.jalnono.hxt.mvp.fansi.p;

import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.fansi.c.FansiIndirectContract;
import com.jalnono.hxt.mvp.fansi.m.FanSiIndirectModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class FanSiIndirectPresenter extends FansiPresenter<FansiIndirectContract.IFansiView>
        implements FansiIndirectContract.IFansiPresenter {
    private FansiIndirectContract.IFansiView view;
    private FanSiIndirectModel model=new FanSiIndirectModel();

    @Override
    public void obtainFansi(Map<String, Object> params) {
        // The view is fetched from getMvpView only while this field is still null; later calls
        // reuse the first non-null result.
        if (view==null){
            view=getMvpView();
        }
        BaseObserver o=new BaseObserver<FansiDirectlyBean>(view) {
            @Override
            public void onSuccess(FansiDirectlyBean bean) {
                FanSiIndirectPresenter.this.view.obtainFansSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                FanSiIndirectPresenter.this.view.obtainFansFailure(e);
            }
        };
        model.obtainInDirectlyFansi(o,params);
    }
    @Override
    public void obtainFansiDetail(int id) {
        // The model qualifies because FanSiIndirectModel extends BaseFansiModel.
        super.obtainFansiDetail(model, id);
    }
}
