/*
 * Lifecycle hooks that an activity-side delegate receives, from creation through destruction.
 */
package com.jalnono.hxt.mvp.delegate;

public interface ActyvityDelegate {

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

}
