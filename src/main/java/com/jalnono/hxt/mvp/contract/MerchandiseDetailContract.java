/*
 * Connects a presenter that loads product details by a numeric id with a view that receives a
 * MerchandiseDetailBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.MerchandiseDetailBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MerchandiseDetailContract {

    interface IDetailView extends MvpView{

        void getProductDetailSuccess(MerchandiseDetailBean bean);

        void getProductDetailFailure(String message);

    }

    interface IDetailPresenter extends MvpPresenter<IDetailView> {

        /**
         * Unlike the String ids in the sibling contracts, this id is a long.
         */
        void getProductDetail(long id);
    }
}
