/*
 * Screen that needs a logged-in user. If getAppToken is empty, initView opens WeChatLoginActivity
 * and closes this screen; otherwise it wires the back button. It is the view for MenuPresenter,
 * but among the presenter callbacks only onStartAppFailure acts, showing its message in a confirm
 * dialog. It also has an EventBus handler for NativeUnifiedADData events on the main thread, and
 * that handler is empty.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.mvp.contract.MenuContract;
import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.playallgameactivity)
public class PlayIndroduceActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView>
        implements RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {
    @ViewInject(R.id.back_click)
    RelativeLayout backClick;

    int count=0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // finish() does not stop initView, so the return is needed to skip wiring the back button
        // once the screen is leaving.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
            return;
        }
        setOnClikListener(backClick);
    }

    @Override
    protected void widgetClick(int v) {
        // Receives the clicked view's id from the click listener registered in initView.
        if (v==R.id.back_click){
            finish();
        }
    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStartAppSuccess(String message) {

    }

    @Override
    public void onStartAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void getPersonalInfoSuccess(PersonalInfoBean personalInfoBean) {

    }

    @Override
    public void onStopAppSuccess(String data) {

    }

    @Override
    public void showdata(Object object, String u) {

    }

    @Override
    public void showDownloadProrgessView(int progress) {

    }

    @Override
    public void downloadApkFailure() {

    }

    @Override
    public void downloadApkFinished() {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean) {

    }

    @Override
    public void gameVideoPopup(GameVideoPopupBean bean) {

    }

    /**
     * MAIN thread mode makes EventBus deliver the ad object on the UI thread whatever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NativeUnifiedADData ad) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void onStopAppFailure(String msg) {
    }

    @Override
    public void getPersonalInfoFailure(String message) {
    }

}
