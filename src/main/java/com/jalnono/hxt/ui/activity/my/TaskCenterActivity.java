/*
 * Runs a task-center screen: it loads the task data through the presenter's task_more call, fills
 * a horizontal award strip and a vertical task list, and draws a progress bar from how many tasks
 * are finished. Tapping a task picks an action by its type: open a WeChat mini program, share an
 * image to WeChat, or show a rewarded video or interaction ad from the network that
 * AppUtils.getVideoType() selects. A share goes createShareCode, then createShareCodeSuccess, then
 * downLoadImg, then downLoadImgSuccess, then WXShare. The WeChat callbacks then decide whether to
 * claim a reward. Most successful outcomes end by calling task_more again, so the screen redraws
 * from fresh server data.
 */
package com.jalnono.hxt.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.recview.TaskCenterOneAdapter;
import com.jalnono.hxt.adapter.recview.TaskCenterTwoAdapter;
import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.AdDownloadAwardBean;
import com.jalnono.hxt.bean.ShareAdBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.bean.TaskMoreBean;
import com.jalnono.hxt.listener.RewardVideo2Listener;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;
import com.jalnono.hxt.mvp.contract.TaskCenterContract;
import com.jalnono.hxt.mvp.presenter.TaskCenterPresenter;
import com.jalnono.hxt.mvp.view.activity.MvpActivity;
import com.jalnono.hxt.share.WeChatShareListener;
import com.jalnono.hxt.share.WeChatShareResultListener;
import com.jalnono.hxt.ui.dialog.KsAdNoDialog;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.popupwindow.TaskToastPopWindow;
import com.jalnono.hxt.utils.AdUtils;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.BaiduAdUtils;
import com.jalnono.hxt.utils.DateUtils;
import com.jalnono.hxt.utils.DensityUtils;
import com.jalnono.hxt.utils.GdtADUtils;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.jalnono.hxt.utils.TextViewUtils;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.hxt.wxapi.WXShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 任务中心
 */
@ContentView(R.layout.activity_taskcenter)
public class TaskCenterActivity extends MvpActivity<TaskCenterPresenter, TaskCenterContract> implements TaskCenterContract, WeChatShareResultListener {

    @ViewInject(R.id.lt_task_title)
    LinearLayout lt_task_title;
    @ViewInject(R.id.classic_header)
    ClassicsHeader classic_header;
    @ViewInject(R.id.srl_task)
    SmartRefreshLayout srl_task;
    @ViewInject(R.id.iv_hand)
    ImageView iv_hand;

    @ViewInject(R.id.rv_one)
    RecyclerView rv_one;
    @ViewInject(R.id.rt_progress)
    RelativeLayout rt_progress;
    @ViewInject(R.id.iv_progress)
    ImageView iv_progress;
    @ViewInject(R.id.tv_finish_num_one)
    TextView tv_finish_num_one;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;

    @ViewInject(R.id.rv_two)
    RecyclerView rv_two;
    LoadingDialog loadingDialog;

    @ViewInject(R.id.rt_title)
    RelativeLayout rt_title;
    @ViewInject(R.id.iv_background)
    ImageView iv_background;
    @ViewInject(R.id.tv_finish_num_two)
    TextView tv_finish_num_two;
    @ViewInject(R.id.rt_task)
    RelativeLayout rt_task;
    @ViewInject(R.id.view_one)
    View view_one;
    @ViewInject(R.id.tv_task_total_num)
    TextView tv_task_total_num;
    @ViewInject(R.id.tv_total_info)
    TextView tv_total_info;
    @ViewInject(R.id.tv_finishGold_title)
    TextView tv_finishGold_title;
    @ViewInject(R.id.tv_totalGold)
    TextView tv_totalGold;

    private TaskCenterOneAdapter mAdapterOne;
    private List<TaskMoreBean.AwardBean> mDataOne = new ArrayList<>();
    private TaskCenterTwoAdapter mAdapterTwo;
    private List<TaskMoreBean.TaskBean> mDataTwo = new ArrayList<>();
    /**
     * Width of the progress container in dp, refreshed on every pre-draw pass and used to scale
     * the filled part of the bar.
     */
    private int totalWidth;
    /**
     * Latest task response, kept so the award-strip click can read the next day and next award
     * from it.
     */
    private TaskMoreBean info;
    /**
     * 分享状态 1 好友 2朋友圈
     */
    private int shareStatus;
    /**
     * Set just before each WeChat share starts, so onShareSuccess can measure how long the user
     * stayed away.
     */
    private Date startTime;
    private String url;
    /**
     * Set when a mini program is launched and cleared in onResume, so returning from WeChat
     * triggers exactly one refresh.
     */
    private boolean isGoWechat;

