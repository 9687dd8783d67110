/*
 * Hosts one PartnerFrament in the main_menu_frament container and is the view for MenuPresenter.
 * On a fresh start, initView registers push alias and tags with the app token, sets the status
 * bar, then adds the fragment and shows it through changeFragment. When the activity is recreated
 * from saved state, the fragment is not added again and partnerFrament stays null. Start-app
 * success asks the presenter for personal info, and the stop-app and personal-info failures show
 * the message in a confirm dialog.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.mvp.contract.MenuContract;
import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.sdk.JpushManager;
import com.jalnono.hxt.ui.fragment.main.PartnerFrament;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.newxy.AllView;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.parctivity)
public class PartnerActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView>
        implements AllView,RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {
    /**
     * Fetched in initView, and must be set before changeFragment runs because each switch begins
     * its transaction from it.
     */
    private FragmentManager mManager;
    /**
     * The transaction currently being built; changeFragment replaces it, so hide and show calls
     * land on whichever one was begun last.
     */
    private FragmentTransaction mTransaction;
    private PartnerFrament partnerFrament;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        JpushManager.setAliasAndTags(this, getAppToken());
        setStatusBar();

        mManager = getSupportFragmentManager();
        // initFragment adds to this transaction and commits it; on the restored-state path it is
        // begun but never committed.
        mTransaction = mManager.beginTransaction();

        // After recreation the fragment manager restores earlier fragments itself, so the fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    /*
     * 初始化Fragment
     * */
    private void initFragment() {
        partnerFrament = new PartnerFrament();
        mTransaction.add(R.id.main_menu_frament, partnerFrament);
        // The add is committed here because changeFragment overwrites mTransaction with a new
        // transaction before showing the fragment.
        mTransaction.commit();
        // 默认切换
        changeFragment(0, null);
        // Dark status-bar content is applied only on the fresh-start path, because initFragment
        // runs only when savedInstanceState is null.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }


    @Override
    public void onStartAppSuccess(String message) {
        // The result comes back through getPersonalInfoSuccess or getPersonalInfoFailure.
        mPresenter.getPersonalInfo(getAppToken());
    }

    /**
     * 切换 Fragment
     *
     * @param index
     */
    public void changeFragment(int index, Bundle bundle) {
        // Every switch starts from all fragments hidden. For example, index 0 hides partnerFrament
        // and then shows it, leaving it visible, while any other index leaves it hidden.
        mTransaction = mManager.beginTransaction();
        hideFragments();
        if (index == 0) {
            mTransaction.show(partnerFrament);
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // but such a change is not kept if the activity is restored.
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments() {
        hideFragments(partnerFrament);
    }

    /**
     * 隐藏单个Fragment
     */
    private void hideFragments(Fragment fragment) {
        // The fragment is null when initFragment was skipped because the activity was restored.
        if (fragment != null) {
            mTransaction.hide(fragment);
        }
    }

    @Override
    public void onStopAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }


    @Override
    public void getPersonalInfoFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    protected void widgetClick(int v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getPersonalInfoSuccess(PersonalInfoBean personalInfoBean) {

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

    @Override
    public void callBack(Object object, String s) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void onStopAppSuccess(String message) {

    }

    @Override
    public void onStartAppFailure(String message) {

    }
}
