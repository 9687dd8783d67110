/*
 * Supplies a transformer that runs upstream work and its disposal on the io scheduler and delivers
 * items on the Android main thread.
 */
package com.jalnono.hxt.net.helper;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main(Context context) {
        return observableIO2Main();
    }

    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        // Builds a new transformer on each call; apply it with compose.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
