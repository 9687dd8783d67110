/*
 * Custom RelativeLayout presenting the same VIP status card as Vip1Fragment, inflating vip1f into
 * itself so it can be embedded in another layout rather than hosted as a fragment. All
 * constructors chain to the three-argument one, which inflates first and then binds views.
 * initView depends on that order because findViewById only finds children after inflation.
 * initValue applies a VipCenterData the same way the fragment does.
 */
package com.jalnono.hxt.ui.hxt.f;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.ui.hxt.ac.OpenVipAc;
import com.jalnono.hxt.ui.hxt.bean.VipCenterData;
import com.jalnono.hxt.utils.DateUtils;
import com.jalnono.newxy.AllView;

public class Vip1View extends RelativeLayout implements AllView {

    private RelativeLayout f1;
    private ImageView quickOpenClick;
    private TextView vipTxt;

    public Vip1View(Context context) {
        this(context, null);
    }

    public Vip1View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Vip1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
        initView();
    }

    private void initUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.vip1f, this);


    }

    private void initView() {
        f1 = (RelativeLayout) findViewById(R.id.f1);
        vipTxt = (TextView) findViewById(R.id.vip_txt);
        quickOpenClick = (ImageView) findViewById(R.id.quick_open_click);
        quickOpenClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the view's own context rather than through a fragment
                // helper.
                getContext().startActivity(new Intent(getContext(), OpenVipAc.class));
            }
        });
    }

    /**
     * Callback from AllView; this view ignores any response delivered here.
     */
    @Override
    public void callBack(Object data, String method) {
    }

    public void initValue(VipCenterData data) {
        // A vip value below 1 means not opened; otherwise the expiry timestamp is formatted and
        // the renewal image shown.
        if (data.getData().getVip() < 1) {
            vipTxt.setText("暂未开通VIP");
            quickOpenClick.setImageResource(R.mipmap.quick_open);
        } else {
            vipTxt.setText("vip到期时间: " + DateUtils.timestampToTime(data.getData().getVip_end_time()));
            quickOpenClick.setImageResource(R.mipmap.quick_fee);
        }

    }

}
