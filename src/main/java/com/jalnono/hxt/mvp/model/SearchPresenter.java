/*
 * Presenter for the search screen: each method builds an anonymous BaseObserver that relays the
 * result to the MVP view, then asks SearchModel to run the request with it. The view is fetched
 * from getMvpView on first use and cached in a field that both methods share.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.bean.HistoryRecordingBean;
import com.jalnono.hxt.bean.SearchHotBean;
import com.jalnono.hxt.mvp.contract.SearchContract;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

public class SearchPresenter extends BasePresenter<SearchContract.ISearchView>
        implements SearchContract.ISearchPresenter {

    /**
     * Created with the presenter and reused for every request.
     */
    private SearchModel model = new SearchModel();


    /**
     * Cached on first use; while getMvpView returns null, this stays null and each call asks
     * again.
     */
    private SearchContract.ISearchView view;

    @Override
    public void getSearchHot() {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver progressObserver = new BaseObserver<SearchHotBean>() {
            @Override
            public void onSuccess(SearchHotBean data) {
                // A null result is dropped, so the view then gets neither a success nor a failure
                // callback.
                if (data != null) {
                    view.getSearchHotSuccess(data);
                }
            }

            @Override
            public void onFailure(String e) {
                view.getSearchHotFailure(e);
            }
        };
        model.getSearchHot(progressObserver);
    }

    @Override
    public void getHistoryRecording(String keyword) {
        if (view == null) {
            view = getMvpView();
        }
        // Declared as a raw BaseObserver, so the type check on the payload happens only inside the
        // anonymous class.
        BaseObserver progressObserver = new BaseObserver<HistoryRecordingBean>() {

            @Override
            public void onSuccess(HistoryRecordingBean data) {
                // No null check here, unlike the hot-search callback, so
                // getHistoryRecordingSuccess must accept null.
                view.getHistoryRecordingSuccess(data);
            }

            @Override
            public void onFailure(String e) {
                view.getHistoryRecordingFailure(e);
            }
        };
        model.getHistoryRecording(progressObserver, keyword);
    }
}
