/*
 * Presenter contract bound to DownloadView that adds nothing to MvpPresenter.
 */
package com.jalnono.hxt.net.download;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;

public interface DownloadMvpPresenter<V extends DownloadView> extends MvpPresenter<V> {
}
