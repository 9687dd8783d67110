/*
 * Narrows MvpPresenter to views of type ObtainCodeView, adding no methods.
 */
package com.jalnono.hxt.mvp.vercode;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;

public interface ObtainCodeMvpPresenter<V extends ObtainCodeView> extends MvpPresenter<V> {
}
