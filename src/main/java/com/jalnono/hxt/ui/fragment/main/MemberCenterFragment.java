/*
 * Uses two presenters. MyMemberPresenter, created through CreatePresenter, loads the VIP status
 * and the daily member activity. A separately held VipBeneficialPresenter sends the claim.
 * initView attaches the second presenter, wires the claim button and loads both panels. A
 * successful claim reloads both panels, and failures from either presenter appear in a
 * confirm-only dialog. onDestroy detaches the second presenter before the base teardown.
 */
package com.jalnono.hxt.ui.fragment.main;

import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;
import com.jalnono.hxt.bean.WeChatPayBean;
import com.jalnono.hxt.mvp.contract.MyMemberContract;
import com.jalnono.hxt.mvp.contract.VipBeneficialContract;
import com.jalnono.hxt.mvp.presenter.MyMemberPresenter;
import com.jalnono.hxt.mvp.presenter.VipBeneficialPresenter;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.utils.ToastUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 会员中心 of the review-mode main screen: the account's VIP state and the member activity, received through
 * VipBeneficialPresenter.
 */
@ContentView(R.layout.fragment_member_center)
public class MemberCenterFragment extends MvpFragment<MyMemberPresenter, MyMemberContract>
        implements MyMemberContract, VipBeneficialContract.IVipBeneficialView {

    @ViewInject(R.id.tv_member_name)
    TextView tv_member_name;
    @ViewInject(R.id.tv_member_state)
    TextView tv_member_state;
    @ViewInject(R.id.tv_member_active)
    TextView tv_member_active;
    @ViewInject(R.id.tv_receive)
    TextView tv_receive;
    /**
     * Created with the fragment and attached in initView, so it must not be used before initView
     * runs or after onDestroy detaches it.
     */
    private VipBeneficialPresenter vipBeneficialPresenter = new VipBeneficialPresenter();

    @Override
    protected MyMemberPresenter CreatePresenter() {
        return new MyMemberPresenter();
    }

    @Override
    protected void initView() {
        vipBeneficialPresenter.attachView(this);
        setOnClikListener(tv_receive);
        refreshData();
    }

    /**
     * Sends two independent requests. Their results arrive separately in showMymemberInfo and
     * showActiveStatus, in no fixed order.
     */
    private void refreshData() {
        mPresenter.getVipStatusInfo(getAppToken());
        mPresenter.isActiveStatus(getAppToken());
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.tv_receive) {
            vipBeneficialPresenter.receiveMemberActive(getAppToken());
        }
    }

    @Override
    public void showMymemberInfo(VipStatusInfoBean bean) {
        tv_member_name.setText(bean.getNickname());
        // vip 1 reads, for example, "VIP2会员，<end>到期", with the end time as the server sent it. Any
        // other vip value reads 未开通会员.
        tv_member_state.setText(bean.getVip() == 1 ? "VIP" + bean.getVip_level() + "会员，" + bean.getVip_end_time() + "到期"
                : "未开通会员");
    }

    @Override
    public void showActiveStatus(ActiveStatusBean bean) {
        tv_member_active.setText("会员每日活动：领取" + bean.getGold() + "金币");
        // Status 0 means not a member and 1 means claimable; any other value is treated as already
        // claimed today. Only status 1 enables the button, so it stays disabled unless a claim is
        // open.
        tv_receive.setText(bean.getStatus() == 0 ? "开通会员后可领取" : bean.getStatus() == 1 ? "领取" : "今日已领取");
        tv_receive.setEnabled(bean.getStatus() == 1);
    }

    @Override
    public void receiveSuccess(String message) {
        ToastUtils.showToast(message);
        // Both requests are sent again, so the button takes whatever status the server now reports
        // for the claim.
        refreshData();
    }

    @Override
    public void receiveFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onDestroy() {
        vipBeneficialPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The loading and payment callbacks below are empty; nothing in this fragment starts a
     * payment.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onOrderCreateFailure(String message) {
    }

    @Override
    public void onOrderPaySuccess(String orderNo) {
    }

    @Override
    public void onOrderPayFailure(String message) {
    }

    @Override
    public void onWeChatPay(WeChatPayBean payBean) {
    }

    @Override
    public void onAliPay(String orderInfo, String orderId) {
    }

    @Override
    public void onPaySuccess() {
    }

    @Override
    public void onPayError() {
    }

    @Override
    public void onPayCancel() {
    }
}
