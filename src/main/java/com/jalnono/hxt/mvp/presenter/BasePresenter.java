/*
 * Keeps the one view attached between attachView and detachView; isViewAttached and getMvpView
 * report it, and getMvpView returns null once the view is detached.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.mvp.view.MvpView;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mMvpView;

    @Override
    public void attachView(V view) {
        this.mMvpView = view;
    }

    @Override
    public void detachView() {
        this.mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }
}
