/*
 * Base RxJava observer for requests: given a view, it shows loading on subscribe and dismisses it
 * on error or completion, and it passes each value to onSuccess and turns each error into an
 * onFailure message.
 */
package com.jalnono.hxt.net.base;

import com.jalnono.hxt.mvp.view.MvpView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private MvpView mView;

    public BaseObserver() {
    }

    public BaseObserver(MvpView view) {
        this.mView = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // onNext does not dismiss loading; onComplete does that after the value has arrived.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.dismissLoading();
        }
        onFailure(ErrorMessage.of(e));
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.dismissLoading();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);
}
