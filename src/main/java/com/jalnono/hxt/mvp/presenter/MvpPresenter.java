/*
 * Contract every presenter keeps: attach a view, and later detach it.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.mvp.view.MvpView;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
