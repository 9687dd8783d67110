/*
 * Custom layout that shows an activity's leaderboard, server names and a live countdown to its end
 * time. After setApptoken, the first refresh_ui call requests the activity info from
 * UtilsDataManager. callBack stores the PlayMainData, and initMui refills the ranking list, labels
 * and end time. setEndTime feeds CaucleTime and starts an RxJava interval once; the interval
 * rewrites the countdown text every second until cancel disposes it. Taps either post a RuleD_Bean
 * on EventBus or repeat the info request.
 */
package com.jalnono.hxt.ui.fragment.dg;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.RuleD_Bean;
import com.jalnono.hxt.bean.activty.PlayMainData;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.fragment.dg.adapter.PlayAcitivityResultAdapter;
import com.jalnono.hxt.utils.CaucleTime;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class GameHighFragmentView extends RelativeLayout implements AllView, View.OnClickListener {

    TextView txt0, txt1, txt2;

    String apptoken = "";
    boolean is_first = false;
    ArrayList<PlayMainData.DataBean.PaimingListBean> mlists = new ArrayList<>();
    RecyclerView list_level_list;
    RelativeLayout gz_1_click;
    RelativeLayout refresh_click1;
    /**
     * Built once in the constructor over mlists, which initMui clears and refills in place before
     * notifying it.
     */
    PlayAcitivityResultAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Set from onSubscribe when the countdown starts and non-null afterwards, which stops
     * setEndTime from starting a second timer.
     */
    private Disposable disposable;

    public GameHighFragmentView(Context context) {
        this(context, null);
    }

    public GameHighFragmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameHighFragmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.game_high_fragemnet, this);
        txt0 = (TextView) findViewById(R.id.txt0);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        list_level_list = (RecyclerView) findViewById(R.id.list_level_list);
        gz_1_click = (RelativeLayout) findViewById(R.id.gz_1_click);
        refresh_click1 = (RelativeLayout) findViewById(R.id.refresh_click1);
        loadingDialog = createLoadingDialog();
        list_level_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlayAcitivityResultAdapter(context, mlists);
        list_level_list.setAdapter(adapter);
        gz_1_click.setOnClickListener(this);
        refresh_click1.setOnClickListener(this);
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    public String getApptoken() {
        return apptoken;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    private void initUi() {
        loadingDialog.showLoadingDialog();
        UtilsDataManager.getInstance().activity_activityInfo(this, "activity_activityInfo", apptoken);
    }

    /**
     * Unlike the refresh tap, this loads only once per view; later calls do nothing because
     * is_first stays true.
     */
    public void refresh_ui() {
        if (!is_first) {
            is_first = true;
            initUi();
        }
    }

    @Override
    public void callBack(Object data, String tag) {
        loadingDialog.dismissLoadingDialog();
        switch (tag) {
            case "activity_activityInfo":
                gameMsgBean = (PlayMainData) data;
                initMui();
                break;
        }
    }

    PlayMainData gameMsgBean;
    private CaucleTime caucleTime = new CaucleTime();

    private void initMui() {
        mlists.clear();
        // The list is cleared even when the response has no rankings, so an empty response empties
        // the table.
        if (gameMsgBean != null && gameMsgBean.getData().getPaiming_list().size() > 0)
            mlists.addAll(gameMsgBean.getData().getPaiming_list());
        adapter.notifyDataSetChanged();
        txt2.setText("活动有效区服：" + gameMsgBean.getData().getRequire_server_name());
        txt0.setText( gameMsgBean.getData().getGame_server_name());
        setEndTime(gameMsgBean.getData().getEnd_time()+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gz_1_click:
                EventBus.getDefault().post(new RuleD_Bean());
                break;
            case R.id.refresh_click1:
                initUi();
                // The toast appears as soon as the request is sent, before callBack receives the
                // response.
                ToastUtils.info("刷新成功！");
                break;
        }
    }

    /**
     * Each call replaces the target time in CaucleTime, so a running timer counts toward the new
     * value on its next tick.
     */
    public void setEndTime(String time) {
        caucleTime.setGotime(time);
        if (disposable == null) {
            createTime();
        }
    }
    private void createTime() {
        // Ticks every 1000 ms and is observed on the Android main thread, where the TextView
        // updates in timeVisible must run.
        Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                timeVisible();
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
     * The remaining-time text is written first and then replaced with the ended label when
     * CaucleTime.isTime reports false.
     */
    private void timeVisible() {
        txt1.setText("冲榜剩余时间:"+caucleTime.caulTime());
        if(!caucleTime.isTime()) {
            txt1.setText("活动结束");
        }
    }


    /**
     * The owner must call this when the view goes away, or the interval keeps ticking; after
     * disposal the field stays set, so setEndTime will not start a new timer.
     */
    public void cancel() {
        if (disposable == null) return;
        if(!disposable.isDisposed()) {
            disposable.dispose();      //解订阅
            Log.i("magtagroomtask", "xiaoshi--> destroy");
        }
    }
}