    KsAdNoDialog ksAdNoDialog;

    @Override
    protected TaskCenterPresenter CreatePresenter() {
        return new TaskCenterPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so share results that arrive later are not
        // delivered to a destroyed screen.
        WeChatShareListener.getInstance().removeListener(this);
        super.onDestroy();
    }


    private void initRefreshLoad() {

        ksAdNoDialog = new KsAdNoDialog(this);
        classic_header.setBackgroundResource(R.drawable.base_title_background);
        //设置 Header 为 经典刷新 样式
        srl_task.setRefreshHeader(classic_header);
        srl_task.setEnableLoadMore(false);
        // Pull-to-refresh re-requests the task data; finishRefresh(1000) ends the header animation
        // after one second whether or not the response has arrived.
        srl_task.setOnRefreshListener(refreshLayout -> {
            mPresenter.task_more(getAppToken());
            refreshLayout.finishRefresh(1000);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_one.setLayoutManager(linearLayoutManager);
        mAdapterOne = new TaskCenterOneAdapter(this, mDataOne);
        rv_one.setAdapter(mAdapterOne);
        // Any award item opens the same popup, built from info's next day and next award instead
        // of the clicked position.
        mAdapterOne.setOnBaseViewClickListener(position -> {
            TaskToastPopWindow taskToastPopWindow = new TaskToastPopWindow.Build(this, info.getNext_day(), info.getNext_award())
                    .builder();
            taskToastPopWindow.showPopupWindow();
        });

        rv_two.setLayoutManager(new LinearLayoutManager(this));
        mAdapterTwo = new TaskCenterTwoAdapter(this, mDataTwo);
        rv_two.setAdapter(mAdapterTwo);
        // Returning true consumes every touch on the hand image, so it neither reacts nor passes
        // taps to the views beneath it.
        iv_hand.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        mAdapterTwo.setTaskMoreOnclickLinsernter(bean -> {
            // Tasks with status 2 ignore taps; only other statuses reach the type switch.
            if (bean.getStatus() == 2) {
                return;
            }
            // Dispatch is by the task's type string; a type matching none of the cases does
            // nothing.
            switch (bean.getType()) {
                case "miniprogram":
                    isGoWechat = true;
                    mPresenter.goToWechatApplet(this, bean.getMini_username(), bean.getMini_path());
                    break;
                case "share_qun":
                    MobclickAgent.onEvent(this, "cash_jg_share_wxfriend_click");
                    shareStatus = 1;
                    // Each share tap replaces the shared loadingDialog field, and showLoading and
                    // dismissLoading act on whichever dialog it holds at that moment.
                    loadingDialog = new LoadingDialog.Build(this)
                            .setLoadingText(R.string.loading)
                            .build();
                    // Both share types send the same request; only shareStatus, set just above,
                    // later tells downLoadImgSuccess whether to share to a friend or to moments.
                    mPresenter.createShareCode(getAppToken(), bean.getKey(), 1, 0);
                    break;
                case "share_quan":
                    MobclickAgent.onEvent(this, "cash_jg_wxcircle_click");
                    shareStatus = 2;
                    loadingDialog = new LoadingDialog.Build(this)
                            .setLoadingText(R.string.loading)
                            .build();
                    mPresenter.createShareCode(getAppToken(), bean.getKey(), 1, 0);
                    break;
                case "video":
                    // The video-type code picks the ad network: 1, 2 and 3 each have their own
                    // branch, and any other value uses the basic AdUtils rewarded video, whose
                    // single callback only refreshes the task list.
                    int videoType = AppUtils.getVideoType();
                    switch (videoType) {
                        case 1:
                            Log.i("videoType", "video--->1穿山甲");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_chuanshanjia");
                            AdUtils.initRewardVideoAd2(this, new RewardVideo2Listener() {
                                @Override
                                public void playCompletion() {
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_getad_chuanshanjia_success");
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    // Ad clicks from the rewarded-video branches report award type
                                    // "2", while the interaction-ad branches below report "1";
                                    // adDownloadAwardSuccess then refreshes the task list.
                                    mPresenter.adDownloadAward(getAppToken(), "2");
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_clickad_num");
                                }
                            });
                            break;
                        case 2:
                            MobclickAgent.onEvent(this, "cash_jg_ad_download_success1");
                            Log.i("videoType", "video--->2优量汇");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_youlianghui");
                            // Only this branch shows the loading dialog before requesting the ad,
                            // and it hides the dialog on completion or on click.
                            loadingDialog.showLoadingDialog();

                            GdtADUtils.requestRewardAd(this, new RewardVideoTwoLisener() {
                                @Override
                                public void playCompletion() {
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_getad_youlianghui_success");
                                    mPresenter.task_more(getAppToken());
                                    loadingDialog.dismissLoadingDialog();
                                }

                                @Override
                                public void onADClick() {
                                    mPresenter.adDownloadAward(getAppToken(), "2");
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_clickad_num");
                                    loadingDialog.dismissLoadingDialog();
                                }
                            });
                            break;
                        case 3:
                            Log.i("videoType", "video--->3百度");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_baidu");
                            BaiduAdUtils.initRewardVideoAd(this, new RewardVideoTwoLisener() {
                                @Override
                                public void playCompletion() {
                                    mPresenter.task_more(getAppToken());
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_getad_baidu_success");
                                }

                                @Override
                                public void onADClick() {
                                    mPresenter.adDownloadAward(getAppToken(), "2");
                                    MobclickAgent.onEvent(TaskCenterActivity.this, "event_taskcenter_clickad_num");
                                }
                            });
                            break;
                        default:
                            Log.i("videoType", "video--->1穿山甲");
                            AdUtils.initRewardVideoAd(this, () -> {
                                mPresenter.task_more(getAppToken());
                            });
                            break;

                    }
                    break;
                case "cha":
                    // Interaction ads use the same video-type code as videos; branch 2 shows
                    // ksAdNoDialog, which was created in initRefreshLoad, and its click callback
                    // claims award "1" just like the other networks.
                    int videoType1 = AppUtils.getVideoType();
                    switch (videoType1) {
                        case 1:
                            Log.i("videoType", "cha--->1穿山甲");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_chuanshanjia");
                            AdUtils.initNativeInteractionAd(this, (view, clickType) -> {
                                mPresenter.adDownloadAward(getAppToken(), "1");
                                MobclickAgent.onEvent(this, "event_taskcenter_clickad_num");
                            });
                            break;
                        case 2:
                            MobclickAgent.onEvent(this, "cash_jg_ad_download_success");
                            Log.i("videoType", "cha--->2优量汇");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_youlianghui");
                            ksAdNoDialog.show((view, clickType) -> {
                                MobclickAgent.onEvent(this, "event_taskcenter_clickad_num");
                                mPresenter.adDownloadAward(getAppToken(), "1");
                            });
                            break;
                        case 3:
                            Log.i("videoType", "cha--->3百度");
                            MobclickAgent.onEvent(this, "event_taskcenter_getad_baidu");
                            BaiduAdUtils.initNativeInteractionAd(this, (view, clickType) -> {
                                MobclickAgent.onEvent(this, "event_taskcenter_getad_baidu_success");
                                MobclickAgent.onEvent(this, "event_taskcenter_clickad_num");
                                mPresenter.adDownloadAward(getAppToken(), "1");
                            });
                            break;
                        default:
                            Log.i("videoType", "cha---> csj");
                            AdUtils.initNativeInteractionAd(this, (view, clickType) -> {
                                mPresenter.adDownloadAward(getAppToken(), "1");
                                MobclickAgent.onEvent(this, "event_taskcenter_clickad_num");
                            });
                            break;
                    }
                    break;
            }
        });
        // The listener stays registered and returns true, so drawing always goes on; each pass
        // stores the container's measured width converted from px to dp.
        rt_progress.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int measuredWidth = rt_progress.getMeasuredWidth();
                totalWidth = DensityUtils.px2dip(measuredWidth);
                return true;
            }
        });

