/*
 * Declares the presenter contract for fetching the app's current version.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.mvp.view.VersionView;

public interface VersionMvpPresenter<V extends VersionView> extends MvpPresenter<V> {
    void getAppCurrentVersion();
}
