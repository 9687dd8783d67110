/*
 * Shows a leveling event inside a custom RelativeLayout: the player's level and red packet money,
 * the valid server, a countdown to the event's end and a list of award tiers. Every request goes
 * through UtilsDataManager with a string key and apptoken, and the answer comes back in callBack
 * under that same key (or "er" on error). "activity_activityInfo" fills the header and the list,
 * "activity_activityReg" opens the game page, and "activity_activityLevelAward" claims an award
 * and then reloads the info. apptoken needs setting before refresh_ui triggers the first load, and
 * cancel stops the animation and the one-second countdown timer.
 */
package com.jalnono.hxt.ui.fragment.dg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameMsgBean;
import com.jalnono.hxt.bean.activty.PlayMainData;
import com.jalnono.hxt.ui.activity.BalanceWithdrawActivity2;
import com.jalnono.hxt.ui.activity.my.H5AllGameActivity;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.fragment.dg.adapter.PlayAcitivityAdapter;
import com.jalnono.hxt.utils.AnimateUtils;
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

public class GamePlayerFragmentView extends RelativeLayout implements AllView, View.OnClickListener {
    String apptoken = "";
    Context context;
    /**
     * Set in onSubscribe once the countdown timer starts; setEndTime checks it for null so later
     * info loads reuse the running timer instead of adding another.
     */
    private Disposable disposable;
    private LoadingDialog loadingDialog;

    TextView msg_level_txt;
    RelativeLayout with_click;
    RecyclerView list_level_list;
    TextView msg_level_txt1;
    RelativeLayout with_click1;
    PlayMainData gameMsgBean;
    PlayAcitivityAdapter adapter;
    GameMsgBean _data;//报名成功后的数据

    TextView time_cb_txt;

    ImageView start_click;
    /**
     * Guards refresh_ui so the first load and the button animation run only once per view
     * instance.
     */
    boolean is_first = false;
    /**
     * The same list instance is handed to the adapter, so initMui must change it in place and
     * notify rather than assign a new list.
     */
    ArrayList<PlayMainData.DataBean.AwardListBean>  mlists = new ArrayList();


    private AnimateUtils animateUtils = new AnimateUtils();
    private CaucleTime caucleTime = new CaucleTime();

    public GamePlayerFragmentView(Context context) {
        this(context, null);
    }

    public GamePlayerFragmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GamePlayerFragmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // Inflating with this as root attaches the layout's children to this view, which is why
        // the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.gamepalyer_fragement, this);

        // Built before any request can run, because every request path shows this dialog and
        // callBack dismisses it.
        loadingDialog = createLoadingDialog();
        msg_level_txt = findViewById(R.id.msg_level_txt);
        with_click = findViewById(R.id.with_click);

        with_click.setOnClickListener(this);
        list_level_list = findViewById(R.id.list_level_list);
        msg_level_txt1 = findViewById(R.id.msg_level_txt1);
        with_click1 = findViewById(R.id.with_click1);

        with_click1.setOnClickListener(this);
        time_cb_txt = findViewById(R.id.time_cb_txt);

        start_click = findViewById(R.id.start_click);

        start_click.setOnClickListener(this);

