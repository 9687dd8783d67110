/*
 * A view with one success callback carrying a NewGoldDetailBean and one failure callback carrying
 * a message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.NewGoldDetailBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface GoldDetailContract extends MvpView {

    void showNewGoldDetailBean(NewGoldDetailBean bean);

    void onFailure(String message);
}
