/*
 * Non-cancelable dialog that binds a phone number in two steps. sendPhone requests an SMS code
 * and, on success, remembers the number and starts a 60-second countdown on the send button.
 * bangdingPhone then submits the stored token, that remembered number and the typed code, and
 * closes on success. One Disposable, shared by the ticker and both close listeners, stops the
 * countdown when a new one starts, when it reaches zero, or when the dialog goes away.
 */
package com.jalnono.hxt.ui.hxt.diui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class PhoneBDialog {
    Dialog dialog;
    private Context context;

    private SuperTextView quckOpenClick;
    /**
     * Handle of the running countdown; replaced on each cc_disable call and disposed on cancel or
     * dismiss.
     */
    Disposable disposable;
    private EditText mmtxt, mmtxt1;
    /**
     * my_phone_data is set only after a successful SMS send; token is set by show(). Both stay
     * null until then.
     */
    private String my_phone_data, token;

    public PhoneBDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.phonedialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps are both blocked, so in this code the dialog closes only through a
        // successful bind or an outside dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        initView();
        sendClcik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhone();
            }
        });
        quckOpenClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bangdingPhone();
            }
        });
        // Stops the countdown so the interval does not keep writing to the button after the dialog
        // is gone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });

    }

    /**
     * The phone sent is my_phone_data from the last successful SMS send, not the current text in
     * mmtxt. If no code was sent yet, the phone value is null.
     */
    private void bangdingPhone() {
        String code = mmtxt1.getText().toString();
        if (code == null || code.length() == 0) {
            ToastUtils.info("请输入验证码");
            return;
        }
        HashMap<String, String> userMap = new HashMap<>();
        userMap.put("token", token);
        userMap.put("phone", my_phone_data);
        userMap.put("code", code);
        UtilsDataManager.getInstance().user_personal(new AllView() {
            @Override
            public void callBack(Object o, String from) {
                // "er" carries an error message to toast; "phone_bind" is the success tag passed
                // in below, and only that case closes the dialog.
                switch (from) {
                    case "er":
                        ToastUtils.info(o.toString());
                        break;
                    case "phone_bind":
                        ToastUtils.info("绑定成功");
                        dismiss();
                        break;

                }
            }
        }, "phone_bind", userMap);

    }

    private OnOkClickListener onOkClickListener;

    public PhoneBDialog setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    /**
     * Shared across ticks and reset to 60 only when it reaches 0, so a countdown restarted midway
     * continues from its current value.
     */
    private int count = 60;

    /**
     * Each call disposes any running ticker, then subscribes a new one-second interval and stores
     * its handle in disposable.
     */
    private void cc_disable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps this subscription's handle so that onNext and the close listeners can
                // dispose it.
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // The shown value is read before the decrement. The first tick, one second in,
                // shows "60" and leaves 59; the 60th tick shows "1", drops count to 0 and restores
                // the label.
                sendClcik.setText(count + "");
                count--;
                if (count <= 0) {
                    count = 60;
                    sendClcik.setText("发送验证码");
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {


            }
        });

    }

    /**
     * An empty field stops the call with a toast. The number is captured now and saved to
     * my_phone_data only in the success callback.
     */
    private void sendPhone() {
        String phone = mmtxt.getText().toString();
        if (phone == null || phone.length() == 0) {
            ToastUtils.info("请输入手机号");
            return;
        }

        UtilsDataManager.getInstance().Sendsms_index(new AllView() {
            @Override
            public void callBack(Object o, String from) {
                switch (from) {
                    case "er":
                        ToastUtils.info(o.toString());
                        break;
                    case "phone_mark":
                        my_phone_data = phone;
                        ToastUtils.info("发送成功");
                        // Starts the countdown only after the server confirms the send.
                        cc_disable();
                        break;

                }
            }
        }, "phone_mark", phone);

    }

    /**
     * Stores the token that bangdingPhone sends with the bind request.
     */
    public void show(String token) {
        this.token = token;
        dialog.show();
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The send-code button; cc_disable writes the countdown digits into it and restores its label
     * at the end.
     */
    private TextView sendClcik;

    private void initView() {
        quckOpenClick = (SuperTextView) dialog.findViewById(R.id.quck_open_click);

        mmtxt = (EditText) dialog.findViewById(R.id.mmtxt);
        mmtxt1 = (EditText) dialog.findViewById(R.id.mmtxt1);
        sendClcik = (TextView) dialog.findViewById(R.id.send_clcik);

        quckOpenClick = (SuperTextView) dialog.findViewById(R.id.quck_open_click);
    }
}
