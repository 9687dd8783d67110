/*
 * Base for fragments. onCreateView builds the view through xUtils injection, onViewCreated then
 * calls initView, and clicks on views given to setOnClikListener reach widgetClick with the view
 * id. User data and dialogs go through the host activity, so those helpers need the fragment
 * attached.
 */
package com.jalnono.hxt.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ssm.sp.SPSecuredUtils;

import org.xutils.x;

public class BaseFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by injection becomes the fragment's root.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after the view exists, so subclass setup can read injected views.
        initView();
    }

    protected void initView() {
    }

    protected void widgetClick(int id) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v.getId());
    }

    public void setOnClikListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public String getAppToken() {
        return getUserInfo("token");
    }

    public String getUserInfo(String key) {
        // getActivity() serves as the storage context, and "" is the default for a missing key.
        return String.valueOf(SPSecuredUtils.newInstance(getActivity()).get(key, ""));
    }

    public void saveUserInfo(String key, Object value) {
        SPSecuredUtils.newInstance(getActivity()).put(key, value);
    }

    public String getLocalUserId() {
        return getUserInfo("user_id");
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public void $startActivity(Class<?> cls) {
        $startActivity(cls, null);
    }

    public void $startActivity(Class<?> cls, Bundle bundle) {
        // Starting from getActivity() needs the fragment attached; the bundle is added only when
        // it is not null.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showOnlyConfirmDialog(String message) {
        // Shows a single positive button with no listener, so tapping it only dismisses the
        // dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    public void showDialog(String title, String message, String positive, String negative,
                           String positiveColor, String negativeColor, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, listener);
        // The negative button appears only for a non-empty label, and with no listener it just
        // dismisses the dialog.
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, null);
        }
        builder.show();
    }

    public void showDialog(String title, String message, String positive, String positiveColor,
                           String negativeColor, DialogInterface.OnClickListener listener) {
        // Supplies the fixed "取消" label as the negative button, so this overload always shows both
        // buttons.
        showDialog(title, message, positive, "取消", positiveColor, negativeColor, listener);
    }
}
