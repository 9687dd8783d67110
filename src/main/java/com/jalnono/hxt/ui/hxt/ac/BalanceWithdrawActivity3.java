/*
 * Shows the user's withdrawable balance and submits withdrawal requests. On start it asks
 * UtilsDataManager for withdraw info under the key "vip_withdrawInfo"; callBack stores the reply
 * in withdrawInfoData and fills the labels. Any click that needs withdrawInfoData requests the
 * info again while it is still null, and acts only once it has arrived. The confirm button checks
 * the typed amount against the withdrawable amount and the minimum before sending
 * "vip_withdrawStar". A success reply shows a toast and reloads the info so the balances refresh.
 * The "gogame" key fetches limitBuy data once through the presenter, caches it in info, and then
 * opens the H5 game screen.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.bean.LimitBuyBean;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.mvp.prize.CouponPresenter;
import com.jalnono.hxt.mvp.prize.CouponView;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.activity.H5GameActivity;
import com.jalnono.hxt.ui.hxt.bean.WithdrawInfoData;
import com.jalnono.hxt.ui.hxt.diui.ServiceChargeDialog;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.UtilsDataManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;

/**
 * 余额提现
 */
@ContentView(R.layout.activity_balance_withdraw3)
public class BalanceWithdrawActivity3 extends MvpActivity<CouponPresenter, CouponView> implements CouponView, AllView {


    private RelativeLayout backClick,
            zhanghuMingxiClick;
    private ImageView allTxClick, querenTixianClick;
    private FrameLayout selectorClick;
    private TextView moneyTxt,
            pt,
            ktxMoneyTxt,
            txSxfTxt;
    private EditText tixinEdit;
    private ServiceChargeDialog serviceChargeDialog;
    private WithdrawInfoData withdrawInfoData;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBar();
        //注册eventbus
        EventBus.getDefault().register(this);


