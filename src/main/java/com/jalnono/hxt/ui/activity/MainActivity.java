/*
 * Hosts the main tabbed screen. With no stored app token it opens WeChatLoginActivity and closes.
 * Otherwise it reports app start to the presenter, registers a login receiver and a network-change
 * receiver, and sets up three fragments in one container, only one of them visible at a time. The
 * radio group switches tabs through changeFragment, which hides all three fragments and shows one
 * in a fresh transaction. Back must be pressed twice within two seconds to exit, and onDestroy
 * releases the receivers and reports app stop.
 */
package com.jalnono.hxt.ui.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.broadcast.LoginBroadcastReceiver;
import com.jalnono.hxt.broadcast.NetWorkTimeOutReceiver;
import com.jalnono.hxt.mvp.contract.MenuContract;
import com.jalnono.hxt.mvp.presenter.MenuPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.custom.radiobutton.SiteImgRadioButton;
import com.jalnono.hxt.ui.fragment.main.MemberCenterFragment;
import com.jalnono.hxt.ui.fragment.main.MyDepositNoApproveFragment;
import com.jalnono.hxt.ui.fragment.main.TaoBaoFragment;
import com.jalnono.hxt.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_main)
public class MainActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {
    @ViewInject(R.id.menu_tab_taobao)
    SiteImgRadioButton menu_tab_taobao;
    @ViewInject(R.id.menu_tab_prom)
    SiteImgRadioButton menu_tab_prom;
    @ViewInject(R.id.menu_tab_play_game)
    SiteImgRadioButton menu_tab_play_game;
    @ViewInject(R.id.menu_tab_my_deposit)
    SiteImgRadioButton menu_tab_my_deposit;
    @ViewInject(R.id.menu_tab_member)
    SiteImgRadioButton menu_tab_member;
    @ViewInject(R.id.main_menu_radiogroup)
    RadioGroup main_menu_radiogroup;
    private FragmentManager mManager;
    /**
     * The current transaction. changeFragment replaces it, and hideFragments adds hides to
     * whichever transaction is current, so it must be set before hiding.
     */
    private FragmentTransaction mTransaction;
    private MyDepositNoApproveFragment mMyDepositFragment;
    private TaoBaoFragment mTaoBaoFragment;
    private MemberCenterFragment mMemberCenterFragment;
    private LoginBroadcastReceiver receiver;
    private NetWorkTimeOutReceiver netWorkReceiver;
    /**
     * True for two seconds after the first back press, until mHandler clears it.
     */
    private boolean isExit = false;
    private String type = "0";
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Checked before any setup, so the early return skips receivers and fragments. onDestroy
        // guards the receivers with null checks for this case.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
            return;
        }
        setStatusBar();
        mPresenter.onStartApp(getAppToken());
        receiver = new LoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wuxiantao.receiver.login");
        netWorkReceiver = new NetWorkTimeOutReceiver();
        IntentFilter filter2 = new IntentFilter();
        // Connectivity changes and both Wi-Fi state actions go to the network receiver.
        filter2.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter2.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter2.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(receiver, filter);
        registerReceiver(netWorkReceiver, filter2);
        mManager = getSupportFragmentManager();
        mTransaction = mManager.beginTransaction();
        main_menu_radiogroup.setOnCheckedChangeListener(this);
        // Fragments are created only on a fresh start. After a restore the fields are taken from
        // the fragments the manager brought back.
        if (savedInstanceState == null) {
            initFragment();
        } else if (mManager.getFragments() != null) {
            for (Fragment fragment : mManager.getFragments()) {
                if (fragment instanceof TaoBaoFragment) {
                    mTaoBaoFragment = (TaoBaoFragment) fragment;
                } else if (fragment instanceof MemberCenterFragment) {
                    mMemberCenterFragment = (MemberCenterFragment) fragment;
                } else if (fragment instanceof MyDepositNoApproveFragment) {
                    mMyDepositFragment = (MyDepositNoApproveFragment) fragment;
                }
            }
        }
        mPresenter.initBugly(this);
    }

    /**
     * Adds all three fragments to the same container in one transaction. changeFragment(0) then
     * opens a second transaction that hides them all and shows the TaoBao fragment.
     * commitAllowingStateLoss lets both commits go through even after state has been saved.
     */
    private void initFragment() {
        mTaoBaoFragment = new TaoBaoFragment();
        mMemberCenterFragment = new MemberCenterFragment();
        mMyDepositFragment = new MyDepositNoApproveFragment();
        mTransaction.add(R.id.main_menu_frament, mTaoBaoFragment);
        mTransaction.add(R.id.main_menu_frament, mMemberCenterFragment);
        mTransaction.add(R.id.main_menu_frament, mMyDepositFragment);
        mTransaction.commitAllowingStateLoss();
        changeFragment(0, null);
    }

    @Override
    protected void widgetClick(int id) {

    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    public void gameVideoPopup(GameVideoPopupBean gameVideoPopupBean) {

    }

    @Override
    public void downloadApkFailure() {

    }

    @Override
    public void downloadApkFinished() {

    }

    @Override
    public void getPersonalInfoFailure(String result) {

    }

    @Override
    public void getPersonalInfoSuccess(PersonalInfoBean personalInfoBean) {
    }

    @Override
    public void showDownloadProrgessView(int progress) {

    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showdata(Object data, String type) {

    }

    /**
     * Maps tabs to changeFragment indexes: taobao 0, member 1, deposit 2. Choosing the deposit tab
     * also refreshes its data each time. A tab whose fragment is still null is ignored, and the
     * prom and play-game buttons fall to the default case and change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.menu_tab_taobao:
                if (mTaoBaoFragment == null) {
                    return;
                }
                changeFragment(0, null);
                break;

            case R.id.menu_tab_my_deposit:
                if (mMyDepositFragment == null) {
                    return;
                }
                changeFragment(2, null);
                mMyDepositFragment.refreshData();
                break;

            case R.id.menu_tab_member:
                if (mMemberCenterFragment == null) {
                    return;
                }
                changeFragment(1, null);
                break;

            default:
                break;
        }
    }

    /**
     * Starts a new transaction, hides every non-null fragment, and shows the one for index i. Any
     * other index leaves all of them hidden. The bundle argument is not read.
     */
    public void changeFragment(int i, Bundle bundle) {
        mTransaction = mManager.beginTransaction();
        hideFragments();
        switch (i) {
            case 0:
                mTransaction.show(mTaoBaoFragment);
                break;
            case 1:
                mTransaction.show(mMemberCenterFragment);
                break;
            case 2:
                mTransaction.show(mMyDepositFragment);
                break;
            default:

                break;
        }

        mTransaction.commitAllowingStateLoss();
    }

    private void hideFragments() {
        hideFragments(mTaoBaoFragment);
        hideFragments(mMemberCenterFragment);
        hideFragments(mMyDepositFragment);
    }

    /**
     * Null fragments are skipped, so hiding works before all fields are set, as after a partial
     * restore.
     */
    private void hideFragments(Fragment fragment) {
        if (fragment != null) {
            mTransaction.hide(fragment);
        }
    }

    @Override
    public void onStartAppSuccess(String result) {

    }

    @Override
    public void onStartAppFailure(String result) {
        showOnlyConfirmDialog(result);
    }

    /**
     * Any message clears isExit and ends the double-press window. Created as a field, it is bound
     * to the thread that builds the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }
    };

    /**
     * The first back press sets isExit, shows a toast and schedules the reset in 2000 ms. A second
     * press inside that window that is not a key repeat finishes the activity and exits the app.
     * The method returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                ToastUtils.info(getResources().getString(R.string.drop_out_app));
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else if (event.getRepeatCount() == 0) {
                finish();
                BaseApplication.getInstance().exitApp();
            }
        }
        return false;
    }

    @Override
    public void onStopAppSuccess(String result) {

    }

    @Override
    public void onStopAppFailure(String result) {
        showOnlyConfirmDialog(result);
    }

    /**
     * Releases what initView set up and destroys the trade SDK. App stop is reported only while a
     * token is still stored.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        AlibcTradeSDK.destory();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        if(!isEmpty(getAppToken())) {
            mPresenter.onStopApp(getAppToken());
        }
        super.onDestroy();
    }

}
