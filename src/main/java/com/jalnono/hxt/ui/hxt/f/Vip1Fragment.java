/*
 * Fragment showing the user's VIP status, with one button that opens OpenVipAc. initView binds the
 * views and attaches the click. initValue is called from outside with VipCenterData and switches
 * the text and button image between the not-opened and active states. The presenter callbacks and
 * refresh hooks have empty bodies here.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.prize.CashPresenter;
import com.jalnono.hxt.mvp.prize.CashView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.hxt.ac.OpenVipAc;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.utils.DateUtils;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.vip1f)
public class Vip1Fragment extends MvpFragment<CashPresenter, CashView> implements CashView {

    private RelativeLayout f1;
    private ImageView quickOpenClick;
    private TextView vipTxt;

    @Override
    protected void initView() {
        // With no root view the method returns before binding, leaving vipTxt and quickOpenClick
        // null.
        if (getView() == null) {
            Log.i("initview", "worinima1-->null");

            return;
        }
        Log.i("initview", "worinima1-->nonull");
        f1 = (RelativeLayout) getView().findViewById(R.id.f1);
        vipTxt = (TextView) getView().findViewById(R.id.vip_txt);
        quickOpenClick = (ImageView) getView().findViewById(R.id.quick_open_click);
        quickOpenClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $startActivity(OpenVipAc.class);
            }
        });
    }

    private void initRefreshLoad() {

    }

    @Override
    protected CashPresenter CreatePresenter() {
        return new CashPresenter();
    }

    @Override
    public void DataSuccess(AGoldCoinBean data) {
        initVerLayout(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public void refresh() {
    }

    private void initVerLayout(AGoldCoinBean data) {
    }

    @Override
    public void DataFailure(Object o) {

    }

    public void initValue(VipCenterData data) {
        // A vip value below 1 counts as not opened and shows the open image. A value of 1 or more
        // shows the expiry time, converted by DateUtils.timestampToTime, and the renewal image.
        if (data.getData().getVip() < 1) {
            vipTxt.setText("暂未开通VIP");
            quickOpenClick.setImageResource(R.mipmap.quick_open);
        } else {
            vipTxt.setText("vip到期时间: " + DateUtils.timestampToTime(data.getData().getVip_end_time()));
            quickOpenClick.setImageResource(R.mipmap.quick_fee);
        }

    }

}
