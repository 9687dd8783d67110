/*
 * Drives presenter setup through one host callback. createPresenter reuses the presenter the host
 * already holds, or else asks the host to build one. attachView hands the host's view to that
 * presenter, and detachView releases it. The host must keep the returned presenter so that
 * getPresenter finds it before attachView or detachView.
 */
package com.jalnono.hxt.mvp.delegate;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public class MvpInternalDelegate<P extends MvpPresenter, V extends MvpView> {

    private BaseDelegateCallback<P, V> callback;

    public MvpInternalDelegate(BaseDelegateCallback<P, V> callback) {
        this.callback = callback;
    }

    /**
     * Throws NullPointerException when the host neither holds nor builds a presenter; the result
     * is returned and not stored here.
     */
    public P createPresenter() {
        P p = callback.getPresenter();
        if (p == null) {
            p = callback.createPresenter();
        }
        if (p == null) {
            throw new NullPointerException(
                    "callback.createPresenter() is null in MvpInternalDelegate");
        }
        return p;
    }

    public void attachView() {
        P p = callback.getPresenter();
        if (p != null) {
            p.attachView(callback.getMvpView());
        }
    }

    /**
     * Unlike attachView, this has no null check, so getPresenter must return a presenter here.
     */
    public void detachView() {
        callback.getPresenter().detachView();
    }
}
