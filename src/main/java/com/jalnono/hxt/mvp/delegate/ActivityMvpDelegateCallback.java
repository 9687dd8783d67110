/*
 * Contract for activity hosts that adds nothing beyond BaseDelegateCallback's presenter and view
 * accessors.
 */
package com.jalnono.hxt.mvp.delegate;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface ActivityMvpDelegateCallback<P extends MvpPresenter, V extends MvpView> extends BaseDelegateCallback<P, V>
{
}
