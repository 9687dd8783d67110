/*
 * Backs the main menu by fetching wallet, profile, notice, popup and channel data through
 * InfomationModel, reporting app start and stop, registering the push device token, and hooking
 * Bugly's upgrade check to download and install a new APK. Network methods share one pattern:
 * cache the view on first use, wrap callbacks in a BaseObserver, then call the model. initBugly
 * stores the activity and, for AllGameActivity, installs the listener that starts downLoadInit.
 * That method subscribes on the io scheduler to downApk, which streams the OkHttp response into
 * createFile's file, emits percentages and then installs the APK. downDisposable links the
 * subscription to the download's cleanup.
 */
package com.jalnono.hxt.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.ali.auth.third.core.context.KernelContext;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.NoticeBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.bean.StartAppBean;
import com.jalnono.hxt.bean.StopAppBean;
import com.jalnono.hxt.bean.StoreTokenBean;
import com.jalnono.hxt.bean.UserChannelBean;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.mvp.contract.MenuContract;
import com.jalnono.hxt.mvp.model.InfomationModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.http.ServerInterceptor;
import com.jalnono.hxt.ui.activity.AllGameActivity;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MenuPresenter extends BasePresenter<MenuContract.IMenuView> implements MenuContract.IMenuPresenter {

    private MenuContract.IMenuView view;
    private InfomationModel model=new InfomationModel();
    /**
     * A second model instance, used only by notice.
     */
    private InfomationModel model2=new InfomationModel();
    /**
     * Set in onSubscribe when a download starts and disposed in downApk's finally block once that
     * download ends or fails.
     */
    public Disposable downDisposable;
    /**
     * Set only in initBugly. Every runOnUiThread in the download path uses it, and downloads start
     * only from the listener that initBugly installs.
     */
    private Activity activity;

    public void myMoneyCash(String token){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<MyMoneyCashBean> observer=new BaseObserver<MyMoneyCashBean>(view) {
            @Override
            public void onSuccess(MyMoneyCashBean obj) {
                view.showMyMoneyCash(obj);
            }

            // Failures are ignored here, so the view gets no callback.
            @Override
            public void onFailure(String msg) {
            }
        };
        model.myMoneyCash(observer,token);
    }

    @Override
    public void onStartApp(String token) {
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<StartAppBean> observator=new BaseObserver<StartAppBean>() {
            @Override
            public void onSuccess(StartAppBean obj) {
                // The returned bean is dropped; the view only gets an empty string.
                view.onStartAppSuccess("");
            }

            @Override
            public void onFailure(String msg) {
                view.onStartAppFailure(msg);
            }
        };
        model.onStartApp(observator,token);
    }

    @Override
    public void onStopApp(String token) {
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<StopAppBean> observator=new BaseObserver<StopAppBean>() {
            @Override
            public void onSuccess(StopAppBean obj) {
                view.onStopAppSuccess("");
            }

            @Override
            public void onFailure(String msg) {
                view.onStopAppFailure(msg);
            }
        };
        model.onStopApp(observator,token);
    }

    public void getPersonalInfo(String token_flag){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<PersonalInfoBean> observer=new BaseObserver<PersonalInfoBean>() {
            @Override
            public void onSuccess(PersonalInfoBean obj) {
                // A null bean produces no callback at all, neither success nor failure.
                if (obj != null){
                    view.getPersonalInfoSuccess(obj);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.getPersonalInfoFailure(msg);
            }
        };
        model.obtainPersonal(observer,token_flag);
    }

    public void getPersonalInfo_one(String token_flag){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<PersonalInfoBean> observer=new BaseObserver<PersonalInfoBean>() {
            @Override
            public void onSuccess(PersonalInfoBean obj) {
                if (obj != null){
                    // Same request as getPersonalInfo, but the result goes to the generic showdata
                    // with the tag "getPersonalInfo_one", and the view tells the cases apart by
                    // that tag.
                    view.showdata(obj,"getPersonalInfo_one");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.getPersonalInfoFailure(msg);
            }
        };
        model.obtainPersonal(observer,token_flag);
    }

    public void storeToken(String token,String device_token){
        if (view==null){
            view=getMvpView();
        }
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("device_token",device_token);
        // The platform field is always "Android". Success and failure are only logged, and the
        // view is not told.
        map.put("system","Android");
        BaseObserver<StoreTokenBean> observer=new BaseObserver<StoreTokenBean>() {
            @Override
            public void onSuccess(StoreTokenBean obj) {
                Log.d("绑定成功!","");
            }

            @Override
            public void onFailure(String msg) {
                Log.d("绑定失败!","");
            }
        };
        model.storeToken(observer,map);
    }

    public void gameVideoPopup(String token){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<GameVideoPopupBean> observer=new BaseObserver<GameVideoPopupBean>() {
            @Override
            public void onSuccess(GameVideoPopupBean obj) {
                if(obj!=null){
                    view.gameVideoPopup(obj);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure reuses the getPersonalInfoFailure callback, as do getOneMoney and
                // userChannel.
                view.getPersonalInfoFailure(msg);
            }
        };
        model.gameVideoPopup(observer,token);
    }

    public void getOneMoney(String token){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<GetOneMoney> observer=new BaseObserver<GetOneMoney>() {
            @Override
            public void onSuccess(GetOneMoney obj) {
                if(obj!=null){
                    // Delivered through showdata with the tag "getOneMoney".
                    view.showdata(obj,"getOneMoney");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.getPersonalInfoFailure(msg);
            }
        };
        model.getOneMoney(observer,token);
    }

    public void userChannel(String game_name,String switch_name){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<UserChannelBean> observer=new BaseObserver<UserChannelBean>() {
            @Override
            public void onSuccess(UserChannelBean obj) {
                // Success only logs; the view is told only about failure.
                Log.i("调用主播广告统计成功！！","ddf");
            }

            @Override
            public void onFailure(String msg) {
                view.getPersonalInfoFailure(msg);
            }
        };
        model.userChannel(observer,game_name,switch_name);
    }


    public void notice(String token){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<NoticeBean> observer=new BaseObserver<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean obj) {
                // Only the notice content string reaches the view, tagged "noticeSuccess".
                view.showdata(obj.getContent(),"noticeSuccess");
            }

            @Override
            public void onFailure(String msg) {
            }
        };
        // The only call that goes through model2.
        model2.notice(observer,token);
    }

    /**
     * Response type for getOneMoney, holding only a money value as a string.
     */
    public static class GetOneMoney{
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    @SuppressLint("CheckResult")
    public void initBugly(Activity activity){
        if (view==null){
            view=getMvpView();
        }
        this.activity = activity;
        Beta.autoInit=true;                               //自动初始化 默认false，手动初始化设为false
        Beta.autoDownloadOnWifi = false;                  //当前wifi环境下是否自动下载默认false
        Beta.autoCheckUpgrade = true;                     //自动检查更新 默认true
        // 5 * 1000 is 5000 ms.
        Beta.initDelay = 5* 1000;                      //初始化延迟 默认100ms，初始化只执行一次
        // Only AllGameActivity sets the upgrade listener here, so calls from other activities add
        // no download handling.
        if (activity instanceof AllGameActivity){
            Beta.upgradeListener = (ret, upgradeInfo, isManual, isSilence) -> {
                if(upgradeInfo != null){
                    Log.i("apkurl6666:",upgradeInfo.apkUrl);
                    // Shows the progress view at 0 before any bytes arrive.
                    view.showDownloadProrgessView(0);
                    downLoadInit(upgradeInfo.apkUrl);
                }else {
                    Log.i("没有更新","xx");
                }
            };
        }

        // bugly初始化
        Bugly.init(KernelContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void downLoadInit(String downloadUrl) {
        // The emitter is handed to downApk, which emits progress values from OkHttp's callback
        // thread. observeOn moves them to the main thread before onNext runs.
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        downApk(downloadUrl,emitter);// 网络请求
                    }
                })
                .subscribeOn(Schedulers.io()) // 指定网络请求需要在子线程
                .observeOn(AndroidSchedulers.mainThread()) //指定针对请求回来的结果，在主线程操作
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downDisposable=d;
                    }

                    @Override
                    public void onNext(Integer o) {
                        // onNext already runs on the main thread because of observeOn, and
                        // runOnUiThread runs the update directly when called from that thread.
                        activity.runOnUiThread(()->{
                            view.showDownloadProrgessView(o);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.downloadApkFailure();
                    }

                    @Override
                    public void onComplete() {
                        view.downloadApkFailure();
                    }
                });
    }

    private void downApk(String downloadUrl, ObservableEmitter<Integer> emitter) {

        // Each download builds its own client with ServerInterceptor added.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build();
        Request request = new Request.Builder().url(downloadUrl).build();
        // enqueue is asynchronous, so subscribe returns at once and everything below runs on an
        // OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(()->{
                    view.downloadApkFailure();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing response or body is reported as a failure before any file is created.
                if (response==null||response.body()==null){
                    activity.runOnUiThread(()->{
                        view.downloadApkFailure();
                    });
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    File file = createFile();
                    // If createFile returned null, constructing the stream throws. The catch below
                    // then reports it as a download failure.
                    fos = new FileOutputStream(file);
                    long total = response.body().contentLength();
                    long current = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // Percent of the bytes written so far. For example, 2,500,000 of
                        // 10,000,000 gives 25. When the length is unknown (0 or negative), every
                        // chunk reports 0.
                        int p=total>0?(int)((current*1.0f/total)*100.0f):0;
                        Log.i("downprogress:",p+"");
                        // Emits once per 2048-byte read, so the same percentage is often sent many
                        // times.
                        emitter.onNext(p);
                    }
                    fos.flush();
                    // Final progress, the finished callback and the install run together on the UI
                    // thread, only after the whole body has been written and flushed.
                    activity.runOnUiThread(()->{
                        emitter.onNext(100);
                        view.downloadApkFinished();
                        VersionUtils.newInstance().installApk(file);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(()->{
                        view.downloadApkFailure();
                    });
                }finally {
                    // Closes the input, the file and the response, then disposes the Rx
                    // subscription whether the download succeeded or failed.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                        if (response!=null){
                            response.close();
                        }
                        if (downDisposable!=null){
                            downDisposable.dispose();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Deletes any earlier file at Constant.APK_PATH and creates an empty one in its place; returns
     * null if creation throws.
     */
    private File createFile() {
        String savePath = Constant.APK_PATH;
        File file = new File(savePath);
        if(file.exists())
            file.delete();
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
