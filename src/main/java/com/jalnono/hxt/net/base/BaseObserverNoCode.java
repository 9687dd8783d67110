package com.jalnono.hxt.net.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** For beans that carry the reply's code themselves: the caller reads it. */
public abstract class BaseObserverNoCode<T> implements Observer<T> {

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
