/*
 * Marker type over MvpView with no methods of its own, used by ObtainCodeMvpPresenter.
 */
package com.jalnono.hxt.mvp.vercode;

import com.jalnono.hxt.mvp.view.MvpView;

public interface ObtainCodeView extends MvpView {
}
