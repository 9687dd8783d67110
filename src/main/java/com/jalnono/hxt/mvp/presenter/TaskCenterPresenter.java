/*
 * Serves the task center: the task, share-code, reward and ad-download requests go through
 * TaskHallFragmentModel and the image download goes through MainMenuModel, and each result or
 * error reaches the TaskCenterContract view cached by view(). goToWechatApplet opens a mini
 * program through the WeChat Open SDK without any server request, and getFinishNum counts the
 * finished tasks in a given list.
 */
package com.jalnono.hxt.mvp.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.jalnono.hxt.bean.AdDownloadAwardBean;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.TaskMoreBean;
import com.jalnono.hxt.mvp.contract.TaskCenterContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.mvp.model.TaskHallFragmentModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.base.DownObserver;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.ResponseBody;

public class TaskCenterPresenter extends BasePresenter<TaskCenterContract> {

    private TaskCenterContract view;
    private TaskHallFragmentModel model = new TaskHallFragmentModel();
    private MainMenuModel menuModel = new MainMenuModel();

    /**
     * Caches the view from getMvpView on first use; passing view() to each BaseObserver both fills
     * the field the callbacks read and lets the observer drive loading.
     */
    private TaskCenterContract view() {
        if (view == null) {
            view = getMvpView();
        }
        return view;
    }

    public void task_more(String token) {
        model.task_more(new BaseObserver<TaskMoreBean>(view()) {
            @Override
            public void onSuccess(TaskMoreBean bean) {
                view.showTaskMoreInfo(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    public void createShareCode(String token, String key, int type, int deviceType) {
        model.createShareCode(new BaseObserver<ShareCodeBean>(view()) {
            @Override
            public void onSuccess(ShareCodeBean bean) {
                view.createShareCodeSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token, key, type, deviceType);
    }

    public void downLoadImg(String url) {
        // DownObserver takes no view, so this call is needed only to fill the view field before
        // the download callbacks read it.
        view();
        menuModel.onDownloadFile(new DownObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                // The whole body is decoded into a Bitmap in the callback;
                // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                // image, and that null is passed on to the view.
                view.downLoadImgSuccess(BitmapFactory.decodeStream(body.byteStream()));
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, url, null);
    }

    public void getUserJiangli(String token, String type, String status) {
        model.getUserJiangli(new BaseObserver<ShareAdBean>(view()) {
            @Override
            public void onSuccess(ShareAdBean bean) {
                view.getUserJiangliSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token, type, status);
    }

    public void adDownloadAward(String token, String type) {
        model.adDownloadAward(new BaseObserver<AdDownloadAwardBean>(view()) {
            @Override
            public void onSuccess(AdDownloadAwardBean bean) {
                view.adDownloadAwardSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token, type);
    }

    public void goToWechatApplet(Context context, String userName, String path) {
        // A new IWXAPI is built on each call, and the request targets the mini program named by
        // userName, opening the given path in its release build.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    // Tasks with status 2 are done.
    public int getFinishNum(List<TaskMoreBean.TaskBean> tasks) {
        // Counts the entries whose status is exactly 2; for statuses [2, 1, 2, 0] it returns 2,
        // and an empty list gives 0.
        int num = 0;
        for (TaskMoreBean.TaskBean task : tasks) {
            if (task.getStatus() == 2) {
                num++;
            }
        }
        return num;
    }
}
