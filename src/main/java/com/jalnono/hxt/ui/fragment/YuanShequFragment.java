/*
 * Shows a web page in an AgentWeb view that fills the all_web layout, gives the page an AndroidJs
 * bridge, and turns tagged GoUi events from the EventBus into screen changes. initView registers
 * the fragment on the bus and builds the web view, and onDestroy undoes both. The web view pauses
 * and resumes with the fragment. Tag "7" opens the H5 game: if no LimitBuyBean is cached, the
 * presenter is asked for "limitBuy" data, and AllData stores the result and calls goGame, so later
 * taps reuse the cached bean.
 */
package com.jalnono.hxt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;

import com.jalnono.GoGameUi;
import com.jalnono.GoUi;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.mvp.prize.CouponPresenter;
import com.jalnono.hxt.mvp.prize.CouponView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.activity.BalanceWithdrawActivity2;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.activity.ShareThemActivity;
import com.jalnono.hxt.ui.activity.UrlWebActivity;
import com.jalnono.hxt.ui.activity.prom.MyFriendsActivity;
import com.jalnono.hxt.ui.custom.webview.AndroidJs;
import com.just.agentweb.AgentWeb;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.couponfragment)
public class YuanShequFragment extends MvpFragment<CouponPresenter, CouponView> implements CouponView {

    @ViewInject(R.id.all_web)
    LinearLayout all_web;

    private AgentWeb h5_game_web_view;

    private LimitBuyBean info;

    /**
     * isDebug selects between these two addresses; with it false, both initRefreshLoad and
     * datarefresh load the second one.
     */
    private String bug_url = "https://game-host.example/h5_test/unlockWeapons/weapons.html";
    private String zs_url = "https://game-host.example/unlockWeapons/weapons.html";

    //是否使用测试地址
    private boolean isDebug = false;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initRefreshLoad();
    }


    @Override
    public void onPause() {
        // Assumes initView has already built h5_game_web_view before the fragment is paused or
        // resumed.
        h5_game_web_view.getWebCreator().getWebView().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        h5_game_web_view.getWebCreator().getWebView().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (h5_game_web_view != null) {
            h5_game_web_view.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }


    private void initRefreshLoad() {
        // A width and height of -1 in LayoutParams mean MATCH_PARENT, so the web view fills
        // all_web.
        h5_game_web_view = AgentWeb.with(this)
                .setAgentWebParent(all_web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .get();
        // The bridge is added before loadUrl, so page script can reach it as AndroidJs from its
        // first load.
        h5_game_web_view.getWebCreator().getWebView().addJavascriptInterface(new AndroidJs(), "AndroidJs");
        // The page's console output goes to logcat under the tag "conslemsg", and the default
        // handling still runs because the super result is returned.
        h5_game_web_view.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage snack) {
                Log.i("conslemsg", "" + snack.message());
                return super.onConsoleMessage(snack);
            }
        });
        h5_game_web_view.getWebCreator().getWebView().loadUrl(isDebug ? bug_url : zs_url);
    }

    public void datarefresh() {
        // Reloads the same address that isDebug picks in initRefreshLoad.
        h5_game_web_view.getWebCreator().getWebView().loadUrl(isDebug ? bug_url : zs_url);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public void refresh() {
    }

    @Override
    public void DataSuccess(AGoldCoinBean data) {
        initVerLayout(data);
    }

    private void initVerLayout(AGoldCoinBean data) {

    }

    @Override
    public void DataFailure(Object msg) {

    }

    @Override
    public void AllData(Object data, String type) {
        // Only the "limitBuy" type is handled; data of any other type is ignored.
        switch (type) {
            case "limitBuy":
                // Caching the bean here lets later tag "7" events skip the presenter request.
                info = (LimitBuyBean) data;
                goGame();
                break;
        }
    }

    @Override
    protected CouponPresenter CreatePresenter() {
        return new CouponPresenter();
    }


    /**
     * Delivered on the main thread because each branch may start an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventRedBag(GoUi msg) {
        // Tags "1" and "2" both open ShareThemActivity, and any tag not listed below does nothing.
        if (msg.getTag().equals("1")) {
            $startActivity(ShareThemActivity.class);
        } else if (msg.getTag().equals("2")) {
            $startActivity(ShareThemActivity.class);
        } else if (msg.getTag().equals("3")) {
            //跳到我的下级
            Log.i("yaoqinghaoyou", "------------> ");
            $startActivity(MyFriendsActivity.class);
        } else if (msg.getTag().equals("4")) {
            // The withdrawal screen gets type 100, is_first_tixian 0 and empty rate strings.
            Bundle mBundle = new Bundle();
            mBundle.putInt("tixian_type", 100);
            mBundle.putInt("is_first_tixian", 0);
            mBundle.putString("common_rate", "");
            mBundle.putString("vip_rate", "");
            $startActivity(BalanceWithdrawActivity2.class, mBundle);
        } else if (msg.getTag().equals("6")) {
            Log.i("yaoqinghaoyou", "------------> ");
            $startActivity(UrlWebActivity.class);
        } else if (msg.getTag().equals("-1")) {
            // Tag "-1" is posted again as a GoGameUi that carries the same tag, for other
            // subscribers.
            EventBus.getDefault().post(new GoGameUi(msg.getTag()));
        } else if (msg.getTag().equals("7")) {
            //h5游戏
            if (info == null) {
                // The reply comes back through AllData with type "limitBuy", which then opens the
                // game.
                mPresenter.limitBuy(getAppToken(), "limitBuy");
            } else {
                goGame();
            }
        }
    }

    public void goGame() {
        // Without a cached bean nothing happens, not even the analytics event.
        if (info != null) {
            MobclickAgent.onEvent(getContext(), "iv_bottom");
            Intent intent = new Intent(getContext(), H5GameActivity.class);
            // If the bean has no game address, H5GameActivity starts without the "h5gameUrl"
            // extra.
            if (info != null && !TextUtils.isEmpty(info.getGame_website())) {
                intent.putExtra("h5gameUrl", info.getGame_website());
            }
            startActivity(intent);
        }
    }

}
