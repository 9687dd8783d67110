/*
 * Builds on the download view and presenter so that one screen can both download and fetch online
 * service info by a String id. That screen receives an OnLineServiceBean or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.OnLineServiceBean;
import com.jalnono.hxt.net.download.DownloadMvpPresenter;
import com.jalnono.hxt.net.download.DownloadView;

public interface OnLineServiceContract {

    interface IOnLineServiceView extends DownloadView{

        void getOnLineServiceInfoSuccess(OnLineServiceBean bean);

        void getOnLineServiceInfoFailure(String message);

    }

    /**
     * The generic ties the download presenter to IOnLineServiceView, so the download callbacks and
     * the service-info callbacks reach the same view.
     */
    interface IOnLineServicePresenter extends DownloadMvpPresenter<IOnLineServiceView> {

        void getOnLineServiceInfo(String id);
    }
}