        getBundle();
        backClick = findViewById(R.id.back_click);
        zhanghuMingxiClick = findViewById(R.id.zhanghu_mingxi_click);
        moneyTxt = findViewById(R.id.money_txt);
        pt = findViewById(R.id.pt);
        tixinEdit = findViewById(R.id.tixin_edit);
        ktxMoneyTxt = findViewById(R.id.ktx_money_txt);
        allTxClick = findViewById(R.id.all_tx_click);
        txSxfTxt = findViewById(R.id.tx_sxf_txt);
        selectorClick = findViewById(R.id.selector_click);
        querenTixianClick = findViewById(R.id.queren_tixian_click);
        // Gives the fee dialog this activity as its AllView.
        serviceChargeDialog=new ServiceChargeDialog(this);
        serviceChargeDialog.setAllView(this);
        // widgetClick below switches on these ids; selector_click has no case there, so tapping it
        // changes nothing.
        setOnClikListener(backClick,
                zhanghuMingxiClick,
                allTxClick,
                selectorClick,
                querenTixianClick,
                txSxfTxt
        );
        // The request is asynchronous, so the balance labels keep their layout text until callBack
        // receives "vip_withdrawInfo".
        initValue();


    }

    private void initValue() {
        // callBack gets the same key string with the reply, and its switch uses that key to tell
        // this response apart.
        UtilsDataManager.getInstance().vip_withdrawInfo(this, "vip_withdrawInfo", getAppToken());
    }


    public void widgetClick(int resId) {
        switch (resId) {
            case R.id.back_click:
                finish();
                break;

            case R.id.zhanghu_mingxi_click:
                $startActivity(WithdrawRecordActivity3.class);
                break;
            case R.id.all_tx_click:
                // Copies the server's withdrawable amount verbatim into the input. If the info has
                // not loaded yet, it requests it instead, and the user must tap again.
                if (withdrawInfoData != null)
                    tixinEdit.setText(withdrawInfoData.getData().getCan_withdraw_money());
                else
                    initValue();
                break;

            case R.id.queren_tixian_click:
                postOk();
                break;
            case R.id.tx_sxf_txt://提现手续费
                if (withdrawInfoData != null){
                    // The rate is compared as text, so only the exact string "0.03" skips the
                    // dialog. Any other rate, even "0.030", opens it with the parsed value.
                    if (!withdrawInfoData.getData().getWithdraw_rate().equals("0.03")){
                        serviceChargeDialog.show(Double.parseDouble(withdrawInfoData.getData().getWithdraw_rate()));
                    }
                }else
                    initValue();
                break;

        }
    }

    //提现结算
    private void postOk() {
        // Checks run in this order: empty input, non-numeric input, amount above the withdrawable
        // balance, amount below the minimum. Example: withdrawable "50" and limit "10". Input "60"
        // shows 可提现余额不足, input "5" shows 最低提现10元, and input "20" is sent.
        if (withdrawInfoData != null) {
            String dat = tixinEdit.getText().toString();
            if (dat != null && dat.length() != 0) {
                try {
                    // Parsed only as a check. The request later sends the text exactly as typed,
                    // not the parsed number.
                    Double.parseDouble(dat);
                } catch (NumberFormatException e) {
                    ToastUtils.info("请输入提现金额");
                    return;
                }
                if (Double.parseDouble(dat) > Double.parseDouble(withdrawInfoData.getData().getCan_withdraw_money())) {
                    ToastUtils.info("可提现余额不足");
                    return;
                }

                if (Double.parseDouble(dat) < Double.parseDouble(withdrawInfoData.getData().getWithdraw_limit())) {
                    ToastUtils.info("最低提现" + withdrawInfoData.getData().getWithdraw_limit() + "元");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("token", "" + getAppToken());
                // money carries the raw input string, e.g. "12.50", unchanged.
                map.put("money", dat + "");
                map.put("type", "2");

                UtilsDataManager.getInstance().vip_withdrawStar(this, "vip_withdrawStar", map);
            } else {
                ToastUtils.info("请输入提现金额");
            }
        } else
            initValue();
    }


    @Override
    protected CouponPresenter CreatePresenter() {
        return new CouponPresenter();
    }

    /**
     * 接收 EventBus消息事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除绑定
        EventBus.getDefault().unregister(this);
    }

    // 不处理返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void callBack(Object o, String key) {
        // Every network reply for this screen arrives here and is routed by its key.
        switch (key) {
            case "vip_withdrawInfo":
                withdrawInfoData = (WithdrawInfoData) o;
                initUi();
                break;
            case "vip_withdrawStar":
                ToastUtils.info("提现成功！");
                // Reloading after success updates both balance labels to the server's new figures.
                initValue();
                break;

            case "er":
                ToastUtils.error(o.toString());
                break;
            // On the first request info is null, so limitBuy data is fetched and AllData opens the
            // game when it arrives. Later requests use the cached info directly.
            case "gogame":
                //加入游戏
                if (info==null)
                    mPresenter.limitBuy(getAppToken(),"limitBuy");
                else
                    goGame();
                break;
        }
    }


    /**
     * Null until the first "limitBuy" reply; it then stays set for the life of the activity.
     */
    private LimitBuyBean info;
    /**
     * 进入游戏
     */
    public void goGame(){
            if (info != null){
                // Records the "iv_bottom" analytics event before the game screen opens.
                MobclickAgent.onEvent(this, "iv_bottom");
                Intent intent = new Intent(this, H5GameActivity.class);
                // The URL extra is added only when the site is non-empty; otherwise the game
                // activity starts without "h5gameUrl".
                if (info!=null && !TextUtils.isEmpty(info.getGame_website())) {
                    intent.putExtra("h5gameUrl", info.getGame_website());
                }
                startActivity(intent);
            }
    }
    private void initUi(){
        moneyTxt.setText(""+withdrawInfoData.getData().getBonus_money());
        ktxMoneyTxt.setText("￥"+withdrawInfoData.getData().getCan_withdraw_money());
        // Turns the fractional rate into a percent rounded to two decimals. For "0.03":
        // 0.03*10000=300, and 300/100.0 gives "3.0%>>". For "0.0125": 125/100.0 gives "1.25%>>".
        txSxfTxt.setText("提现手续费"+Math.round(Double.parseDouble(withdrawInfoData.getData().getWithdraw_rate())*10000)/100.0+"%>>");
    }

    /**
     * 接收接口数据
     * @param o
     * @param key
     */
    @Override
    public void AllData(Object o, String key) {
        switch (key) {
            // Caches the limitBuy reply, so later "gogame" keys skip the request.
            case "limitBuy":
            info = (LimitBuyBean) o;
                goGame();
                break;

        }
    }
    /**
     * 成功加载数据时调用
     *
     * @param allCouponListBean
     */
    @Override
    public void DataSuccess(AGoldCoinBean allCouponListBean) {
    }

    /**
     * 数据加载请求失败时调用
     */
    @Override
    public void DataFailure(Object o) {
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
    }

    /**
     * 隐藏加载
     */
    @Override
    public void dismissLoading() {
    }

}
