/*
 * Presenter for a user's address list. Each method builds a BaseObserver whose success and failure
 * callbacks forward to the view, then hands it with the token to AddressModel, which runs the
 * request. The view comes from getMvpView() on the first call that finds the field null and is
 * reused after that; while the lookup returns null, each later call tries again. Set-default and
 * delete report success with a localized string resource, not with the returned EmptyDataBean.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.AddressListBean;
import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.AddressContract;
import com.jalnono.hxt.mvp.model.AddressModel;
import com.jalnono.hxt.net.base.BaseObserver;

public class AddressPresenter extends BasePresenter<AddressContract.IAddressView> implements
        AddressContract.IAddressPresenter {

    /**
     * Cached view. Once non-null it is never replaced, so every later callback goes to this same
     * instance.
     */
    private AddressContract.IAddressView view;
    private AddressModel model = new AddressModel();

    @Override
    public void getAddressList(String token, int pageIndex) {
        if (view == null) view = getMvpView();
        // Built without the view argument, unlike the observers in setDefaultAddress and
        // deleteAddress.
        BaseObserver<AddressListBean> observer = new BaseObserver<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean addressListBean) {
                view.getAddressListSuccess(addressListBean);
            }

            @Override
            public void onFailure(String e) {
                view.getAddressListFailure(e);
            }
        };
        model.getAddressList(observer, token, pageIndex);
    }

    @Override
    public void setDefaultAddress(String token, String id) {
        if (view == null) view = getMvpView();

        BaseObserver<EmptyDataBean> observer = new BaseObserver<EmptyDataBean>(view) {
            @Override
            public void onSuccess(EmptyDataBean emptyDataBean) {
                view.setDefaultAddressSuccess(Constant.RESOURCES.getString(R.string.set_address_success));
            }

            @Override
            public void onFailure(String e) {
                view.setDefaultAddressFailure(e);
            }
        };
        model.setDefaultAddress(observer, token, id);
    }

    @Override
    public void deleteAddress(String token, String id) {
        if (view == null) view = getMvpView();
        BaseObserver<EmptyDataBean> observer = new BaseObserver<EmptyDataBean>(view) {
            @Override
            public void onSuccess(EmptyDataBean emptyDataBean) {
                view.deleteAddressSuccess(Constant.RESOURCES.getString(R.string.delete_address_success));
            }

            @Override
            public void onFailure(String e) {
                view.deleteAddressFailure(e);
            }
        };
        model.deleteAddress(observer, token, id);
    }
}
