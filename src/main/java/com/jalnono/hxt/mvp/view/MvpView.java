/*
 * Base view contract; BaseObserver calls these two methods to show and hide loading around
 * requests.
 */
package com.jalnono.hxt.mvp.view;

public interface MvpView {

    void showLoading();

    void dismissLoading();
}
