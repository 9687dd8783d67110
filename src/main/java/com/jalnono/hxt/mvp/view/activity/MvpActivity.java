/*
 * Base activity that creates its presenter through MvpInternalDelegate in onCreate, attaches
 * itself as the view, and detaches it in onDestroy when a presenter exists. Subclasses supply
 * CreatePresenter and initView.
 */
package com.jalnono.hxt.mvp.view.activity;

import android.os.Bundle;

import com.jalnono.hxt.base.BaseActivity;
import com.jalnono.hxt.mvp.delegate.ActivityMvpDelegateCallback;
import com.jalnono.hxt.mvp.delegate.MvpInternalDelegate;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public abstract class MvpActivity<P extends MvpPresenter, V extends MvpView> extends BaseActivity
        implements ActivityMvpDelegateCallback<P, V> {

    protected P mPresenter;
    private MvpInternalDelegate<P, V> mDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is built before super.onCreate, so it already exists during the base
        // activity's setup; presenter creation, attachView and initView then follow in that order,
        // so initView can use mPresenter.
        mDelegate = new MvpInternalDelegate<>(this);
        super.onCreate(savedInstanceState);
        setPresenter();
        mDelegate.attachView();
        initView(savedInstanceState);
    }

    protected abstract P CreatePresenter();

    protected abstract void initView(Bundle savedInstanceState);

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

    /**
     * Unchecked cast: the activity itself must implement V.
     */
    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mDelegate.detachView();
        }
    }
}
