/*
 * Loads one product's detail by id through MerchandiseDetailModel and forwards either the bean to
 * getProductDetailSuccess or the error message to getProductDetailFailure.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.MerchandiseDetailBean;
import com.jalnono.hxt.mvp.contract.MerchandiseDetailContract;
import com.jalnono.hxt.mvp.model.MerchandiseDetailModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class MerchandiseDetailPresenter extends BasePresenter<MerchandiseDetailContract.IDetailView> implements MerchandiseDetailContract.IDetailPresenter {


    /**
     * Taken from getMvpView on the first request and kept for all later ones.
     */
    private MerchandiseDetailContract.IDetailView view;
    private MerchandiseDetailModel model=new MerchandiseDetailModel();

    @Override
    public void getProductDetail(long id) {
        if (view==null){
            view=getMvpView();
        }

        // The view is also passed to BaseObserver itself.
        BaseObserver<MerchandiseDetailBean> observer =new BaseObserver<MerchandiseDetailBean>(view) {
            @Override
            public void onSuccess(MerchandiseDetailBean obj) {
                view.getProductDetailSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                view.getProductDetailFailure(msg);
            }
        };
        model.getProductDetail(observer,id);
    }

}
