/*
 * Lifecycle hooks that a fragment-side delegate receives, from view creation through destruction.
 */
package com.jalnono.hxt.mvp.delegate;

public interface FragmentDelegate {

    void onCreateView();

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

}
