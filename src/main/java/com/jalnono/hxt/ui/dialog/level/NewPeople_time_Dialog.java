/*
 * Drives the dialog from two inputs: the status set by setStautes and the end time handed to the
 * CaucleTime in setEndTime. refresh derives the countdown text and the button label from both. A
 * one-second RxJava interval, started by setEndTime and observed on the main thread, keeps calling
 * refresh through tick. When CaucleTime.isTime turns false, the interval is disposed and the
 * contract is told the bonus is over. cancel stops the interval and closes the dialog.
 */
package com.jalnono.hxt.ui.dialog.level;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.mvp.contract.GameBonusContract;
import com.jalnono.hxt.utils.CaucleTime;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The new-player bonus of a role. Status 0: the bonus is not started, the button reports
 * "have_role_first". Status 1: the bonus runs until the end time; when it is over the button
 * reports "getNewRoleAward", and the end of the countdown reports "role_warld_over".
 */
public class NewPeople_time_Dialog {

    Dialog dialog;
    private final GameBonusContract view;
    private final TextView role_txt;
    private final TextView time_txt;
    private final TextView tv_confirm;
    private final CaucleTime caucleTime = new CaucleTime();
    /**
     * 0 means not started. Every check compares only against 0, so any other value counts as
     * started.
     */
    private int stautes;
    private Disposable disposable;

    public NewPeople_time_Dialog(Context context, GameBonusContract view) {
        this.view = view;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.newpeople_time_dialog);
        role_txt = dialog.findViewById(R.id.role_txt);
        time_txt = dialog.findViewById(R.id.time_txt);
        tv_confirm = dialog.findViewById(R.id.tv_confirm);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // While the countdown still runs (status non-zero and isTime true), a click does nothing.
        tv_confirm.setOnClickListener(v -> {
            if (stautes == 0) {
                view.showData("", "have_role_first");
            } else if (!caucleTime.isTime()) {
                dismiss();
                view.showData("", "getNewRoleAward");
            }
        });
    }

    public void setStautes(int stautes) {
        this.stautes = stautes;
        refresh();
    }

    public void setEndTime(String endTime) {
        caucleTime.setGotime(endTime);
        refresh();
        // Only one interval runs at a time. Calling setEndTime again while it ticks only changes
        // the end time; a new interval starts only once the old one is null or disposed.
        if (disposable == null || disposable.isDisposed()) {
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> tick());
        }
    }

    private void tick() {
        refresh();
        if (!caucleTime.isTime()) {
            // Disposing before reporting stops further ticks, so one interval reports
            // "role_warld_over" once.
            disposable.dispose();
            view.showData("", "role_warld_over");
        }
    }

    private void refresh() {
        if (stautes == 0) {
            time_txt.setText("");
            tv_confirm.setText("开始领取");
        } else if (caucleTime.isTime()) {
            time_txt.setText("剩余时间 " + caucleTime.caulTime());
            tv_confirm.setText("分红进行中");
        } else {
            time_txt.setText("");
            tv_confirm.setText("领取分红");
        }
    }

    public void show(GameTiyanInfoBean info) {
        if (info != null && info.getData() != null) {
            role_txt.setText(info.getData().getQu_name() + "  " + info.getData().getLevel() + "级");
        }
        refresh();
        dialog.show();
    }

    public void cancel() {
        // The handle is cleared so that a later setEndTime finds no interval and starts a new one.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
