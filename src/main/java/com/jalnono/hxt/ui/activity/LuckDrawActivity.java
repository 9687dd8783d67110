/*
 * Drives a prize-wheel screen. On start and on each pull-to-refresh it asks the presenter for the
 * wheel state, and gameWheelSuccess fills the draw count, wheel image, four milestone boxes and
 * progress bar from it. A tap on the wheel requests a prize: prizeNewSuccess stores the prize and
 * starts the spin animation, and playLuckDrawFinished then reloads the state and shows the reward
 * popup. From that popup the player can watch a reward video to double the prize or see an
 * interstitial ad, with the ad network chosen by AppUtils.getVideoType(). The fields info and
 * infoProgress hold the last loaded state and decide which later clicks go ahead.
 */
package com.jalnono.hxt.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.AdsPlay;
import com.jalnono.hxt.R;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.GameWheelBean;
import com.jalnono.hxt.bean.PrizeNewBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.imgloader.GlideImgManager;
import com.jalnono.hxt.mvp.contract.LuckDrawContract;
import com.jalnono.hxt.mvp.presenter.LuckDrawPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.ui.custom.prossbar.ZzHorizontalProgressBar;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.popupwindow.BaoxiaoRewardPopwindow;
import com.jalnono.hxt.ui.popupwindow.FanbeiResultRewardPopwindow;
import com.jalnono.hxt.ui.popupwindow.OpenBoxRewardPopwindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.DensityUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 游戏抽奖
 */
