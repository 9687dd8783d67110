/*
 * Screen for withdrawing one of several balances; the opening bundle's "tixian_type" sets the
 * title and the server type code. initView fetches account info through getWithdrawInfo, answered
 * by getWithdrawInfoSuccess, or, for type 5, through withdrawList, whose result callBack casts to
 * RedBagWithdrawInfoBean2. Both paths fill a quick-amount grid and a common-amount grid that share
 * one selection, held in Withdrawal_amount and, for type 5, money_id. The withdraw button's label
 * acts as the screen's state: setEnabledText, setShowSelectText and filterMoney write it, and
 * widgetClick reads it back to choose between binding Alipay, binding WeChat or submitting through
 * postData. EventBus events and the Alipay binding result call loadWithdrawInfo to refresh
 * everything.
 */
package com.jalnono.hxt.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.WithdrawBean;
import com.jalnono.hxt.adapter.recview.BalanceWithdrawRecViewAdapter2;
import com.jalnono.hxt.adapter.recview.RedEnvelopeRecViewAdapter;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean;
import com.jalnono.hxt.bean.RedBagWithdrawInfoBean2;
import com.jalnono.hxt.config.Constant;
import com.jalnono.hxt.event.MessageEvent;
import com.jalnono.hxt.mvp.contract.ApplyWithdrawContract;
import com.jalnono.hxt.mvp.presenter.ApplyWithdrawPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.activity.prom.WithdrawRecordActivity;
import com.jalnono.hxt.ui.custom.decoration.GridSpacingItemDecoration;
import com.jalnono.hxt.ui.custom.decoration.SpaceItemDecoration;
import com.jalnono.hxt.ui.custom.recyclerview.NestRecyclerView;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.popupwindow.TiXianLimintPopWindow;
import com.jalnono.hxt.ui.popupwindow.TiXianTipsPopWindow;
import com.jalnono.hxt.utils.BigDecimalUtils;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.hxt.utils.WeChatUtils;
import com.jalnono.newxy.AllView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 余额提现
 */

@ContentView(R.layout.activity_balance_withdraw2)
public class BalanceWithdrawActivity2 extends MvpActivity<ApplyWithdrawPresenter, ApplyWithdrawContract.IApplyView> implements ApplyWithdrawContract.IApplyView, AllView  {

    @ViewInject(R.id.tv_title_center)
    TextView tv_title_center;
    /**
     * Clicking this title view opens WithdrawRecordActivity with a detail_type derived from
     * type_tixian in widgetClick.
     */
    @ViewInject(R.id.tv_title_ritght)
    TextView tv_title_ritght;

    /**
     * Quick-amount grid, backed by list and adapter.
     */
    @ViewInject(R.id.balance_with_draw_money_rv)
    NestRecyclerView balance_with_draw_money_rv;

    /**
     * Common-amount grid, backed by com_list and com_adapter; a selection in either grid clears
     * the other.
     */
    @ViewInject(R.id.balance_with_draw_money_rv1)
    NestRecyclerView balance_with_draw_money_rv1;

    /**
     * Its text is read back in widgetClick to pick the action, so every label written to it must
     * match one of the Constant values compared there.
     */
    @ViewInject(R.id.balance_with_draw_btn)
    TextView balance_with_draw_btn;
    @ViewInject(R.id.go_game_click)
    RelativeLayout go_game_click;
    @ViewInject(R.id.small_help_click)
    LinearLayout small_help_click;
    @ViewInject(R.id.normal_help_click)
    LinearLayout normal_help_click;


    /**
     * Payment-method list built by initWithdrawList from the withdraw_title_1 string array.
     */
    @ViewInject(R.id.balance_with_draw_rv)
    NestRecyclerView balance_with_draw_rv;
    @ViewInject(R.id.mine_balancewithdraw_back)
    ImageView mine_balancewithdraw_back;

    /**
     * Both grid adapters are created again on every info load, and the grid click handlers capture
     * whichever instance is current.
     */
    private RedEnvelopeRecViewAdapter adapter, com_adapter;
    private BalanceWithdrawRecViewAdapter2 adapter_pay;

