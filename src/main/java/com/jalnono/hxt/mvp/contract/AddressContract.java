/*
 * Pairs an address view with its presenter. The presenter takes a token plus a page index or an
 * address id, and each of its three requests reports back through a matching success and failure
 * method on the view.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.AddressListBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface AddressContract {

    interface IAddressView extends MvpView {

        void getAddressListSuccess(AddressListBean bean);

        void getAddressListFailure(String message);

        void setDefaultAddressSuccess(String message);

        void setDefaultAddressFailure(String message);

        void deleteAddressSuccess(String message);

        void deleteAddressFailure(String message);
    }

    interface IAddressPresenter extends MvpPresenter<IAddressView> {

        /**
         * A list result arrives through getAddressListSuccess as one AddressListBean, or through
         * getAddressListFailure as a message.
         */
        void getAddressList(String token, int pageIndex);

        /**
         * The address id is a string here, so it is passed on without numeric conversion.
         */
        void setDefaultAddress(String token, String id);

        void deleteAddress(String token, String id);
    }
}
