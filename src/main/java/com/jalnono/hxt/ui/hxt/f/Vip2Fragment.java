/*
 * Fragment showing partner star-level progress, with a button that opens PartnerActivity3.
 * initView binds the views. initValue is given VipCenterData from outside; it hides the progress
 * block for users below level 1 and otherwise fills the counter, the progress bar and the
 * remaining count. Presenter callbacks and refresh hooks are empty.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.prize.CashPresenter;
import com.jalnono.hxt.mvp.prize.CashView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity3;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.ui.hxt.view.ZzHorizontalProgressBar;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.vip2f)
public class Vip2Fragment extends MvpFragment<CashPresenter, CashView> implements CashView {
    private SuperTextView quickOpenClick;
    private LinearLayout vipView;
    private TextView prossTxt, needTxt;
    private ZzHorizontalProgressBar prossBar;
    private RelativeLayout f2;

    @Override
    protected void initView() {
        // Runs before binding; its body is empty, so the order has no effect at present.
        initRefreshLoad();

        // Binds directly through getView(), which must be non-null when initView runs.
        f2 = (RelativeLayout) getView().findViewById(R.id.f2);
        quickOpenClick = (SuperTextView) getView().findViewById(R.id.quick_open_click);
        vipView = (LinearLayout) getView().findViewById(R.id.vip_view);
        prossTxt = (TextView) getView().findViewById(R.id.pross_txt);
        prossBar = (ZzHorizontalProgressBar) getView().findViewById(R.id.pross_bar);
        needTxt = (TextView) getView().findViewById(R.id.need_txt);
        quickOpenClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $startActivity(PartnerActivity3.class);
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
    public void DataFailure(Object o) {

    }

    public void initValue(VipCenterData data) {
        // Only vip_level decides visibility here; Vip2View also requires vip below 1 before
        // hiding.
        if (data.getData().getVip_level() < 1) {
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);
            // cha is the current count and limit the target. With cha 3 and limit 10 the text
            // reads 3/10, the bar gets max 10 and progress 3, and the hint says 7 more partners
            // are needed.
            prossTxt.setText(data.getData().getCha() + "/" + data.getData().getLimit());
            prossBar.setMax(data.getData().getLimit());
            prossBar.setProgress(data.getData().getCha());
            needTxt.setText("还需" + (data.getData().getLimit() - data.getData().getCha()) + "位VIP伙伴可升下一星级");
        }
    }
}
