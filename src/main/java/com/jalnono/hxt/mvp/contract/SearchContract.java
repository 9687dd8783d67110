/*
 * Pairs a search view with a presenter that has two requests, getSearchHot and
 * getHistoryRecording(keyword). Each ends in a success or failure callback on the view, and
 * SearchModel fetches both through TaoBaoApiService.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.HistoryRecordingBean;
import com.jalnono.hxt.bean.SearchHotBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface SearchContract {

    interface ISearchView extends MvpView {

        void getSearchHotSuccess(SearchHotBean bean);

        void getSearchHotFailure(String message);

        void getHistoryRecordingSuccess(HistoryRecordingBean bean);

        void getHistoryRecordingFailure(String message);
    }

    interface ISearchPresenter extends MvpPresenter<ISearchView> {

        void getSearchHot();

        void getHistoryRecording(String keyword);
    }
}