        // Built before the first task_more call, so a loading dialog exists before the first fetch
        // starts.
        loadingDialog = new LoadingDialog.Build(this)
                .setLoadingText(R.string.loading)
                .build();
        // First load of the task data; the response comes back through showTaskMoreInfo.
        mPresenter.task_more(getAppToken());

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, but it refetches only after a mini-program launch, then resets
        // the flag so later resumes do not refetch.
        if (isGoWechat) {
            mPresenter.task_more(getAppToken());
            isGoWechat = false;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Pushes the title bar below the status bar; the background image below is pushed down by
        // the status bar height plus 35 dp.
        DensityUtils.setMargins(rt_title, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        DensityUtils.setMargins(iv_background, 0, StatusBarUtil.getStatusBarHeight(this) + DensityUtils.dp2px(35), 0, 0);
        // Must run before any presenter callback, because it creates the adapters and the loading
        // dialog that the callbacks use.
        initRefreshLoad();
        setOnClikListener(iv_back);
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
    protected void widgetClick(int id) {
        super.widgetClick(id);
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onFailure(String msg) {
        // Every presenter failure is shown as a dialog with a single confirm button and the
        // server's message.
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showTaskMoreInfo(TaskMoreBean info) {
        // Stored first so the award popup and later refreshes read this response.
        this.info = info;
        Log.i("adsmangaer", BaseApplication.jsonObject(info));
        TextViewUtils.setNumColor(tv_total_info, info.getLianxu_text(), "天金币！");
        tv_totalGold.setText(info.getFinish_gold() + "金币");
        TextViewUtils.setNumColor(tv_finishGold_title, "完成下列全部任务，额外奖励" + info.getFinish_gold() + "金币", null);
        // Clears and refills the lists that the adapters were built on, since the adapters hold
        // these same list instances, and then notifies them.
        mDataOne.clear();
        mDataOne.addAll(info.getAward());
        mDataTwo.clear();
        mDataTwo.addAll(info.getTask());


        mAdapterOne.notifyDataSetChanged();
        mAdapterTwo.notifyDataSetChanged();

        tv_finish_num_one.setText(mPresenter.getFinishNum(mDataTwo) + "");
        tv_finish_num_two.setText("/" + mDataTwo.size());
        tv_task_total_num.setText(mDataTwo.size() + "");
        // The guard skips the bar update when there are no tasks, so the ratio never divides by
        // zero and the bar keeps its previous width.
        if (mDataTwo.size() > 0) {
            // Finished count over total, rounded half-up to two decimals; for example 1 of 3 gives
            // 0.333…, which rounds to 0.33, so a 300 dp container gets a 99 dp bar, converted back
            // to px below.
            double widthNum = new BigDecimal(Double.parseDouble("" + mPresenter.getFinishNum(mDataTwo)) / Double.parseDouble("" + mDataTwo.size())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            double v = totalWidth * widthNum;
            ViewGroup.LayoutParams layoutParamsPhone = iv_progress.getLayoutParams();
            layoutParamsPhone.width = DensityUtils.dip2px((float) v);
            iv_progress.setLayoutParams(layoutParamsPhone);
        }
        // Registration for WeChat share results happens here, each time data arrives, so share
        // callbacks reach this screen only after a task list has loaded.
        WeChatShareListener.getInstance().addListener(this);
    }

    @Override
    public void createShareCodeSuccess(ShareCodeBean bean) {
        // Keeps the generated share image address, then downloads that image so it can be shared
        // as a bitmap.
        url = bean.getSrc();
        mPresenter.downLoadImg(url);
    }

    @Override
    public void downLoadImgSuccess(Bitmap bitmap) {
        // The share is posted to the UI thread, so this callback may be delivered from any thread.
        runOnUiThread(() -> {
            // Status 1 shares to a single chat (false) and status 2 to moments (true); any other
            // status shares nothing and leaves startTime unchanged.
            if (shareStatus == 1) {
                startTime = new Date();
                WXShare.getInstance().shareImgMessage(false, bitmap);
            } else if (shareStatus == 2) {
                startTime = new Date();
                WXShare.getInstance().shareImgMessage(true, bitmap);
            }
        });
    }

    @Override
    public void getUserJiangliSuccess(ShareAdBean bean) {
        showOnlyConfirmDialog(getString(R.string.share_success));
        // After the reward is confirmed, the task list is refetched so the finished count and
        // progress bar update.
        mPresenter.task_more(getAppToken());
    }

    @Override
    public void adDownloadAwardSuccess(AdDownloadAwardBean bean) {
        MobclickAgent.onEvent(this, "event_taskcenter_clickad_reward_num");
        mPresenter.task_more(getAppToken());
    }

    @Override
    public void onShareSuccess() {
        // The reward is claimed only if at least 5 seconds passed since the share began; coming
        // back after 3 seconds claims nothing. Type "2" is sent for a chat share and "3" for a
        // moments share.
        if (DateUtils.getTimeSecond(startTime) >= 5) {
            mPresenter.getUserJiangli(getAppToken(), shareStatus == 1 ? "2" : "3", "0");
        }
    }

    @Override
    public void onShareError() {
        ToastUtils.showToastLong(getString(R.string.share_error));
    }

    @Override
    public void onShareCancel() {
        ToastUtils.showToastLong(getString(R.string.share_cancel));
    }
}
