package com.jalnono.hxt.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RxtimeUtil {

    /**
     * Calls next on the main thread once, after the given milliseconds.
     */
    public static Disposable timer(long milliseconds, RxNext next) {
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::next);
    }
}
