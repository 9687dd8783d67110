/*
 * Splash screen in which the system-state request starts only when the user taps
 * join_center_click; both permission callbacks are empty. Before that, the channel named in the
 * assets file ads.json is stored in Constant.channel. Each accepted tap shows a loading dialog and
 * asks the presenter for the state. The presenter answers through the WelcomeContract callbacks,
 * which isBack guards so that only the first result is applied. goToMainActivity then dismisses
 * the dialog, opens one of two activities and finishes this one.
 */
package com.jalnono.hxt.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AdsBean;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.broadcast.NetWorkTimeOutReceiver;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.listener.PermissionListener;
import com.jalnono.hxt.mvp.contract.WelcomeContract;
import com.jalnono.hxt.mvp.presenter.WelcomePresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.dialog.DownloadDialog;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.RxNext;
import com.jalnono.hxt.utils.RxtimeUtil;
import com.jalnono.newxy.MyJsonObject;
import com.ssm.sp.SPSecuredUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_welcome)
public class WelcomeActivity extends MvpActivity<WelcomePresenter, WelcomeContract> implements WelcomeContract {

    /**
     * Set by whichever state callback runs first; both callbacks return early once it is true, so
     * repeated requests cannot navigate twice.
     */
    private boolean isBack = false;
    private NetWorkTimeOutReceiver netWorkReceiver;
    private DownloadDialog downloadDialog;
    @ViewInject(R.id.welcome_img)
    ImageView welcome_img;
    @ViewInject(R.id.welcome_adsRl)
    FrameLayout welcome_adsRl;
    /**
     * Only ever used to remove runnable in onDestroy.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isBack) {
                if (BaseApplication.getInstance().getSystemStateBean() != null) {
                    goToMainActivity();
                } else {
                    mPresenter.systemState();
                }
            }
        }
    };
    @ViewInject(R.id.join_center_click)
    ImageView join_center_click;
    @Override
    protected WelcomePresenter CreatePresenter() {
        return new WelcomePresenter();
    }
    private LoadingDialog loadingDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built before any tap can happen, because showLoading and dismissLoading use it without a
        // null check.
        loadingDialog = new LoadingDialog.Build(this).build();

        // Runs before the permission request, so Constant.channel is set before any state request
        // starts.
        initapk();
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void permissinSucceed() {
            }

            @Override
            public void permissionFailing(String[] permission) {
            }
        });
        join_center_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // time starts at 0, so the first tap passes. After an accepted tap, the timer sets
                // time about 2000 ms later, and from then on taps are ignored for another 2000 ms.
                // For example, a tap accepted at 10000 sets time near 12000, and taps until about
                // 14000 are rejected.
                if(System.currentTimeMillis()-time>=2000){
                    RxtimeUtil.timer(2000L, new RxNext() {
                        @Override
                        public void next(Object o) {
                            time =System.currentTimeMillis() ;
                        }
                    });
                    showLoading();
                    loadSplashAd();
                }
            }
        });
    }
    /**
     * The channel is read from the AdsBean that MyJsonObject builds from the asset text.
     */
    private void initapk() {
        Constant.channel = MyJsonObject.fromJson(getJson(this, "ads.json"), AdsBean.class, 0).getChannel();
    }



    /**
     * Reads an asset as UTF-8 and joins its lines with no separators, so line breaks are dropped;
     * JSON still parses without them. On an IOException the stack trace is printed and whatever
     * text was read so far is returned, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "UTF-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader in finally releases the asset stream whether or not reading
            // succeeded.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any pending post of runnable before the activity goes away.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    private void loadSplashAd() {
        mPresenter.systemState();
    }

    private long time = 0;

    private void goToMainActivity() {
        // The loading dialog shown on tap is closed before this activity finishes.
        dismissLoading();
        startActivity(new Intent(mContext, AppUtils.isApproved() ? AllGameActivity.class : MainActivity.class));
        welcome_adsRl.removeAllViews();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys keeps the user on the splash screen until a state result arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void systemStateSuccess(SystemStateBean systemStateBean) {
        // Several taps can start several requests; only the first answer is applied.
        if(isBack){
            return;
        }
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
        if(isBack){
            return;
        }
        isBack = true;
        // Keeps the stored flag within 0 or 1: for example, a stored 5 becomes 1, while a missing
        // value (default 0) or a negative one becomes 0.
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

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }
}
