/*
 * Loads a page of directly related fans through MineFansiModel, passing the caller's parameter map
 * unchanged, and hands the bean to obtainFansSuccess on the view cached from getMvpView.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.mvp.contract.MineFansiContract;
import com.jalnono.hxt.mvp.model.MineFansiModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class MineFansiPresenter extends BasePresenter<MineFansiContract.IFansiView> implements MineFansiContract.IFansiPresenter {


    private MineFansiContract.IFansiView view;
    private MineFansiModel model=new MineFansiModel();

    /**
     * Has an empty body; the title is ignored.
     */
    @Override
    public void obtainFansiHeadInfo(String title) {
    }

    @Override
    public void obtainDirectlyFansi(Map<String, Object> map) {
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<FansiDirectlyBean> observable=new BaseObserver<FansiDirectlyBean>(view) {
            @Override
            public void onSuccess(FansiDirectlyBean obj) {
                view.obtainFansSuccess(obj);
            }

            // Failures are ignored, so the view gets no callback.
            @Override
            public void onFailure(String msg) {
            }
        };
        model.obtainDirectlyFansi(observable,map);
    }
}
