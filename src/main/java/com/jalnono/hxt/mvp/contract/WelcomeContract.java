/*
 * Callbacks for a startup screen: the system-state result, APK download progress and outcome, and
 * a timeout signal. systemStateFailure passes no message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface WelcomeContract extends MvpView {

    void systemStateSuccess(SystemStateBean systemStateBean);

    void systemStateFailure();

    void showDownloadProrgessView(int progress);

    void downloadApkFailure();

    void downloadApkFinished();

    void buglyTimeOut();
}