        list_level_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlayAcitivityAdapter(context, mlists);
        list_level_list.setAdapter(adapter);
        // A tap on an award row is forwarded to warld, which asks the server to claim that tier.
        adapter.setRedpacketListLisenter(new PlayAcitivityAdapter.RedpacketListLisenter() {
            @Override
            public void onItemClick(PlayMainData.DataBean.AwardListBean info) {
                warld(info);
            }
        });

    }
    //点击达标
    public  void warld( PlayMainData.DataBean.AwardListBean info){
        // Sends the award's aid and id as strings; the outcome arrives in callBack under
        // "activity_activityLevelAward", or under "er" with the error text.
        loadingDialog.showLoadingDialog();
        UtilsDataManager.getInstance().activity_activityLevelAward(this, "activity_activityLevelAward", apptoken, info.getAid() + "", info.getId() + "");
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    /**
     * Dismisses the loading dialog first for every outcome, errors included, then picks the branch
     * by the key given when the request was made; each cast relies on that key matching the
     * response type.
     */
    @Override
    public void callBack(Object o, String url) {
        loadingDialog.dismissLoadingDialog();

        switch (url) {
            case "er":
                ToastUtils.info(o.toString());
                break;
            case "activity_activityInfo":
                gameMsgBean = (PlayMainData) o;
                initMui();
                break;
            case "activity_activityReg":
                _data = (GameMsgBean) o;
                joinGame();
                break;
            case "activity_activityLevelAward":
                ToastUtils.info("领取成功");
                // After a successful claim the event info is requested again so claim states and
                // remaining counts on screen refresh.
                initUi();

                break;

        }
    }

    /**
     * Example: game level 5 and activity money 3.5 give the header "我的等级:5级  我的红包:3.5元".
     */
    private void initMui() {
        msg_level_txt.setText("我的等级:" + gameMsgBean.getData().getGame_level() + "级  我的红包:" + gameMsgBean.getData().getActivity_money() + "元");
        msg_level_txt1.setText("活动有效区服：" + gameMsgBean.getData().getRequire_server_name());
        // Runs on every info load and updates the target time; only the first call creates the
        // timer.
        setEndTime(gameMsgBean.getData().getEnd_time() + "");
        // Clearing before addAll makes a reload replace the rows instead of appending duplicates.
        mlists.clear();

        mlists.addAll(gameMsgBean.getData().getAward_list());
        adapter.notifyDataSetChanged();


    }

    /**
     * Only the first call loads data and starts the start_click animation with 2000 and 2000 as
     * arguments; later calls do nothing, and reloads go through with_click1 or a successful claim.
     */
    public void refresh_ui() {
        if (!is_first) {
            initUi();
            animateUtils.startAnimations(2000, 2000, start_click, "start_click");

            is_first = true;
        }

    }

    private void initUi() {
        loadingDialog.showLoadingDialog();
        UtilsDataManager.getInstance().activity_activityInfo(this, "activity_activityInfo", apptoken);
    }


    public String getApptoken() {
        return apptoken;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.with_click:
                tixian();
                break;
            case R.id.with_click1:
                initUi();
                // The toast shows as soon as the request is sent, before any answer arrives.
                ToastUtils.info("刷新成功！");
                break;
            case R.id.start_click:
                startGame();

                break;
        }

    }

    /**
     * Opens the withdrawal screen with fixed extras: type 4, is_first_tixian 0 and both rates as
     * the string "0".
     */
    private void tixian() {
        Bundle bundle = new Bundle();
        bundle.putInt("tixian_type", 4);
        bundle.putInt("is_first_tixian", 0);
        bundle.putString("common_rate", "0");  //普通用户提现福利
        bundle.putString("vip_rate", "0");  //vip用户提现福利
        Intent intent = new Intent(context, BalanceWithdrawActivity2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void startGame() {

        // Registration needs the award list to be loaded, because the event id is taken from the
        // first award's aid; with an empty list the tap does nothing.
        if (mlists != null && mlists.size() > 0) {
            loadingDialog.showLoadingDialog();
            UtilsDataManager.getInstance().activity_activityReg(this, "activity_activityReg", apptoken, mlists.get(0).getAid() + "");

        }
    }

    /**
     * Reads the game url and game_id from the registration response that callBack stored in _data
     * just before calling this.
     */
    private void joinGame() {
        Intent intent = new Intent(getContext(), H5AllGameActivity.class);
        intent.putExtra("game_url", _data.getData().getUrl());
        intent.putExtra("game_id", _data.getData().getGame_id());
        intent.putExtra("is_show_game_prg ress", 0);//是否显示初始化
        intent.putExtra("GAME_TYPE", "0");

        context.startActivity(intent);
    }


    public void setEndTime(String str) {
        caucleTime.setGotime(str);
        if (disposable == null) {
            createTime();
        }
    }

    private void createTime() {
        // interval emits once per second until disposed and never completes by itself; observeOn
        // moves each tick to the main thread so the TextView can be updated.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so setEndTime can see that a timer exists and cancel can dispose
                        // it.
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

    private void timeVisible() {

        // Each tick first writes the remaining time, then overwrites it with "活动结束" once
        // caucleTime reports the end time has passed.
        time_cb_txt.setText("冲榜剩余时间:" + caucleTime.caulTime());

        if (!caucleTime.isTime()){
            time_cb_txt.setText("活动结束");

        }


    }


    /**
     * Disposing stops the per-second ticks that write into time_cb_txt; the check skips the
     * dispose and the log line when no timer was started or it is already disposed.
     */
    public void cancel() {
        animateUtils.clearAll();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Log.i("magtagroomtask", "xiaoshi-->" + " destroy");
        }
    }


}