    /**
     * Replaced in postData with one showing the apply_withdrawing text; showLoading and
     * dismissLoading use whichever instance is current.
     */
    private LoadingDialog loadingDialog;
    /**
     * Amount chosen in either grid, as a string; postData treats exactly "0" as nothing chosen.
     */
    private String Withdrawal_amount = "0";
    /**
     * Server type code derived from type_tixian in initView: 1→3, 2→2, 3→1, 4→4, 100→5; it stays 0
     * for any other value.
     */
    private int type;
    /**
     * Screen mode from the opening bundle; it picks the title, the presenter request in postData
     * and the record screen's detail_type.
     */
    private int type_tixian;
    /**
     * When 1, a successful withdrawal shows a long toast and keeps the screen; otherwise a dialog
     * closes the screen.
     */
    private int isFirstTixain;
    /**
     * Passed unchanged to TiXianTipsPopWindow before a withdrawal.
     */
    private String common_rate, vip_rate;
    private boolean isBindingAlipay;
    /**
     * A value of 0 triggers the tips popup in widgetClick for amounts above 0.3 when type is not
     * 5.
     */
    private int is_first_charge;
    private boolean isBindingWeChat;
    private boolean isPrompted;
    /**
     * Raw balance string from the server; an empty value marks the balance as scarce.
     */
    private String balance = "";
    /**
     * When true, the BALANCE_SCARCITY label wins over every other label, and widgetClick does
     * nothing for that label.
     */
    private boolean scarcity;

    /**
     * Chosen payout channel, sent as "type" in postData; setEnabledText checks Alipay binding for
     * 1 and WeChat binding for 2, and setShowSelectText resets it to 2.
     */
    private int withdrawType = 2;
    /**
     * Backing list of the quick-amount grid; click handlers change its selection flags in place
     * and pass the same list to updataList.
     */
    private List<WithdrawBean> list;
    private List<WithdrawBean> com_list;

    /**
     * Request parameters reused across postData calls, so keys from earlier requests such as
     * money_id stay in the map.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Reads the bundle, maps the mode to a title and type code, starts the first info request and
     * builds the payment-method list.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBar();
        EventBus.getDefault().register(this);
        Bundle bundle = getBundle();
        // Without a bundle, type_tixian stays 0, so no case below matches, the title is not set
        // and type stays 0.
        if (bundle != null) {
            type_tixian = bundle.getInt("tixian_type");
            isFirstTixain = bundle.getInt("is_first_tixian");
            common_rate = bundle.getString("common_rate");
            vip_rate = bundle.getString("vip_rate");
        }

        switch (type_tixian) {
            case 1:
                type = 3;
                tv_title_center.setText("现金余额提现");
                break;
            case 2:
                type = 2;
                tv_title_center.setText("升级红包提现");
                break;
            case 3:
                type = 1;
                tv_title_center.setText("直播间红包提现");
                break;
            case 4:
                type = 4;
                tv_title_center.setText("新活动提现");
                break;
            case 100:
                type = 5;
                tv_title_center.setText("元宇宙提现");
                break;

        }
        // Built before the first presenter request so showLoading and dismissLoading have an
        // instance to use.
        loadingDialog = new LoadingDialog.Build(this).build();

        // Type 5 uses a separate request whose answer arrives in callBack instead of
        // getWithdrawInfoSuccess.
        if (type != 5) {
            mPresenter.getWithdrawInfo(getAppToken(), "" + type);
        } else {
            // This local map shadows the map field, so the request does not add keys to the field
            // that postData sends.
            Map<String, Object> map = new HashMap<>();
            map.put("token", "" + getAppToken());
            map.put("type", "" + type);
            mPresenter.withdrawList(map, BalanceWithdrawActivity2.this);
        }
        setOnClikListener(balance_with_draw_btn, mine_balancewithdraw_back, tv_title_ritght, go_game_click, small_help_click, normal_help_click);
        // Setting a listener here replaces any listener the button had before, so clicks reach
        // widgetClick with the button id directly.
        balance_with_draw_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widgetClick(R.id.balance_with_draw_btn);
            }
        });
        // Runs before any info arrives; with scarcity false and WeChat not yet bound, the button
        // first reads BINDIND_WECHAT.
        initWithdrawList();

    }

    /**
     * Stores balance and binding state from the response, then rebuilds both grids and the button
     * label.
     */
    @Override
    public void getWithdrawInfoSuccess(RedBagWithdrawInfoBean info) {
        is_first_charge = info.getIs_first_charge();
        balance = info.getMoney();
        // An empty balance counts as scarce without calling BigDecimalUtils.compare.
        scarcity = isEmpty(balance) ? true : BigDecimalUtils.compare("0", balance);
        isBindingAlipay = !isEmpty(info.getAlicode());
        // WeChat counts as bound only when is_wx equals 1.
        isBindingWeChat = info.getIs_wx() == 1;
        initEnabledText();

        initMoneyLayout(info);
        initComMoneyLayout(info);
        // Runs after both grids are built, so the final label reflects the new balance, binding
        // state and the current Withdrawal_amount.
        setEnabledText(10);

    }

