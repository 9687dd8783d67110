/*
 * Shows a ranking screen with two swipeable pages, today's ranking and the cumulative ranking, in
 * a ViewPager. A MagicIndicator tab strip sits on top, with titles taken from the hwt_title string
 * array. Tapping a title moves the pager, and ViewPagerHelper moves the underline as the pager
 * scrolls. The activity requests no data itself: the presenter is created, but its contract
 * callbacks and refresh are empty.
 */
package com.jalnono.hxt.ui.hxt.ac;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.FragementAdapter;
import com.jalnono.hxt.bean.ShareRecordBean;
import com.jalnono.hxt.mvp.contract.WithdrawRecordContract;
import com.jalnono.hxt.mvp.presenter.WithdrawRecordPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.hxt.f.LeijiFragment;
import com.jalnono.hxt.ui.hxt.f.TodayFragment;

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

// 分红排行榜
    @ContentView(R.layout.dividendrankingac)
public class DividendRankingAc extends MvpActivity<WithdrawRecordPresenter, WithdrawRecordContract> implements WithdrawRecordContract {
    /**
     * Insertion order sets the page index: 0 is today, 1 is cumulative. The hwt_title array must
     * list its titles in the same order.
     */
    ArrayList<Fragment> lists = new ArrayList<>();
    FragementAdapter adapter;

    private TodayFragment todayFragment;//今日排行
    private LeijiFragment leijiFragment;//累计排行
    private RelativeLayout backAcClick;
    private ImageView ivBack;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // backAcClick is looked up but gets no listener; only ivBack closes the screen.
        backAcClick = findViewById(R.id.back_ac_click);
        ivBack = findViewById(R.id.iv_back);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);

        ivBack.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          finish();
                                      }
                                  }
        );


        todayFragment = new TodayFragment();
        leijiFragment = new LeijiFragment();
        lists.add(todayFragment);
        lists.add(leijiFragment);
        adapter = new FragementAdapter(getSupportFragmentManager(), lists);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (2), so both fragments stay created while the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(lists.size());//让viewpager在滑动的时候不会消失
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // refresh has no body, so selecting a page only changes the indicator.
                refresh(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tab count comes from this array, not from lists, so the array and the fragment list
        // must have the same length.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.hwt_title));
        //初始化顶部指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // Unselected titles are black at 50% alpha (0x80 in ARGB); the selected title is
                // solid black.
                simplePagerTitleView.setNormalColor(Color.parseColor("#80000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tap jumps to that title's own page.
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(2.0F);
                linePagerIndicator.setLineWidth(20.0F);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#FD6F57"));
                return linePagerIndicator;
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }

    public void refresh(int position) {

    }


    /**
     * The clicks on this screen are handled by direct listeners, so nothing is routed here.
     */
    @Override
    protected void widgetClick(int resId) {

    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    public void showShareRecord(ShareRecordBean shareRecord) {


    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
