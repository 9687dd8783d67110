/*
 * Hosts two money-record fragments in a ViewPager with a MagicIndicator tab strip above it.
 * initView creates the fragments in a fixed order and wires the pager. It then builds a
 * CommonNavigator whose titles come from the hwt_title1 string array and binds it to the pager
 * with ViewPagerHelper. Tapping a title moves the pager, and moving the pager moves the indicator,
 * so both sides use the same page indices. The network callbacks are empty except onFailure, which
 * shows the message in a confirm dialog.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.FragementAdapter;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.hxt.f.HxtMoney1F;
import com.jalnono.hxt.ui.hxt.f.HxtMoneydF;
import com.jalnono.newxy.AllView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_friendsmakemoneyrecord3)
public class WithdrawRecordActivity3 extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract, AllView {

    private ImageView ivBack;
    private TextView tvTitle;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private HxtMoneydF leijiFragment;
    private HxtMoney1F todayFragment;
    FragementAdapter adapter;


    /**
     * The order of adds sets the page indices: index 0 is HxtMoney1F and index 1 is HxtMoneydF,
     * and title i of hwt_title1 labels page i.
     */
    ArrayList<Fragment> lists = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //<editor-fold defaultstate="collapsed" desc="用于渲染数据">
        todayFragment = new HxtMoney1F();
        leijiFragment = new HxtMoneydF();
        lists.add(todayFragment);
        lists.add(leijiFragment);
        adapter = new FragementAdapter(getSupportFragmentManager(), lists);
        viewPager.setAdapter(adapter);
        // With a limit of 2 both pages stay attached, so neither fragment is recreated when the
        // user switches pages.
        viewPager.setOffscreenPageLimit(lists.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageSelected(int position) {
                // Forwards the newly selected index to refresh.
                refresh(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The array length sets how many titles appear. It must equal the number of fragments, or
        // a title index would not map to a page.
        List<String> list  =Arrays.asList(getResources().getStringArray(R.array.hwt_title1));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list==null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                commonPagerTitleView.setText(list.get(index));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // #80000000 is black at alpha 0x80, so unselected titles look dimmed next to the
                // solid black selected title.
                commonPagerTitleView.setNormalColor(Color.parseColor("#80000000"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title's index is used directly as the pager page index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(2.0f);
                indicator.setLineWidth(20.0f);
                // MODE_WRAP_CONTENT sizes the underline to the content of the title it sits under.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#FD6F57"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection callbacks to the indicator, so the line
        // and title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        //</editor-fold>

    }


    /**
     * Android creates activities through a public no-argument constructor.
     */
    public WithdrawRecordActivity3() {

    }




    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void showShareRecord(ShareRecordBean shareRecordBean) {

    }

    @Override
    public void callBack(Object data, String type) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFailure(String msg) {
        // Shows the failure message in a dialog that has only a confirm button.
        showOnlyConfirmDialog(msg);
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void refresh(int position) {

    }


}