    /**
     * Sets only the scarce or confirm label; setEnabledText refines it once the grids are built.
     */
    private void initEnabledText() {
        if (scarcity) {
            balance_with_draw_btn.setText(Constant.BALANCE_SCARCITY);
        } else {
            balance_with_draw_btn.setText(Constant.CONFIRM_WITHDRAW);
        }
    }

    // 拉取余额或绑定提现成功后，需要重新设置按钮文本内容
    private void setEnabledText(int type_now) {
        // Checks in a fixed order: scarcity, then binding for the current withdrawType, then
        // balance against the chosen amount; only the binding labels also enable the button.
        if (scarcity) {
            balance_with_draw_btn.setText(Constant.BALANCE_SCARCITY);
        } else if (withdrawType == 1 && !isBindingAlipay) {
            balance_with_draw_btn.setText(Constant.BINDIND_ALIPAY);
            balance_with_draw_btn.setEnabled(true);
        } else if (withdrawType == 2 && !isBindingWeChat) {
            balance_with_draw_btn.setText(Constant.BINDIND_WECHAT);
            balance_with_draw_btn.setEnabled(true);
        } else {
            try {
                // BigDecimalUtils.compare parses both strings; an empty balance or amount can
                // throw NumberFormatException, which falls back to the confirm label.
                if (!BigDecimalUtils.compare(balance, Withdrawal_amount)) {
                    balance_with_draw_btn.setText(Constant.MORE_THAN_THE_INPUT);
                } else {
                    balance_with_draw_btn.setText(Constant.CONFIRM_WITHDRAW);
                }
            } catch (NumberFormatException e) {
                balance_with_draw_btn.setText(Constant.CONFIRM_WITHDRAW);
            }
        }
    }


