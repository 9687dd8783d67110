/*
 * Custom layout that loads one activity's rules and award list from UtilsDataManager and lets the
 * user join it with a tap. The host sets the token with setApptoken and calls refresh_ui. The
 * response comes back through callBack tagged activity_activityInfo and fills the three text views
 * and mlists. Tapping start_click registers for the first award through activity_activityReg, and
 * that response opens H5AllGameActivity with the returned game URL and id. One LoadingDialog is
 * shown before each request and dismissed in callBack.
 */
package com.jalnono.hxt.ui.fragment.dg;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.GameMsgBean;
import com.jalnono.hxt.bean.activty.PlayMainData;
import com.jalnono.hxt.ui.activity.my.H5AllGameActivity;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.utils.AnimateUtils;
import com.jalnono.hxt.utils.DateUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;

import java.util.ArrayList;

public class ActivityView extends RelativeLayout implements AllView, View.OnClickListener {

    Context context;
    TextView txt3,txt1,txt2;
    ImageView  start_click;

    String apptoken = "";
    boolean is_first = false;
    /**
     * Award entries from the last info response; startGame reads only index 0.
     */
    ArrayList<PlayMainData.DataBean.AwardListBean> mlists = new ArrayList<>();
    private AnimateUtils animateUtils = new AnimateUtils();
    private LoadingDialog loadingDialog;

    public ActivityView(Context context) {
        this(context, null);
    }

    public ActivityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.activityview, this);

        txt3 = (TextView) findViewById(R.id.txt3);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        start_click = (ImageView) findViewById(R.id.start_click);
        loadingDialog = createLoadingDialog();
        start_click.setOnClickListener(this);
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
     * The start_click animation starts only on the first call, while every call sends a fresh info
     * request.
     */
    public void refresh_ui() {
        if (!is_first) {
            is_first = true;
            animateUtils.startAnimations(2000, 2000, start_click, "start_click");
        }
        initUi();
    }

    @Override
    public void callBack(Object data, String tag) {
        // Dismissed before the tag switch, so any tag, including ones not handled below, closes
        // the dialog.
        loadingDialog.dismissLoadingDialog();
        switch (tag) {
            case "activity_activityInfo":
                gameMsgBean = (PlayMainData) data;
                initMui();
                break;
            case "activity_activityReg":
                _data = (GameMsgBean) data;
                joinGame();
                break;
        }
    }

    PlayMainData gameMsgBean;

    private void initMui() {
        mlists.clear();
        mlists.addAll(gameMsgBean.getData().getAward_list());
        // Appending "000" to each rule time multiplies it by 1000 as text, so a value of 1500 is
        // passed as "1500000".
        txt1.setText(DateUtils.getTimeTamp1(gameMsgBean.getData().getRule().getStart_time()+"000")+"-"+DateUtils.getTimeTamp1(gameMsgBean.getData().getRule().getEnd_time()+"000"));
        txt2.setText(""+gameMsgBean.getData().getRule().getRequire_server_name());
        // Concatenating the Spanned result with a string keeps only its text, so HTML tags are
        // dropped along with their styling.
        txt3.setText(""+ Html.fromHtml(gameMsgBean.getData().getRule().getContent()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_click:
                startGame();
                break;
        }
    }

    private void startGame() {
        // With no awards loaded yet, the tap only repeats the info request, and the user must tap
        // again after it arrives to register.
        if (mlists != null && mlists.size() > 0) {
            loadingDialog.showLoadingDialog();
            UtilsDataManager.getInstance().activity_activityReg(this, "activity_activityReg", apptoken, mlists.get(0).getAid() + "");
        } else {
            initUi();
        }
    }

    GameMsgBean _data;

    /**
     * Runs only after the activity_activityReg response has been stored in _data; it starts the
     * game activity from the context passed to the constructor.
     */
    private void joinGame() {
        Intent intent = new Intent(getContext(), H5AllGameActivity.class);
        intent.putExtra("game_url", _data.getData().getUrl());
        intent.putExtra("game_id", _data.getData().getGame_id());
        intent.putExtra("is_show_game_prg ress", 0);
        intent.putExtra("GAME_TYPE", "0");
        context.startActivity(intent);
    }

}
