/*
 * Marker view type with no methods beyond those of MvpView.
 */
package com.jalnono.hxt.net.download;

import com.jalnono.hxt.mvp.view.MvpView;

public interface DownloadView extends MvpView {
}
