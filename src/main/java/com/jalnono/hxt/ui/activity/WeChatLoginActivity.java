/*
 * Checks that phone and password are both filled before calling the presenter. On loginSuccess it
 * stores the returned token under "token" and replaces itself with the next screen. The WeChat tap
 * only sends a request; no callback in this class handles its answer.
 */
package com.jalnono.hxt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.mvp.contract.LoginContract;
import com.jalnono.hxt.mvp.login.BaseLoginPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.hxt.utils.WeChatUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Login screen the main screens send the user to when no token is stored: phone and password, or
 * the tap that asks WeChat to sign in.
 */
@ContentView(R.layout.wechat_login)
public class WeChatLoginActivity extends MvpActivity<BaseLoginPresenter<LoginContract.ILoginView>, LoginContract.ILoginView>
        implements LoginContract.ILoginView {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_text)
    TextView screens_text;
    @ViewInject(R.id.login_phone)
    EditText login_phone;
    @ViewInject(R.id.login_password)
    EditText login_password;
    @ViewInject(R.id.login_click)
    TextView login_click;

    @Override
    protected BaseLoginPresenter<LoginContract.ILoginView> CreatePresenter() {
        return new BaseLoginPresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(screens_back, screens_text, login_click);
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        } else if (id == R.id.screens_text) {
            WeChatUtils.sendWeChatLoginRequest(false);
        } else if (id == R.id.login_click) {
            String phone = getTextViewText(login_phone);
            String password = getTextViewText(login_password);
            // The checks run in order, so with both fields empty only the phone prompt appears.
            // The presenter is called only when both fields are non-empty.
            if (isEmpty(phone)) {
                ToastUtils.info("请输入手机号");
            } else if (isEmpty(password)) {
                ToastUtils.info("请输入密码");
            } else {
                mPresenter.login(phone, password, 1);
            }
        }
    }

    @Override
    public void loginSuccess(PhoneLoginBean bean) {
        // The token is saved before the next screen is started, so it is already stored when that
        // screen opens.
        saveUserInfo("token", bean.getToken());
        // AppUtils.isApproved() picks the destination: AllGameActivity when it returns true,
        // MainActivity otherwise. The finish that follows takes the login screen off the back
        // stack, so Back does not return to it.
        startActivity(new Intent(mContext, AppUtils.isApproved() ? AllGameActivity.class : MainActivity.class));
        finish();
    }

    @Override
    public void loginFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
