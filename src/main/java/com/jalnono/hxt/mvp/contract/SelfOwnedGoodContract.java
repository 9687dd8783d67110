/*
 * A view with one success callback for SelfEmployedBean and one failure callback carrying a
 * message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface SelfOwnedGoodContract extends MvpView {

    void getSelfEmployedSuccess(SelfEmployedBean bean);

    void getSelfEmployedFailure(String message);
}
