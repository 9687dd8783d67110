/*
 * Callbacks that MvpInternalDelegate uses to find or build a presenter and to fetch the view it
 * attaches.
 */
package com.jalnono.hxt.mvp.delegate;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface BaseDelegateCallback<P extends MvpPresenter, V extends MvpView>
{
    void setPresenter();

    //  创建P层对象实例
    P createPresenter();

    //  获取已有的P层对象实例
    P getPresenter();

    //  获取view实例
    V getMvpView();
}
