/*
 * Runs the app's startup work. It asks the server for system state and hands the result to the
 * view, and it picks out video types meant for ads. It also runs an upgrade check: a package that
 * is found is downloaded, reported to the view as percent progress and then passed to the
 * installer. The upgrade listener and a 6-second timer race through two shared flags, so the view
 * hears either an upgrade result or a timeout, never both. initBugly must run before any download,
 * because it stores the activity whose UI thread the download callbacks post to.
 */
package com.jalnono.hxt.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.ali.auth.third.core.context.KernelContext;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.WelcomeContract;
import com.jalnono.hxt.mvp.model.WelcomeModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.http.ServerInterceptor;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.VersionUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WelcomePresenter extends BasePresenter<WelcomeContract> {

    private WelcomeContract view;
    private Activity activity;
    /**
     * Set when the download Observer subscribes, and disposed on the UI thread once the download
     * body has been handled, which ends delivery of further progress.
     */
    public Disposable downDisposable;
    //升级回调是否已返回
    private boolean isBackUpgrade = false;
    //是否超过升级时间
    private boolean isUpgradeTimeOut = false;

    /**
     * 调用系统状态接口
     */
    public void systemState() {
        // The view is fetched once and kept, so later calls reuse it.
        if (view==null){
            view = getMvpView();
        }
        BaseObserver<SystemStateBean> systemStateObserver = new BaseObserver<SystemStateBean>() {
            @Override
            public void onSuccess(SystemStateBean bean) {
                view.systemStateSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.systemStateFailure();
            }
        };
        WelcomeModel model = new WelcomeModel();
        // Sends a fixed string, the installed version name and an empty string to the model; a
        // fresh model is created on each call.
        model.systemState(systemStateObserver,  "kuaishou", AppUtils.getVersionName(), "");
    }
    /**
     * Keeps only entries whose use type is 1 and returns their video types in list order. For
     * example, entries (use 1, type 3), (use 2, type 5) and (use 1, type 7) give [3, 7]. An empty
     * list gives an empty array, and a null list throws NullPointerException.
     */
    public int[] getVideoInfo(List<SystemStateBean.VideoInfoBean> videoInfoList){
        List<SystemStateBean.VideoInfoBean> videoInfoList1 = new ArrayList<>();
        for (SystemStateBean.VideoInfoBean videoInfoBean : videoInfoList) {
            if (videoInfoBean.getUse_type() == 1) {
                //获取调用广告的视频信息
                videoInfoList1.add(videoInfoBean);
            }
        }
        int[] video_types = new int[videoInfoList1.size()];
        for (int m = 0; m < videoInfoList1.size(); m++) {
            video_types[m] = videoInfoList1.get(m).getVideo_type();
        }
        return video_types;
    }
    public void initBugly(Activity activity){
        if (view==null){
            view = getMvpView();
        }
        this.activity = activity;
        // These Beta settings are assigned before Bugly.init below: the check runs automatically
        // after a 5000 ms delay, and nothing is downloaded on Wi-Fi by itself.
        Beta.autoInit = true;
        Beta.autoDownloadOnWifi = false;
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 5*1000;
        // The flag is set before the timeout check, so once this listener has run the timer will
        // not also report a timeout.
        Beta.upgradeListener = (ret, upgradeInfo, isManual, isSilence) -> {
            //如果已经超时，跳过这次升级回调
            isBackUpgrade = true;
            if (isUpgradeTimeOut){
                return ;
            }

            // A null upgradeInfo means there is no update, and that is reported to the view
            // through the download-failure callback.
            if (null != upgradeInfo) {
                Log.i("apkurl6666:", upgradeInfo.apkUrl);
                // The progress view is shown at 0 before the download starts, so it is visible
                // before the first chunk arrives.
                view.showDownloadProrgessView(0);
                downLoadInit(upgradeInfo.apkUrl);

            }else{
                Log.i("没有更新", "xx");
                view.downloadApkFailure();
            }


        };

        Bugly.init(KernelContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //检测升级时间已过6秒，提醒请求超时
        new Handler().postDelayed(() -> {
                    Log.i("已经有5秒了:", "sdf");
                    isUpgradeTimeOut = true ;
                    // Only fires when no upgrade callback has arrived within the 6000 ms.
                    if (!isBackUpgrade){
                        view.buglyTimeOut();
                    }

                },
                6*1000);
    }

    private void downLoadInit(String downloadUrl){
        // downApk only enqueues an OkHttp call and returns at once, so progress is emitted later
        // from OkHttp's callback thread, not from the io scheduler. observeOn moves those events
        // to the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) e -> downApk(downloadUrl,e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        downDisposable = disposable;
                    }

                    @Override
                    public void onNext(Integer progress) {
                        activity.runOnUiThread(() -> view.showDownloadProrgessView(progress));
                        // Progress of 100 or more marks the download as finished; the
                        // unknown-length path below emits exactly 100.
                        if (progress >= 100) {
                            //apk下载完成
                            activity.runOnUiThread(()->view.downloadApkFinished());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.downloadApkFailure();
                    }

                    @Override
                    public void onComplete() {
                        // Completion goes to the same view callback as errors.
                        view.downloadApkFailure();
                    }
                });
    }
    private void downApk(String downloadUrl,ObservableEmitter<Integer> e) {
        // ServerInterceptor is added to this client for the download request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();
        Request request = new Request.Builder().url(downloadUrl).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is posted straight to the view on the UI thread rather than
                // through the emitter, so the Observer's onError is not used for it.
                activity.runOnUiThread(()-> view.downloadApkFailure());
            }
            @Override
            public void onResponse(Call call,Response response) throws IOException {
                if (response.body()==null){
                    activity.runOnUiThread(()-> view.downloadApkFailure());
                    return;
                }
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    byte[] buffer = new byte[2048];
                    input = response.body().byteStream();
                    // If createFile returned null, the FileOutputStream constructor throws, and
                    // the catch block reports a failure.
                    File file = createFile();
                    output = new FileOutputStream(file);
                    //获取下载文件的大小
                    long sumLength = response.body().contentLength();
                    //用来存储每次读到的字节数，最后加起来就是下载后的 文件大小
                    long fileLength = 0;
                    //判断是否下载结束
                    int length = 0;
                    while (true) {
                        //读取的长度
                        length = input.read(buffer);
                        //如果读取结束，就跳出循环
                        if (length == -1) {
                            break;
                        }
                        //将读取到的内容，写到文件中
                        output.write(buffer, 0, length);
                        fileLength += length;
                        // Progress is derived from bytes read against Content-Length. For example,
                        // 2048 of 4096 bytes gives 1.0f * 2048 / 4096 * 100 = 50. The float
                        // multiplier avoids integer division, which would give 0.
                        if (sumLength > 0) {
                            int progress = (int) (1.0f * fileLength / sumLength * 100);
                            Log.i("downprogress:", progress + "");
                            e.onNext(progress);
                        }
                    }
                    // When the length is unknown (0 or -1), nothing is emitted during the loop,
                    // and a single 100 is sent at the end so the view still sees the download
                    // finish.
                    if (sumLength <= 0) {
                        e.onNext(100);
                    }
                    output.flush();
                    //通知系统进行安装;
                    VersionUtils.newInstance().installApk(file);

                } catch (Exception error) {
                    error.printStackTrace();
                    activity.runOnUiThread(()-> view.downloadApkFailure());
                } finally {
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                        if (response != null) {
                            response.close();
                        }
                        // The subscription is disposed after the body has been handled, on both
                        // the success and the failure path.
                        if (null != downDisposable) {
                            activity.runOnUiThread(downDisposable::dispose);
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }

            }
        });
    }
    /**
     * Deletes any file already at Constant.APK_PATH and creates an empty one in its place; returns
     * null if creation throws IOException.
     */
    private File createFile() {
        File file = new File(Constant.APK_PATH);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }
        return file;
    }
}
