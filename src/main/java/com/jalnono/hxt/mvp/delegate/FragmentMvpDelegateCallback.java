/*
 * Contract for fragment hosts; like the activity one, it adds nothing to BaseDelegateCallback.
 */
package com.jalnono.hxt.mvp.delegate;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface FragmentMvpDelegateCallback<P extends MvpPresenter, V extends MvpView>
    extends BaseDelegateCallback<P, V>
{
}
