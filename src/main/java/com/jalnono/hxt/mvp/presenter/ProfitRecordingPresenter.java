/*
 * Presenter for a paged profit-record list. getProfitRecording caches the view from getMvpView()
 * on first use, wraps the view's success and failure callbacks in an observer that also receives
 * the view, and forwards the token and page number to ProfitRecordingModel.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.ProfitRecordingBean;
import com.jalnono.hxt.mvp.contract.ProfitRecordingContract;
import com.jalnono.hxt.mvp.model.ProfitRecordingModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class ProfitRecordingPresenter extends BasePresenter<ProfitRecordingContract.IRecordingView> implements ProfitRecordingContract.IRecordingPresenter {

    private ProfitRecordingModel model = new ProfitRecordingModel();
    /**
     * Filled on the first request and reused afterwards, including inside the observer's
     * callbacks.
     */
    private  ProfitRecordingContract.IRecordingView view;

    @Override
    public void getProfitRecording(String token, int page) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<ProfitRecordingBean> baseObserver = new BaseObserver<ProfitRecordingBean>(view) {
            @Override
            public void onSuccess(ProfitRecordingBean profitRecordingBean) {
                view.getProfitRecordingSuccess(profitRecordingBean);
            }

            @Override
            public void onFailure(String err) {
                view.getProfitRecordingFailure(err);
            }
        };
        // The page number is passed through unchanged; no offset or conversion is applied here.
        model.getProfitRecording(baseObserver, token, page);
    }
}
