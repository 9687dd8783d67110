/*
 * Splash screen that asks for storage and location permissions and then, whether they are granted
 * or refused, requests the system state through the presenter and arms a 5-second fallback. The
 * presenter answers through the WelcomeContract callbacks. On success the state bean is cached in
 * BaseApplication and its is_show value is stored under "approve_status"; on failure the stored
 * value is reduced to 0 or 1. Either way the next screen is opened and this one finishes. The
 * isBack flag, set by both callbacks, stops the delayed runnable from doing anything after a
 * result has arrived.
 */
package com.jalnono.hxt.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.JpushBean;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.broadcast.NetWorkTimeOutReceiver;
import com.jalnono.hxt.listener.PermissionListener;
import com.jalnono.hxt.mvp.contract.WelcomeContract;
import com.jalnono.hxt.mvp.presenter.WelcomePresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.sdk.JpushManager;
import com.jalnono.hxt.ui.dialog.DownloadDialog;
import com.jalnono.hxt.utils.AppUtils;
import com.google.gson.Gson;
import com.ssm.sp.SPSecuredUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_welcome)
public class Welcome2Activity extends MvpActivity<WelcomePresenter, WelcomeContract> implements WelcomeContract {

    /**
     * Becomes true once systemStateSuccess or systemStateFailure has run, so the 5-second runnable
     * turns into a no-op.
     */
    private boolean isBack = false;
    private NetWorkTimeOutReceiver netWorkReceiver;
    @ViewInject(R.id.welcome_img)
    ImageView welcome_img;
    @ViewInject(R.id.welcome_adsRl)
    FrameLayout welcome_adsRl;
    private DownloadDialog downloadDialog;
    /**
     * Created without arguments, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fallback path: if a state bean is already cached in BaseApplication, the screen
            // moves on at once; otherwise the request is issued again.
            if (!isBack) {
                if (BaseApplication.getInstance().getSystemStateBean() != null) {
                    goToMainActivity();
                } else {
                    mPresenter.systemState();
                }
            }
        }
    };

    @Override
    protected WelcomePresenter CreatePresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void permissinSucceed() {
                loadSplashAd();
                // The request and the timer start on full grant and also on refusal.
                mHandler.postDelayed(runnable, 5000);
            }

            @Override
            public void permissionFailing(String[] permission) {
                loadSplashAd();
                mHandler.postDelayed(runnable, 5000);
            }
        });

        // A launch from a notification carries JSON either in the "JMessageExtra" extra or as the
        // intent's data URI. Both are parsed into JpushBean so the open can be reported with
        // msg_id turned into a string and rom_type cast to byte.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("JMessageExtra")) {
            String metaData = getIntent().getExtras().getString("JMessageExtra");
            JpushBean jpushBean = new Gson().fromJson(metaData, JpushBean.class);
            JpushManager.reportNotificationOpened(this, jpushBean.getMsg_id() + "", (byte) jpushBean.getRom_type());
            Log.i("macaddres", (metaData));
        } else if (getIntent() != null && getIntent().getData() != null) {
            Log.i("macaddres", ("nodata---> worinima huawei"));
            Uri uri = getIntent().getData();
            String msg_ids = uri.toString();//获取到的json数据
            Log.i("macaddres", ("nodata---> worinima huawei main2" + msg_ids));

            // The full URI text goes to Gson, so only a data URI whose string form is JSON parses
            // here.
            JpushBean jpushBean = new Gson().fromJson(msg_ids, JpushBean.class);
            JpushManager.reportNotificationOpened(this, jpushBean.getMsg_id() + "", (byte) jpushBean.getRom_type());

        } else {
            Log.i("macaddres", ("nodata--->"));

        }
        // Posting defers this until after layout, so getHeight and getWidth return measured sizes.
        // On API 19 and above the image is shown and stretched to the container.
        welcome_adsRl.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 19) {
                    welcome_img.setVisibility(View.VISIBLE);
                    welcome_img.getLayoutParams().height = welcome_adsRl.getHeight();
                    welcome_img.getLayoutParams().width = welcome_adsRl.getWidth();
                    welcome_img.requestLayout();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 5-second runnable so it cannot fire after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    private void loadSplashAd() {
        mPresenter.systemState();
    }

    private void goToMainActivity() {
        // The target screen depends on AppUtils.isApproved.
        startActivity(new Intent(mContext, AppUtils.isApproved() ? AllGameActivity.class : MainActivity.class));
        welcome_adsRl.removeAllViews();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys keeps the user from backing out of the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void systemStateSuccess(SystemStateBean systemStateBean) {
        isBack = true;
        Log.i("videoType", BaseApplication.getInstance().jsonObject(systemStateBean));
        BaseApplication.getInstance().setSystemStateBean(systemStateBean);
        // Stored in a static field on AppUtils, so later screens can read it without going through
        // this activity.
        AppUtils.video_info = mPresenter.getVideoInfo(systemStateBean.getVideo_info());
        SPSecuredUtils.newInstance(BaseApplication.getInstance()).put("approve_status", systemStateBean.getIs_show());
        goToMainActivity();
    }

    @Override
    public void systemStateFailure() {
        isBack = true;
        // Keeps the stored flag within 0 or 1: for example, a stored 3 becomes 1, while -2 or a
        // missing value (default 0) becomes 0.
        int approve_status = (int) SPSecuredUtils.newInstance(BaseApplication.getInstance()).get("approve_status", 0);
        if (approve_status <= 0) {
            approve_status = 0;
        } else {
            approve_status = 1;
        }
        SPSecuredUtils.newInstance(BaseApplication.getInstance()).put("approve_status", approve_status);
        goToMainActivity();
    }

    @Override
    public void showDownloadProrgessView(int progress) {
        // Created on the first progress update and reused for later ones.
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this);
        }
        downloadDialog.showProgress(progress);
    }

    @Override
    public void downloadApkFailure() {
        loadSplashAd();
    }

    @Override
    public void downloadApkFinished() {
        // Uses the dialog that showDownloadProrgessView created, so at least one progress update
        // is expected before this call.
        downloadDialog.dismiss();
        finish();
    }


    @Override
    public void buglyTimeOut() {
        loadSplashAd();
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
