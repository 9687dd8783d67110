/*
 * Observer for downloads that never touches a loading indicator: each value goes to onSuccess, and
 * each error goes to onFailure as the text built by ErrorMessage.of.
 */
package com.jalnono.hxt.net.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives a downloaded body (a file or image) as it is. */
public abstract class DownObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ErrorMessage.of(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);
}
