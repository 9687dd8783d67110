/*
 * Pairs a help-center view with its presenter. onGetImgList asks for a typed page of entries, and
 * the result arrives as a list of HelpCenterBean or as an error message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.HelpCenterBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.List;

public interface HelpCenterContract {

    interface IHelpCenterView extends MvpView {

        void onGetImgListSuccess(List<HelpCenterBean> data);

        void onGetImgListFailure(String errMsg);
    }

    interface IHelpCenterPresenter extends MvpPresenter<IHelpCenterView> {

        void onGetImgList(String type, int page);
    }
}