@ContentView(R.layout.activity_luckdraw)
public class LuckDrawActivity extends MvpActivity<LuckDrawPresenter, LuckDrawContract> implements LuckDrawContract {
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_choujiang_background)
    ImageView iv_choujiang_background;
    @ViewInject(R.id.iv_box_a)
    ImageView iv_box_a;
    @ViewInject(R.id.tv_one)
    TextView tv_one;
    @ViewInject(R.id.tv_two)
    TextView tv_two;
    @ViewInject(R.id.tv_three)
    TextView tv_three;
    @ViewInject(R.id.tv_four)
    TextView tv_four;
    @ViewInject(R.id.iv_box_b)
    ImageView iv_box_b;
    @ViewInject(R.id.iv_box_c)
    ImageView iv_box_c;
    @ViewInject(R.id.iv_box_d)
    ImageView iv_box_d;
    @ViewInject(R.id.iv_choujiang)
    ImageView iv_choujiang;
    @ViewInject(R.id.tv_count)
    TextView tv_count;
    @ViewInject(R.id.tv_luckdraw_desc)
    TextView tv_luckdraw_desc;
    @ViewInject(R.id.iv_progress)
    ZzHorizontalProgressBar iv_progress;
    @ViewInject(R.id.lt_frinent_active_title)
    LinearLayout lt_frinent_active_title;
    @ViewInject(R.id.rt_progress)
    RelativeLayout rt_progress;
    @ViewInject(R.id.lt_percent)
    LinearLayout lt_percent;
    /**
     * Width of rt_progress in dp, written by the pre-draw listener set in initView. It stays 0
     * until the first draw pass.
     */
    private int totalWidth;
    /**
     * Game id kept as a String for the presenter calls. The video reward paths run
     * Integer.parseInt on it, so it must hold only digits there.
     */
    private String gameID;
    private LoadingDialog loadingDialog;
    /**
     * Last wheel state from gameWheelSuccess. It is null until the first load, and the wheel click
     * sends no request while it is null, because prizeNewSuccess and the reward popup both read
     * it.
     */
    private GameWheelBean info;
    /**
     * Milestone entries from the last state. Indexes 0 to 3 belong to boxes a to d, and each box
     * click checks the list size before indexing.
     */
    private List<GameWheelBean.ProcessBean> infoProgress;
    /**
     * Prize from the latest draw, set in prizeNewSuccess and read after the spin ends to build the
     * reward popup.
     */
    private PrizeNewBean prizeNewBeanInfo;
    @ViewInject(R.id.srl_task)
    SmartRefreshLayout srl_task;
    @ViewInject(R.id.classic_header)
    ClassicsHeader classic_header;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Appending "" gives the String form of the id that the presenter calls take.
        gameID = BaseApplication.getInstance().getSystemStateBean().getGame_id() + "";
        // Paired with the unregister in finish() and onDestroy(); the "double" AdsPlay event reaches
        // onMessageEvent only while registered.
        EventBus.getDefault().register(this);
        Log.i("magtag", "gameID---> " + BaseApplication.getInstance().getSystemStateBean().getGame_id());
        setStatusBar();
        setOnClikListener(iv_back, iv_choujiang, iv_box_a, iv_box_b, iv_box_c, iv_box_d);
        DensityUtils.setMargins(iv_back, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
        mPresenter.gameWheel(getAppToken(), gameID);
        // The listener stays attached, so it runs before every draw pass and keeps totalWidth
        // matched to the bar's measured width. Returning true lets the draw continue.
        rt_progress.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int total = rt_progress.getMeasuredWidth();
                totalWidth = DensityUtils.px2dip(total);
                return true;
            }
        });
        classic_header.setBackgroundResource(R.drawable.base_title_background);
        srl_task.setRefreshHeader(classic_header);
        //只下拉刷新
        srl_task.setEnableLoadMore(false);
        // Pull-to-refresh reloads the wheel state. The header closes after a fixed 1000 ms, not
        // when the reply arrives.
        srl_task.setOnRefreshListener(refreshLayout -> {
            mPresenter.gameWheel(getAppToken(), gameID);
            refreshLayout.finishRefresh(1000);
        });
    }

    @Override
    protected LuckDrawPresenter CreatePresenter() {
        return new LuckDrawPresenter();
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    /**
     * Runs once the spin ends. It reloads the state for the new counts, then after one second
     * shows the prize popup, built from prizeNewBeanInfo's image, number and title and from info's
     * double_num. The double choice plays a reward video with isDouble true, and the other choice
     * shows an interstitial. If no prize has been drawn, nothing happens.
     */
    @Override
    public void playLuckDrawFinished() {
        if (prizeNewBeanInfo != null) {
            mPresenter.gameWheel(getAppToken(), gameID);
            new Handler().postDelayed(() -> {
                new BaoxiaoRewardPopwindow.Build(this, prizeNewBeanInfo.getImg_url()
                        , prizeNewBeanInfo.getNumber() + prizeNewBeanInfo.getTitle()
                        , info.getDouble_num())
                        .setBaoxiaoRewardOnclickLinsener(new BaoxiaoRewardPopwindow.Build.BaoxiaoRewardOnclickLinsener() {
                            @Override
                            public void doubleSeeVideo() {
                                seeVideo(true);
                            }

                            @Override
                            public void kinow() {
                                seeAD();
                            }
                        })
                        .builder().showPopupWindow();
            }, 1000);
        }
    }

    /**
     * Shows an interstitial from the network given by getVideoType: 2 uses GdtADUtils, 3 uses
     * BaiduAdUtils, and 1 or any other value uses AdUtils. The callbacks only log or do nothing,
     * so no reward is claimed on this path.
     */
    final void seeAD() {
        int videoType = AppUtils.getVideoType();
        switch (videoType) {
            case 1:
                Log.i("magtag", "----> laile1");
                AdUtils.initNativeInteractionAd(this, (ad, slotId) -> Log.i("magtag", "----> laile2"), "single");
                break;
            case 2:
                GdtADUtils.initNativeInteractionAd(this, (ad, slotId) -> {
                });
                break;
            case 3:
                BaiduAdUtils.initNativeInteractionAd(this, (ad, slotId) -> {
                });
                break;
            default:
                AdUtils.initNativeInteractionAd(this, (ad, slotId) -> {
                });
                break;
        }
    }

    /**
     * Starts the spin toward the drawn prize. getDrawValue takes info's reward amount and the
     * prize id, and 30 is added to its result to give the end value for setAnimation. info must
     * already be loaded, which widgetClick ensures by skipping the request while info is null.
     */
    @Override
    public void prizeNewSuccess(PrizeNewBean prizeNewBean) {
        prizeNewBeanInfo = prizeNewBean;
        mPresenter.setAnimation(iv_choujiang_background, 0, mPresenter.getDrawValue(info.getReward_amount() + "", prizeNewBean.getId()) + 30, this);
    }

    /**
     * Renders a new wheel state and caches it in info and infoProgress for the click handlers.
     * Process entries at positions 0 to 3 fill the four labels and box images. Entries past the
     * fourth are ignored, and a missing entry leaves its label and box as they were.
     */
    @Override
    public void gameWheelSuccess(GameWheelBean info) {
        infoProgress = info.getProcess();
        this.info = info;
        tv_count.setText(" " + info.getCount() + " ");
        GlideImgManager.loadImg(this, info.getImg_url(), iv_choujiang_background);
        for (GameWheelBean.ProcessBean data : info.getProcess()) {
            switch (info.getProcess().indexOf(data)) {
                case 0:
                    tv_one.setText(data.getCount() + "   ");
                    showLuckDrawInfo(iv_box_a, data.getState());
                    break;
                case 1:
                    tv_two.setText(data.getCount() + "");
                    showLuckDrawInfo(iv_box_b, data.getState());
                    break;
                case 2:
                    tv_three.setText(data.getCount() + "");
                    showLuckDrawInfo(iv_box_c, data.getState());
                    break;
                case 3:
                    tv_four.setText(data.getCount() + "");
                    showLuckDrawInfo(iv_box_d, data.getState());
                    break;
            }

        }
        tv_luckdraw_desc.setText(info.getBottomtext());
        // Wheel_num is passed to the bar unchanged as the progress value.
        iv_progress.setProgress(info.getWheel_num());
    }

    /**
     * States 0 and 1 both show the closed box and 2 shows the open one. Any other state leaves the
     * image unchanged. widgetClick tells 0 and 1 apart: a box in state 1 can be opened, while
     * state 0 only shows a dialog.
     */
    private void showLuckDrawInfo(ImageView imageView, int state) {
        switch (state) {
            case 1:
            case 0:
                imageView.setImageResource(R.drawable.task_baner_close);
                break;
            case 2:
                imageView.setImageResource(R.drawable.task_box_open);
                break;
        }
    }

    /**
     * After a box is opened, it reloads the state so the boxes and counts match the server, then
     * lists the items from wheelBoxBean in a popup.
     */
    @Override
    public void wheelBoxSuccess(WheelBoxBean wheelBoxBean) {
        mPresenter.gameWheel(getAppToken(), gameID);
        new OpenBoxRewardPopwindow.Build(this, wheelBoxBean.getList()).builder().showPopupWindow();
    }

    /**
     * Reloads the state after a plain, not doubled, video reward.
     */
    @Override
    public void seeVideoAwardSuccess() {
        mPresenter.gameWheel(getAppToken(), gameID);
    }

    @Override
    public void failure(String result) {
        showOnlyConfirmDialog(result);
    }

    /**
     * The back icon closes the screen. The wheel click asks for a prize only once a state has
     * loaded. A box click needs an infoProgress entry at that box's index: state 1 opens the box
     * through wheelBox with the entry's id, state 0 shows a dialog, and any other state does
     * nothing.
     */
    @Override
    protected void widgetClick(int id) {
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choujiang:
                loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
                if (info == null) break;
                mPresenter.prizeNew(getAppToken(), gameID);
                break;
            case R.id.iv_box_a:
                if (infoProgress != null && infoProgress.size() > 0) {
                    if (infoProgress.get(0).getState() == 1)
                        mPresenter.wheelBox(getAppToken(), gameID, infoProgress.get(0).getId());
                    else if (infoProgress.get(0).getState() == 0)
                        showOnlyConfirmDialog("\u672a\u8fbe\u5230\u8981\u6c42");
                }
                break;
            case R.id.iv_box_b:
                if (infoProgress != null && infoProgress.size() > 1) {
                    if (infoProgress.get(1).getState() == 1)
                        mPresenter.wheelBox(getAppToken(), gameID, infoProgress.get(1).getId());
                    else if (infoProgress.get(1).getState() == 0)
                        showOnlyConfirmDialog("\u672a\u8fbe\u5230\u8981\u6c42");
                }
                break;
            case R.id.iv_box_c:
                if (infoProgress != null && infoProgress.size() > 2) {
                    if (infoProgress.get(2).getState() == 1)
                        mPresenter.wheelBox(getAppToken(), gameID, infoProgress.get(2).getId());
                    else if (infoProgress.get(2).getState() == 0)
                        showOnlyConfirmDialog("\u672a\u8fbe\u5230\u8981\u6c42");
                }
                break;
            case R.id.iv_box_d:
                if (infoProgress != null && infoProgress.size() > 3) {
                    if (infoProgress.get(3).getState() == 1)
                        mPresenter.wheelBox(getAppToken(), gameID, infoProgress.get(3).getId());
                    else if (infoProgress.get(3).getState() == 0)
                        showOnlyConfirmDialog("\u672a\u8fbe\u5230\u8981\u6c42");
                }
                break;
        }
    }

    /**
     * Unregisters before closing, so no later "double" events reach this activity.
     */
    @Override
    public void finish() {
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    /**
     * The isRegistered check is needed because finish() may already have unregistered this
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only an event named "double" claims the doubled wheel reward,
     * using the current video type. "double" is also the tag seeVideo hands to AdUtils for video
     * type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdsPlay play) {
        if (play.getName().equals("double")) {
            int videoType = AppUtils.getVideoType();
            mPresenter.fanBeiSeeVideoAward(getAppToken(), "wheelDouble", "1600", Integer.parseInt(gameID), videoType);
        }
    }

    /**
     * Shows the doubled reward's image, with its number followed by its name.
     */
    @Override
    public void fanBeiSeeVideoAwardSuccess(VideoAwardBean videoAwardBean) {
        new FanbeiResultRewardPopwindow.Build(this, videoAwardBean.getImgurl(), videoAwardBean.getNum() + videoAwardBean.getName()).builder().showPopupWindow();
    }

    /**
     * Plays a reward video from the network given by getVideoType and claims the reward when
     * playback finishes. isDouble true claims the doubled wheel reward through
     * fanBeiSeeVideoAward. isDouble false claims a plain one through seeVideoAward, whose key is a
     * fixed prefix with gameID appended. For type 1 the callback is empty, and the "double" tag is
     * passed, the same name onMessageEvent acts on.
     */
    final void seeVideo(boolean isDouble) {
        int videoType = AppUtils.getVideoType();
        switch (videoType) {
            case 1:
                AdUtils.initRewardVideoAd(this, new AdUtils.AdInfoCallbackRV() {
                    @Override
                    public void playFinished() {

                    }
                }, "double");
                break;
            case 2:
                GdtADUtils.initRewardVideoAd(this, new GdtADUtils.AdInfoCallbackRV() {
                    @Override
                    public void playFinished() {
                        if (isDouble) {
                            mPresenter.fanBeiSeeVideoAward(getAppToken(), "wheelDouble", "1600", Integer.parseInt(gameID), videoType);
                        } else
                            mPresenter.seeVideoAward(getAppToken(), "QuanNum", "1300" + gameID, Integer.parseInt(gameID), videoType);
                    }
                });
                break;
            case 3:
                BaiduAdUtils.initRewardVideoAd(this, new BaiduAdUtils.AdInfoCallbackRV() {
                    @Override
                    public void playFinished() {
                        if (isDouble) {
                            mPresenter.fanBeiSeeVideoAward(getAppToken(), "wheelDouble", "1600", Integer.parseInt(gameID), videoType);
                        } else
                            mPresenter.seeVideoAward(getAppToken(), "QuanNum", "1300" + gameID, Integer.parseInt(gameID), videoType);
                    }
                });
                break;
            default:
                AdUtils.initRewardVideoAd(this, new AdUtils.AdInfoCallbackRV() {
                    @Override
                    public void playFinished() {
                        if (isDouble) {
                            mPresenter.fanBeiSeeVideoAward(getAppToken(), "wheelDouble", "1600", Integer.parseInt(gameID), videoType);
                        } else {
                            mPresenter.seeVideoAward(getAppToken(), "QuanNum", "1300" + gameID, Integer.parseInt(gameID), videoType);
                        }
                    }
                });
                break;
        }
    }
}
