// Stand-in for UnPeek-LiveData (com.kunminx.architecture.ui.callback.UnPeekLiveData), not served by the registry.
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for events: an observer gets only the values set after it started observing,
 * never the last value from before.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int mVersion;

    public UnPeekLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    public void observeInActivity(AppCompatActivity activity, final Observer<? super T> observer) {
        final int start = mVersion;
        super.observe(activity, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (mVersion > start) {
                    observer.onChanged(t);
                }
            }
        });
    }
}
