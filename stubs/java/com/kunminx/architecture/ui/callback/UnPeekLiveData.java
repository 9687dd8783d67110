// Stand-in for UnPeek-LiveData (com.kunminx.architecture.ui.callback.UnPeekLiveData), not served by the registry.
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A LiveData for events: an observer gets only the values set after it started observing,
 * never the last value from before; an activity that observes again gets each value once.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int mVersion;

    private final Map<AppCompatActivity, Integer> mDelivered = new WeakHashMap<>();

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
                Integer delivered = mDelivered.get(activity);
                if (mVersion > start && (delivered == null || delivered < mVersion)) {
                    mDelivered.put(activity, mVersion);
                    observer.onChanged(t);
                }
            }
        });
    }
}