    /**
     * Builds the payment-method list with the first entry checked and resets withdrawType through
     * setShowSelectText; withdrawSuccess calls it again.
     */
    private void initWithdrawList() {
        List<String> list;
        Resources res = getResources();
        list = Arrays.asList(res.getStringArray(R.array.withdraw_title_1));
        List<Boolean> list_checked = new ArrayList<>();
        // Only one checked flag is supplied, for position 0.
        list_checked.add(true);

        adapter_pay = new BalanceWithdrawRecViewAdapter2(this, list, list_checked);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 40);
        balance_with_draw_rv.setLayoutManager(manager);
        // The decoration is added only when none exists, so repeated calls do not stack spacing.
        if (balance_with_draw_rv.getItemDecorationCount() == 0) balance_with_draw_rv.addItemDecoration(decoration);
        balance_with_draw_rv.setAdapter(adapter_pay);
        adapter_pay.setOnBaseViewClickListener(position -> {
        });
        // Position 0 is the WeChat path, which sets withdrawType to 2 and refreshes the button
        // label.
        setShowSelectText(0);
    }


    /**
     * Builds the three-column quick-amount grid from the fast_money values of a getWithdrawInfo
     * response.
     */
    private void initMoneyLayout(RedBagWithdrawInfoBean bean) {
        list = initMoneyList(bean);
        adapter = new RedEnvelopeRecViewAdapter(this, list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 20, true);
        balance_with_draw_money_rv.setLayoutManager(manager);
        if (balance_with_draw_money_rv.getItemDecorationCount() == 0) balance_with_draw_money_rv.addItemDecoration(decoration);
        balance_with_draw_money_rv.setAdapter(adapter);
        // Single selection: every item is cleared first, so the toggle below selects the clicked
        // item.
        adapter.setOnBaseViewClickListener(position -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(position).setSelected(!list.get(position).isSelected());
            adapter.updataList(list);
            // The amount comes from the clicked item; the common grid is then cleared so the two
            // grids never show a selection at the same time.
            Withdrawal_amount = String.valueOf(list.get(position).getMoney());
            initcomList();
            setEnabledText(10);

        });
    }

    /**
     * Clears the quick grid's selection without touching Withdrawal_amount; called when a common
     * amount is picked.
     */
    private void startMoneyList() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        adapter.updataList(list);
    }

    /**
     * Wraps each fast_money value as an unselected item, in server order; an empty list gives an
     * empty grid.
     */
    private List<WithdrawBean> initMoneyList(RedBagWithdrawInfoBean bean) {
        List<WithdrawBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getFast_money().size(); i++) {
            list.add(new WithdrawBean(bean.getFast_money().get(i), false));
        }
        return list;
    }


    //快捷金额money
    private List<WithdrawBean> initMoneyList2(RedBagWithdrawInfoBean2 bean) {

        // Builds the quick grid for type 5 from show_money entries whose is_fast is "1", keeping
        // id, text, limit and now for the progress checks in callBack.
        List<WithdrawBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getShow_money().size(); i++) {
            WithdrawBean withdrawBean = new WithdrawBean(bean.getShow_money().get(i).getMoney(), false, bean.getShow_money().get(i).getId(), bean.getShow_money().get(i).getText());
            // The id is parsed as an integer, so a non-numeric id throws NumberFormatException;
            // ids 9 through 11 get the text flag false, all others true.
            if (Integer.parseInt(bean.getShow_money().get(i).getId()) >= 9 && Integer.parseInt(bean.getShow_money().get(i).getId()) <= 11) {
                withdrawBean.setIsvisble_text(false);
            } else {
                withdrawBean.setIsvisble_text(true);
            }
            withdrawBean.setLimit(bean.getShow_money().get(i).getLimit());
            withdrawBean.setNow(bean.getShow_money().get(i).getNow());

            // Entries with is_fast "1" go to this grid; initComMoneyList2 takes those with "0",
            // and any other value appears in neither grid.
            if ((bean.getShow_money().get(i).getIs_fast()).equals("1")) {
                list.add(withdrawBean);
            }
        }
        return list;
    }

    /**
     * Same three-column grid as the quick amounts, built from common_money and bound to the second
     * RecyclerView.
     */
    private void initComMoneyLayout(RedBagWithdrawInfoBean bean) {
        com_list = initComMoneyList(bean);
        com_adapter = new RedEnvelopeRecViewAdapter(this, com_list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 20, true);
        balance_with_draw_money_rv1.setLayoutManager(manager);
        if (balance_with_draw_money_rv1.getItemDecorationCount() == 0) balance_with_draw_money_rv1.addItemDecoration(decoration);
        balance_with_draw_money_rv1.setAdapter(com_adapter);
        com_adapter.setOnBaseViewClickListener(position -> {

            for (int i = 0; i < com_list.size(); i++) {
                com_list.get(i).setSelected(false);
            }
            com_list.get(position).setSelected(!com_list.get(position).isSelected());
            com_adapter.updataList(com_list);
            // After taking the amount, the quick grid is cleared through startMoneyList, keeping a
            // single selection across both grids.
            Withdrawal_amount = String.valueOf(com_list.get(position).getMoney());
            startMoneyList();
            setEnabledText(10);

        });
    }

    /**
     * Clears the common grid's selection; called when a quick amount is picked.
     */
    private void initcomList() {
        for (int i = 0; i < com_list.size(); i++) {
            com_list.get(i).setSelected(false);
        }
        com_adapter.updataList(com_list);
    }

    //常用金额money
    private List<WithdrawBean> initComMoneyList(RedBagWithdrawInfoBean bean) {
        // Wraps each common_money value as an unselected item.
        List<WithdrawBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getCommon_money().size(); i++) {
            list.add(new WithdrawBean(bean.getCommon_money().get(i), false));
        }
        return list;
    }

    // 设置提现按钮的显示
    private void setShowSelectText(int i) {
        // Only position 0 is handled; whatever the branch, withdrawType ends as 2.
        if (scarcity) {
            balance_with_draw_btn.setText(Constant.BALANCE_SCARCITY);
        } else if (i == 0) {
            if (!isBindingWeChat) {
                balance_with_draw_btn.setText(Constant.BINDIND_WECHAT);
                balance_with_draw_btn.setEnabled(true);
            } else {
                filterMoney();
            }
        }
        withdrawType = 2;
    }

    /**
     * 根据所选金额与余额设置提现按钮
     */
    private void filterMoney() {

        // Sets the label from the chosen amount against the balance using doubles, e.g. amount
        // "50" with balance "30.5" gives MORE_THAN_THE_INPUT.
        try {
            if (Double.valueOf(Withdrawal_amount) > Double.valueOf(balance)) {
                balance_with_draw_btn.setText(Constant.MORE_THAN_THE_INPUT); // 您输入的金额大于账户余额
            } else {
                // 正常拉取余额并选择
                balance_with_draw_btn.setText(Constant.CONFIRM_WITHDRAW);
                // With the default amount "0" the length is 1, so the button is enabled and
                // postData later rejects the empty choice with a toast.
                balance_with_draw_btn.setEnabled(Withdrawal_amount.length() > 0 ? true : false);
            }
        } catch (NumberFormatException e) {
            // Reached when balance or amount is not a number, e.g. balance "" before info arrives;
            // the confirm label is kept.
            balance_with_draw_btn.setEnabled(Withdrawal_amount.length() > 0 ? true : false);
            balance_with_draw_btn.setText(Constant.CONFIRM_WITHDRAW);
        }
    }

    /**
     * Handles all registered clicks; the withdraw button's action depends on the current label
     * text rather than on state fields.
     */
    @Override
    public void widgetClick(int id) {
        switch (id) {
            case R.id.mine_balancewithdraw_back:
                finish();
                break;
            case R.id.tv_title_ritght:
                Bundle bundle = new Bundle();
                // Maps type_tixian to detail_type 1→0, 2→1, 3→2, 4→4, 100→5; other modes open the
                // record screen with an empty bundle.
                switch (type_tixian) {
                    case 1:
                        bundle.putInt("detail_type", 0);


                        break;
                    case 2:
                        bundle.putInt("detail_type", 1);
                        break;
                    case 3:
                        bundle.putInt("detail_type", 2);
                        break;
                    case 4:
                        bundle.putInt("detail_type", 4);
                        break;
                    case 100:
                        bundle.putInt("detail_type", 5);
                        break;

                }
                $startActivity(WithdrawRecordActivity.class, bundle);
                break;
            case R.id.go_game_click:
                Bundle bundle1 = new Bundle();
                bundle1.putString("gogame", "gogame");
                $startActivity(AllGameActivity.class, bundle1);
                break;
            // Both this id and the clear id only deselect the quick grid; Withdrawal_amount keeps
            // its last value.
            case R.id.balance_with_draw_all_money:
                if (list == null || adapter == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                adapter.updataList(list);
                break;
            case R.id.balance_with_draw_clear:
                if (list == null || adapter == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                adapter.updataList(list);
                break;
            case R.id.balance_with_draw_btn:

                // 不是金额的文本则启动不同的Activity
                Log.i("btcuitlis", "---------->0 ");
                // Labels other than the three compared here, such as BALANCE_SCARCITY or
                // MORE_THAN_THE_INPUT, make the click do nothing.
                String text = getTextViewText(balance_with_draw_btn);
                if (text.equals(Constant.BINDIND_ALIPAY)) {
                    // 回调提现页
                    Log.i("btcuitlis", "---------->1 ");
                    // Request code 7 is matched in onActivityResult, which reloads the info when
                    // the result code is 8.
                    $startActivityForResult(BinddingAlipayActivity.class, 7);
                } else if (text.equals(Constant.BINDIND_WECHAT)) {

                    Log.i("btcuitlis", "---------->2 ");
                    // The binding outcome is not handled here; the EventBus type 4 event reloads
                    // the info in onMessageEvent.
                    WeChatUtils.sendWeChatLoginRequest(true);
                } else if (text.equals(Constant.CONFIRM_WITHDRAW)) {
                    Log.i("btcuitlis", "---------->3 ");
                    // Example: amount "1" with is_first_charge 0 and type 3 shows the tips popup;
                    // amount "0.3" is not above 0.3 and goes straight to postData, as does any
                    // type 5 withdrawal.
                    if (type != 5 && Double.parseDouble(Withdrawal_amount) > 0.3 && is_first_charge == 0) {
                        new TiXianTipsPopWindow.Build(this, common_rate, vip_rate)
                                .setConfirmListentener(new TiXianTipsPopWindow.ConfirmClickListener() {
                                    @Override
                                    public void tixian() {
                                        postData();

                                    }

                                    @Override
                                    public void charge() {
                                        // The popup's charge choice opens H5GameActivity flagged
                                        // to go to the first charge instead of withdrawing.
                                        Intent i = new Intent(BalanceWithdrawActivity2.this, H5GameActivity.class);
                                        i.putExtra("is_goto_first_charge", true);
                                        startActivity(i);

                                    }
                                })
                                .builder()
                                .showPopupWindow();
                    } else {
                        Log.i("btcuitlis", "---------->4 ");
                        postData();
                    }
                }
                break;
        }
    }

    /**
     * Server id of the chosen amount, set only by the type 5 grid handlers and sent only for mode
     * 100.
     */
    private String money_id = "";

    /**
     * Checks that an amount is chosen, fills the shared map and sends it through the presenter
     * method for the current mode; any other mode sends nothing.
     */
    final void postData() {
        // Only the exact string "0" counts as no selection, which is the field's starting value.
        if (Withdrawal_amount.equals("0")) {
            ToastUtils.info("请选择金额");
            return;
        }
        // Replaces the dialog so the presenter's loading callbacks show the withdrawing text.
        loadingDialog = new LoadingDialog.Build(this)
                .setLoadingText(R.string.apply_withdrawing)
                .build();
        map.put("token", getAppToken());
        map.put("money", "" + Withdrawal_amount);
        // withdrawType is put as an Integer, while token and money are strings.
        map.put("type", withdrawType);
        switch (type_tixian) {
            case 1:

                mPresenter.withdrawShare(map);
                break;
            case 2:

                mPresenter.withdrawGame(map);
                break;
            case 3:
                mPresenter.withdraw(map);
                break;
            case 4:

                mPresenter.withdrawActivity(map);
                break;
            case 100:

                // Mode 100 also sends money_type "5" and the selected money_id.
                map.put("money_type", "5");
                map.put("money_id", "" + money_id);
                mPresenter.withdrawActivity2(map);
                break;
        }

    }

    /**
     * Runs on the main thread, so it can update views and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A first-charge message resets the payment list's checked position to 0 and reloads the
        // info.
        if (!TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("is_goto_first_charge")) {
            adapter_pay.updateChecdList(0);
            loadWithdrawInfo();
        } else {
            switch (event.getType()) {
                // Type 4 records an analytics event and reloads, refreshing balance and binding
                // state.
                case 4:
                    MobclickAgent.onEvent(this, "getWithdrawInfo");
                    loadWithdrawInfo();
                    break;

                // Type 5 shows the event's message in a dialog, or a generic server error toast
                // when it is empty.
                case 5:
                    String type1 = event.getMessage();
                    if (!TextUtils.isEmpty(type1)) {
                        showOnlyConfirmDialog(type1);

                    } else {
                        ToastUtils.showToast("服务器错误，请稍候再试");
                    }
                    break;
            }
        }
    }


    /**
     * Only the Alipay binding launch with code 7 returning 8 reloads; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 7 && resultCode == 8) {
            // 获取支付宝绑定状态
            loadWithdrawInfo();
        }
    }

    /**
     * Same branch as in initView, so a reload runs through getWithdrawInfoSuccess or callBack and
     * rebuilds both grids.
     */
    private void loadWithdrawInfo() {
        if (type != 5) {
            mPresenter.getWithdrawInfo(getAppToken(), "" + type);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", "" + getAppToken());
            map.put("type", "" + type);
            mPresenter.withdrawList(map, BalanceWithdrawActivity2.this);
        }
    }

    @Override
    protected ApplyWithdrawPresenter CreatePresenter() {
        return new ApplyWithdrawPresenter();
    }

    /**
     * Resets the payment list, logs an analytics event and posts MessageEvent 17 for other
     * subscribers before telling the user.
     */
    @Override
    public void withdrawSuccess(String success) {
        // Rebuilding the list sets withdrawType back to 2 and refreshes the label; the chosen
        // amount and grid selections are kept.
        initWithdrawList();
        MobclickAgent.onEvent(this, "event_ExtractAccount");
        EventBus.getDefault().post(new MessageEvent(17));

        if (isFirstTixain == 1) {
            ToastUtils.showToastLong(success);
        } else {
            // The dialog's button closes the screen.
            showOnlyConfirmDialog(success, (dialog, which) -> {
                finish();
            });
        }
    }

    @Override
    public void withdrawFailure(String error) {
        showOnlyConfirmDialog(error);
    }

    /**
     * Unregisters from EventBus to match the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();

    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    @Override
    public void getWithdrawInfoFailure(String error) {
        showOnlyConfirmDialog(error);
    }

    /**
     * Type 5 counterpart of getWithdrawInfoSuccess: the string fields are parsed, and a
     * non-numeric is_first_charge throws NumberFormatException.
     */
    @Override
    public void callBack(Object o, String type) {
        redBagWithdrawInfoBean2_data = (RedBagWithdrawInfoBean2) o;
        is_first_charge = Integer.parseInt(redBagWithdrawInfoBean2_data.getIs_first_charge());
        balance = redBagWithdrawInfoBean2_data.getMoney();
        scarcity = isEmpty(balance) ? true : BigDecimalUtils.compare("0", balance);
        isBindingAlipay = !isEmpty(redBagWithdrawInfoBean2_data.getAlicode());
        // WeChat counts as bound only when is_wx is the string "1".
        isBindingWeChat = redBagWithdrawInfoBean2_data.getIs_wx().equals("1");
        initEnabledText();

        // The quick grid is built inline here because its click handler also runs progress checks
        // for ids 9, 10 and 11.
        list = initMoneyList2(redBagWithdrawInfoBean2_data);
        adapter = new RedEnvelopeRecViewAdapter(this, list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 20, true);
        balance_with_draw_money_rv.setLayoutManager(manager);
        if (balance_with_draw_money_rv.getItemDecorationCount() == 0) balance_with_draw_money_rv.addItemDecoration(decoration);
        balance_with_draw_money_rv.setAdapter(adapter);
        // The handler uses com_list and com_adapter, which initComMoneyLayout2 assigns further
        // down; this works because clicks only arrive after callBack returns.
        adapter.setOnBaseViewClickListener(position -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(position).setSelected(!list.get(position).isSelected());
            adapter.updataList(list);
            Withdrawal_amount = String.valueOf(list.get(position).getMoney());
            // The id is stored so postData can send it for mode 100.
            money_id = "" + list.get(position).getMoney_id();
            setEnabledText(10);
            Log.i("heheceshi", "postion1:--> " + position + " size " + list.size());
            for (int i = 0; i < com_list.size(); i++) {
                com_list.get(i).setSelected(false);
            }
            com_adapter.updataList(com_list);
            // Ids 9 and 10 compare friends_charge_today with the item's limit, and id 11 compares
            // friends_level_80_count; both values are parsed as doubles.
            if (list.get(position).getMoney_id().equals("9")) {
                String titel = list.get(position).getText();
                // Example: friends_charge_today "2" and limit "5" give the text 当前进度 2/5, and
                // since 2 < 5 the limit popup is shown.
                String content = "当前进度 " + redBagWithdrawInfoBean2_data.getFriends_charge_today() + "/" + list.get(position).getLimit();
                boolean b = false;
                if (Double.parseDouble(redBagWithdrawInfoBean2_data.getFriends_charge_today()) < Double.parseDouble(list.get(position).getLimit())) {
                    //进度不够
                    b = true;

                }
                // When progress meets the limit no popup appears, and the user submits through the
                // withdraw button.
                if (b) {
                    new TiXianLimintPopWindow.Build(this, titel, content)
                            .setConfirmListentener(new TiXianLimintPopWindow.ConfirmClickListener() {
                                @Override
                                public void tixian() {
                                    postData();
                                }

                                @Override
                                public void charge() {
                                }
                            })
                            .builder()
                            .showPopupWindow();
                }
            } else if (list.get(position).getMoney_id().equals("10")) {
                // Same check as id 9, shown with this item's own text and limit.
                String titel = list.get(position).getText();
                String content = "当前进度 " + redBagWithdrawInfoBean2_data.getFriends_charge_today() + "/" + list.get(position).getLimit();
                boolean b = false;
                if (Double.parseDouble(redBagWithdrawInfoBean2_data.getFriends_charge_today()) < Double.parseDouble(list.get(position).getLimit())) {
                    //进度不够
                    b = true;

                }
                if (b) {
                    new TiXianLimintPopWindow.Build(this, titel, content)
                            .setConfirmListentener(new TiXianLimintPopWindow.ConfirmClickListener() {
                                @Override
                                public void tixian() {
                                    postData();
                                }

                                @Override
                                public void charge() {
                                }
                            })
                            .builder()
                            .showPopupWindow();
                }
            } else if (list.get(position).getMoney_id().equals("11")) {
                // Uses the level 80 friend count instead of the charge count.
                String titel = list.get(position).getText();
                String content = "当前进度 " + redBagWithdrawInfoBean2_data.getFriends_level_80_count() + "/" + list.get(position).getLimit();
                boolean b = false;
                if (Double.parseDouble(redBagWithdrawInfoBean2_data.getFriends_level_80_count()) < Double.parseDouble(list.get(position).getLimit())) {
                    //进度不够
                    b = true;

                }
                if (b) {
                    new TiXianLimintPopWindow.Build(this, titel, content)
                            .setConfirmListentener(new TiXianLimintPopWindow.ConfirmClickListener() {
                                @Override
                                public void tixian() {
                                    postData();
                                }

                                @Override
                                public void charge() {
                                }
                            })
                            .builder()
                            .showPopupWindow();
                }
            }


        });

        // Builds the common grid and assigns com_list and com_adapter, then sets the final label.
        initComMoneyLayout2(redBagWithdrawInfoBean2_data);
        setEnabledText(10);
    }

    /**
     * Latest type 5 response, kept so the quick grid click handler can read the progress counts.
     */
    RedBagWithdrawInfoBean2 redBagWithdrawInfoBean2_data;

    /**
     * Type 5 common grid; a click sets the amount and money_id, then clears the quick grid's
     * selection.
     */
    private void initComMoneyLayout2(RedBagWithdrawInfoBean2 bean) {
        com_list = initComMoneyList2(bean);
        com_adapter = new RedEnvelopeRecViewAdapter(this, com_list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 20, true);
        balance_with_draw_money_rv1.setLayoutManager(manager);
        if (balance_with_draw_money_rv1.getItemDecorationCount() == 0) balance_with_draw_money_rv1.addItemDecoration(decoration);
        balance_with_draw_money_rv1.setAdapter(com_adapter);
        com_adapter.setOnBaseViewClickListener(position -> {

            for (int i = 0; i < com_list.size(); i++) {
                com_list.get(i).setSelected(false);
            }
            com_list.get(position).setSelected(!com_list.get(position).isSelected());
            com_adapter.updataList(com_list);
            Withdrawal_amount = String.valueOf(com_list.get(position).getMoney());
            money_id = "" + com_list.get(position).getMoney_id();
            setEnabledText(10);
            Log.i("heheceshi", "postion2:--> " + position + " size " + com_list.size());
            startMoneyList();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            adapter.updataList(list);
        });
    }

    /**
     * Keeps show_money entries whose is_fast is "0", without the text flag set for the quick grid.
     */
    private List<WithdrawBean> initComMoneyList2(RedBagWithdrawInfoBean2 bean) {
        List<WithdrawBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getShow_money().size(); i++) {
            WithdrawBean withdrawBean = new WithdrawBean(bean.getShow_money().get(i).getMoney(), false, bean.getShow_money().get(i).getId(), bean.getShow_money().get(i).getText());
            withdrawBean.setLimit(bean.getShow_money().get(i).getLimit());
            withdrawBean.setNow(bean.getShow_money().get(i).getNow());

            if ((bean.getShow_money().get(i).getIs_fast()).equals("0")) {
                list.add(withdrawBean);
            }
        }
        return list;
    }

}
