/*
 * Joins a presenter that requests meta information for a String id with a view that receives a
 * MetaPropsBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.MetaPropsBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MetaContract {

    interface IMetaView extends MvpView{

        void getMetaInfoSuccess(MetaPropsBean bean);

        void getMetaInfoFailure(String message);

    }

    interface IMetaPresenter extends MvpPresenter<IMetaView> {

        void getMetaInfo(String id);
    }
}
