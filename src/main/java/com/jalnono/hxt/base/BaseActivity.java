/*
 * Base for screens. onCreate runs view injection before initView, and clicks on registered views
 * go to widgetClick with the view id. User data is read and written through SPSecuredUtils. A
 * permission request flows from requestPermission to onRequestPermissionsResult through one stored
 * listener and one request code. Subclasses hook in by overriding initView and widgetClick.
 */
package com.jalnono.hxt.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.listener.PermissionListener;
import com.ssm.sp.SPSecuredUtils;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    protected Context mContext;
    private PermissionListener mPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so that subclass setup can use it.
        mContext = this;
        // xUtils injection runs before initView, so views bound by annotations are ready when
        // subclass setup reads them.
        x.view().inject(this);
        initView();
    }

    public void initView() {
    }

    protected void widgetClick(int id) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v.getId());
    }

    /**
     * Routes every passed view's clicks to onClick and from there to widgetClick.
     */
    public void setOnClikListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public String getAppToken() {
        return getUserInfo("token");
    }

    public String getUserInfo(String key) {
        // Passes "" as the default, so a missing key comes back as an empty string.
        return String.valueOf(SPSecuredUtils.newInstance(this).get(key, ""));
    }

    public void saveUserInfo(String key, Object value) {
        SPSecuredUtils.newInstance(this).put(key, value);
    }

    public String getLocalUserId() {
        return getUserInfo("user_id");
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public Bundle getBundle() {
        // Null when the starting intent carried no extras.
        return getIntent().getExtras();
    }

    public String getTextViewText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public void setStatusBar() {
        // setStatusBarColor exists only from API 21, so older devices keep their bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void $startActivity(Class<?> cls) {
        $startActivity(cls, null);
    }

    public void $startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void $startActivity(Class<?> cls, boolean isFinish) {
        // The new activity is started before this one finishes.
        $startActivity(cls);
        if (isFinish) {
            finish();
        }
    }

    public void $startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showOnlyConfirmDialog(String message) {
        showOnlyConfirmDialog(message, null);
    }

    public void showOnlyConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .show();
    }

    public void requestPermission(String[] permissions, PermissionListener listener) {
        // Replaces any earlier listener, so only the latest request's callback receives the
        // result.
        mPermissionListener = listener;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When every permission is already held, the callback fires at once and no system prompt
        // appears. Otherwise only the missing ones are requested: asking for camera and storage
        // while camera is held prompts for storage alone.
        if (denied.isEmpty()) {
            listener.permissinSucceed();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || mPermissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty grantResults array, as when the request is interrupted, counts as failure and
        // reports an empty denied array.
        if (denied.isEmpty() && grantResults.length > 0) {
            mPermissionListener.permissinSucceed();
        } else {
            mPermissionListener.permissionFailing(denied.toArray(new String[0]));
        }
    }
}
