/*
 * Callbacks for a task screen. Four of its bean types match TaskHallFragmentModel's results, and
 * downLoadImgSuccess hands over an Android Bitmap directly. All failures share one onFailure.
 */
package com.jalnono.hxt.mvp.contract;

import android.graphics.Bitmap;

import com.jalnono.hxt.bean.AdDownloadAwardBean;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.TaskMoreBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface TaskCenterContract extends MvpView {

    void onFailure(String message);

    void showTaskMoreInfo(TaskMoreBean info);

    void createShareCodeSuccess(ShareCodeBean bean);

    void downLoadImgSuccess(Bitmap bitmap);

    void getUserJiangliSuccess(ShareAdBean bean);

    void adDownloadAwardSuccess(AdDownloadAwardBean bean);
}
