/*
 * Custom RelativeLayout presenting the same partner-progress card as Vip2Fragment by inflating
 * vip2f into itself. Constructors chain to the three-argument form, which inflates before binding
 * so findViewById can find the children. The button opens PartnerActivity3 from the view's
 * context, and initValue fills or hides the progress block from VipCenterData.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity3;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.ui.hxt.view.ZzHorizontalProgressBar;

public class Vip2View extends RelativeLayout {

    private SuperTextView quickOpenClick;
    private LinearLayout vipView;
    private TextView prossTxt, needTxt;
    private ZzHorizontalProgressBar prossBar;
    private RelativeLayout f2;

    public Vip2View(Context context) {
        this(context, null);
    }

    public Vip2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Vip2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
        initView();
    }

    private void initUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.vip2f, this);


    }

    private void initView() {
        f2 = (RelativeLayout) findViewById(R.id.f2);
        quickOpenClick = (SuperTextView) findViewById(R.id.quick_open_click);
        vipView = (LinearLayout) findViewById(R.id.vip_view);
        prossTxt = (TextView) findViewById(R.id.pross_txt);
        prossBar = (ZzHorizontalProgressBar) findViewById(R.id.pross_bar);
        needTxt = (TextView) findViewById(R.id.need_txt);
        quickOpenClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched through the view's own context, since no fragment helper is available
                // here.
                getContext().startActivity(new Intent(getContext(),PartnerActivity3.class));
            }
        });
    }


    public void initValue(VipCenterData data) {
        // Hidden only when both vip_level and vip are below 1, so a user with vip 1 and level 0
        // still sees the progress block.
        if (data.getData().getVip_level() < 1&& data.getData().getVip()<1) {
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);
            // The remaining count is limit minus cha; e.g. limit 5 and cha 5 gives a full bar and
            // 0 needed. If cha exceeds limit, the computed remainder is negative.
            prossTxt.setText(data.getData().getCha() + "/" + data.getData().getLimit());
            prossBar.setMax(data.getData().getLimit());
            prossBar.setProgress(data.getData().getCha());
            needTxt.setText("还需" + (data.getData().getLimit() - data.getData().getCha()) + "位VIP伙伴可升下一星级");
        }

    }

}
