/*
 * Base fragment that has MvpInternalDelegate create its presenter and attach this fragment as the
 * view in onCreate, and detaches it in onDestroy when a presenter exists.
 */
package com.jalnono.hxt.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalnono.hxt.base.BaseFragment;
import com.jalnono.hxt.mvp.delegate.FragmentMvpDelegateCallback;
import com.jalnono.hxt.mvp.delegate.MvpInternalDelegate;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public abstract class MvpFragment<P extends MvpPresenter, V extends MvpView> extends BaseFragment
        implements FragmentMvpDelegateCallback<P, V> {

    protected P mPresenter;
    private MvpInternalDelegate<P, V> mDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike MvpActivity, the delegate is built after super.onCreate, and no initView hook
        // runs here.
        mDelegate = new MvpInternalDelegate<>(this);
        setPresenter();
        mDelegate.attachView();
    }

    protected abstract P CreatePresenter();

    @Override
    public void setPresenter() {
        mPresenter = mDelegate.createPresenter();
    }

    @Override
    public P createPresenter() {
        return CreatePresenter();
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // Returns this fragment cast to V, so a subclass must implement V, or the code that uses
        // the result fails with a ClassCastException.
        return (V) this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mDelegate.detachView();
        }
    }
}
