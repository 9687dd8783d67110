/*
 * Shows the signed-in member's bonus figures and a scrolling feed of bonus log entries. initView
 * registers with EventBus, wires the clicks, asks UtilsDataManager for bonus info with this
 * fragment as the callback target, and starts a 10-second interval that asks for the partition
 * log. Each reply comes back through callBack keyed by its request name. Bonus info fills the text
 * views and the claim button, and log data feeds logDaomu, which adds entries to the marquee one
 * at a time at 1.5-second steps. A successful claim reloads the info, and onDestroy unregisters
 * from EventBus and disposes the timers kept in Disposable fields.
 */
package com.jalnono.hxt.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.jalnono.GoUi;
import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;
import com.jalnono.hxt.mvp.prize.CouponPresenter;
import com.jalnono.hxt.mvp.prize.CouponView;
import com.jalnono.hxt.mvp.view.fragment.MvpFragment;
import com.jalnono.hxt.ui.fragment.adapter.DanmuAdapter;
import com.jalnono.hxt.ui.hxt.ac.BalanceWithdrawActivity3;
import com.jalnono.hxt.ui.hxt.ac.IntroductionActivity3;
import com.jalnono.hxt.ui.hxt.ac.MemberCenterAc;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity3;
import com.jalnono.hxt.ui.hxt.ac.PartnerActivity4;
import com.jalnono.hxt.ui.hxt.bean.BounsData;
import com.jalnono.hxt.ui.hxt.bean.HxtMenber;
import com.jalnono.hxt.ui.hxt.diui.VipDialog;
import com.jalnono.hxt.utils.ToastUtils;
import com.jalnono.newxy.AllView;
import com.jalnono.newxy.MyJsonObject;
import com.jalnono.newxy.UtilsDataManager;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.newfenhongfragment)
public class NewFenhongFragment extends MvpFragment<CouponPresenter, CouponView> implements CouponView, AllView {
    @ViewInject(R.id.hp_fenhong_txt)
    TextView hp_fenhong_txt;
    @ViewInject(R.id.jinri_fenhong_fenshu_txt)
    TextView jinri_fenhong_fenshu_txt;
    @ViewInject(R.id.all_web)
    LinearLayout all_web;
    /**
     * Latest partition-log reply. logDaomu reads it on every step, so a poll that lands during a
     * pass changes the entries the remaining steps pick.
     */
    private BounsData bounsData;
    @ViewInject(R.id.leji_fenhong_txt)
    TextView leji_fenhong_txt;
    @ViewInject(R.id.money_txt)
    TextView money_txt;

    /**
     * Latest bonus-info reply. It stays null until the first "vip_bonusInfo" callback, and openD
     * and initInfo do nothing while it is null.
     */
    HxtMenber hxtMenber;
    @ViewInject(R.id.lingqu_button)
    SuperTextView lingqu_button;
    @ViewInject(R.id.ck_gl_click)
    ImageView ck_gl_click;
    @ViewInject(R.id.dj_fen_txt)
    TextView dj_fen_txt;
    @ViewInject(R.id.jinri_kelingqu_txt)
    TextView jinri_kelingqu_txt;
    @ViewInject(R.id.jibie_txt)
    TextView jibie_txt;
    @ViewInject(R.id.look_friends_click)
    RelativeLayout look_friends_click;
    @ViewInject(R.id.look_hyqy_click)
    ImageView look_hyqy_click;
    @ViewInject(R.id.zj_hp_click)
    ImageView zj_hp_click;
    @ViewInject(R.id.meiri_fenhong_txt)
    TextView meiri_fenhong_txt;
    @ViewInject(R.id.marqueeView)
    MarqueeView marqueeView;
    private VipDialog vipDialog;
    @ViewInject(R.id.tixian_click)
    RelativeLayout tixian_click;
    private DanmuAdapter danmuAdapter;
    /**
     * Set to 1 once initInfo has run and never reset, so datarefresh offers the VIP dialog only
     * after member info has loaded at least once.
     */
    int count = 0;

    @Override
    protected void initView() {
        // This registration is balanced by the unregister in onDestroy; the subscriber method is
        // onMessageEventRedBag.
        EventBus.getDefault().register(this);
        initRefreshLoad();
        setOnClikListener(tixian_click, look_hyqy_click, ck_gl_click, look_friends_click, zj_hp_click);
        danmuAdapter = new DanmuAdapter(getActivity());
        vipDialog = new VipDialog(getContext());
        // First bonus-info request. onResume skips its first call because this request already
        // covers it.
        initValue();
        setOnClikListener(lingqu_button);

        // poll the bonus log every 10 seconds
        Observable.interval(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable mm2) {
                        // Kept so onDestroy can stop the polling; otherwise the interval would
                        // keep calling into a destroyed fragment.
                        NewFenhongFragment.this.mm2 = mm2;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        partitionLog();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Subscription of the 10-second log poll, set on subscribe and disposed in onDestroy.
     */
    Disposable mm2;
    /**
     * Holds the most recent 1.5-second marquee timer. Each new timer overwrites it and it is never
     * set back to null, so only the first log reply gets the initial delay in
     * partition_partitionLogUi.
     */
    private Disposable disposable_log;
    private void partitionLog() {
        // The "2" argument is passed through unchanged, and the reply arrives in callBack under
        // "partition_partitionLog".
        UtilsDataManager.getInstance().partition_partitionLog(NewFenhongFragment.this, "partition_partitionLog", "2");

    }

    private void initValue() {
        UtilsDataManager.getInstance().vip_bonusInfo(NewFenhongFragment.this, "vip_bonusInfo", getAppToken());
    }
    private void vip_getStarBonus() {

        // The reply arrives as "vip_getStarBonus", which shows a toast and re-requests bonus info
        // so the button state refreshes.
        UtilsDataManager.getInstance().vip_getStarBonus(NewFenhongFragment.this, "vip_getStarBonus", getAppToken());
    }

    private void initRefreshLoad() {

    }

    private void initVerLayout(AGoldCoinBean data) {
    }

    @Override
    public void onClick(View v) {
        // The lingqu_button branch keys on the label text set by initInfo, so the strings here and
        // there must change together.
        switch (v.getId()) {
            case R.id.lingqu_button:
                // The status 0 label opens the VIP dialog through openD, and the status 1 label
                // sends the claim request. The labels for statuses 2 and 3 match neither branch,
                // so those clicks do nothing.
                if (lingqu_button.getText().equals("升级星级玩家可领取")){
                    openD();
                }else if (lingqu_button.getText().equals("领取")) {
                    vip_getStarBonus();

                }
                break;
            case R.id.tixian_click:
                $startActivity(BalanceWithdrawActivity3.class);
                break;
            case R.id.look_hyqy_click:

                $startActivity(MemberCenterAc.class);
                break;

            case R.id.ck_gl_click:
                $startActivity(IntroductionActivity3.class);
                break;
            case R.id.look_friends_click:
                $startActivity(PartnerActivity4.class);
                break;
            case R.id.zj_hp_click:
                $startActivity(PartnerActivity3.class);
                break;

        }
    }


    @Override
    public void onDestroy() {
        // Unregistering first and then stopping both timers keeps any event or tick from reaching
        // the fragment while it is torn down.
        EventBus.getDefault().unregister(this);
        if (disposable_log != null && !disposable_log.isDisposed()) {
            disposable_log.dispose();
        }
        if (mm2 != null && !mm2.isDisposed()) {
            mm2.dispose();
        }
        super.onDestroy();
    }

    public void refresh() {

    }

    public void datarefresh() {
        // vipDialog is created in initView, and count > 0 means initInfo has run, so openD has
        // member data to check.
        if (vipDialog!=null&&count>0){
            openD();
        }
        initValue();
    }

    private void openD() {
        // Shows the dialog only when member info has loaded and its vip value parses below 1.
        // Integer.parseInt throws NumberFormatException on a non-numeric value.
        if (hxtMenber!=null)
            if (Integer.parseInt(hxtMenber.getData().getVip())<1)
                vipDialog.show(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventRedBag(GoUi msg) {

    }

    @Override
    public void DataSuccess(AGoldCoinBean data) {
        initVerLayout(data);
    }

    @Override
    public void AllData(Object data, String name) {
        switch (name) {

            case "limitBuy":
                break;
        }

    }

    @Override
    protected CouponPresenter CreatePresenter() {
        return new CouponPresenter();
    }

    @Override
    public void callBack(Object data, String name) {
        // Each name matches the tag passed by a request method above. Data is cast to the type
        // that request returns, and an unmatched name is ignored.
        switch (name) {
            case "vip_getStarBonus":
                ToastUtils.info("领取成功");
                initValue();
                break;
            case "partition_partitionLog":
                bounsData = (BounsData) data;
                partition_partitionLogUi();
                break;
            case "vip_bonusInfo":
                hxtMenber = (HxtMenber) data;
                Log.i("worinima",MyJsonObject.jsonObject(hxtMenber));
                initInfo();
                break;

        }
    }

    private void initInfo() {
        // Guards the time before the first reply; every getData() call below expects the reply's
        // data object to be present.
        if (hxtMenber == null) return;
        money_txt.setText(hxtMenber.getData().getBonus_money());
        meiri_fenhong_txt.setText(hxtMenber.getData().getUnitPrice() + "元");
        jinri_kelingqu_txt.setText(hxtMenber.getData().getYesterday_bonus_money() + "");
        jinri_fenhong_fenshu_txt.setText("今日分红" + hxtMenber.getData().getYesterday_bonus_count() + "份");


        // A vip value below 1 gives the first label. Otherwise a positive vip_level gives that
        // number followed by the star suffix, so level 3 gives "3星玩家", and a level of 0 or below
        // gives the VIP label.
        if (Integer.parseInt(hxtMenber.getData().getVip())<1){
            jibie_txt.setText("普通会员");
        }else {
            if (hxtMenber.getData().getVip_level() > 0) {
                jibie_txt.setText(hxtMenber.getData().getVip_level().toString() + "星玩家");
            } else {
                jibie_txt.setText("vip会员");
            }
        }

        dj_fen_txt.setText(hxtMenber.getData().getToday_my_bonus_count() + "份分红");
        hp_fenhong_txt.setText(hxtMenber.getData().getToday_other_bonus_count() + "份分红");
        leji_fenhong_txt.setText(hxtMenber.getData().getTotal_money() + "元");

        // Marks that member info has been shown at least once; datarefresh reads this.
        count=1;
        // getStatus values 0 to 3 each set a label and a colour. Any other value leaves the button
        // with its previous label and click behaviour.
        if (hxtMenber.getData().getGetStatus() == 0) {
            lingqu_button.setText("升级星级玩家可领取");
            lingqu_button.setSolid(getResources().getColor(R.color.st1));
        } else if (hxtMenber.getData().getGetStatus() == 1) {
            lingqu_button.setText("领取");
            lingqu_button.setSolid(getResources().getColor(R.color.st2));
        } else if (hxtMenber.getData().getGetStatus() == 2) {
            lingqu_button.setText("已领取");
            lingqu_button.setSolid(getResources().getColor(R.color.st1));
        } else if (hxtMenber.getData().getGetStatus() == 3) {
            lingqu_button.setText("明日可领取");
            lingqu_button.setSolid(getResources().getColor(R.color.st1));

        }
    }

    private void partition_partitionLogUi() {
        // The first log reply waits 1.5 s before the first marquee step. Because disposable_log is
        // never cleared, later replies start logDaomu at once.
        if (disposable_log == null) {
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // own lets onError and onComplete dispose this timer's own
                            // subscription even after disposable_log has moved on to a later
                            // timer.
                            own = disposable;
                            disposable_log = disposable;
                        }

                        private Disposable own;

                        @Override
                        public void onNext(Long aLong) {
                            logDaomu();

                        }

                        @Override
                        public void onError(Throwable e) {
                            own.dispose();
                        }

                        @Override
                        public void onComplete() {
                            own.dispose();
                        }
                    });
        } else {
            logDaomu();
        }
    }

    /**
     * Index into the current batch of log entries; it resets to 0 when a pass finishes.
     */
    private int bcount = 0;

    /**
     * Each call drops at most the oldest entry, appends one batch entry and restarts the marquee
     * with it. It then reschedules itself every 1.5 s until it has run once per batch entry.
     */
    public void logDaomu() {
        if (bounsData != null && bounsData.getData() != null && bounsData.getData().size() > 0) {
            // With 3 entries per batch and an empty list, the size goes 0 → 1 → 2 → 3 over one
            // pass.
            if (messages.size() > 2) {
                messages.remove(0);
            }
            // The modulo keeps the index in range if a new poll shrank the list during a pass. For
            // example, bcount 4 with a new list of 3 reads entry 1.
            messages.add(bounsData.getData().get(bcount % bounsData.getData().size()));
            // startWithList gets the whole window on each step, so the marquee restarts with up to
            // three entries, newest last.
            marqueeView.startWithList(messages);
            if (!marqueeView.isFlipping()) {
                marqueeView.startFlipping();
            }

            bcount++;
            // With 3 entries, steps run at bcount 0, 1 and 2. After the third step bcount reaches
            // 3, resets to 0 and schedules no timer, so the next pass waits for the next poll.
            if (bcount >= bounsData.getData().size()) {
                bcount = 0;
                return;
            }
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            own = disposable;
                            // Saved so onDestroy can cancel a pending step.
                            disposable_log = disposable;
                        }

                        private Disposable own;

                        @Override
                        public void onNext(Long aLong) {
                            logDaomu();

                        }

                        @Override
                        public void onError(Throwable e) {
                            own.dispose();
                        }

                        @Override
                        public void onComplete() {
                            own.dispose();
                        }
                    });
        }

    }

    /**
     * Sliding window of at most three marquee strings, oldest first. Once it holds three, logDaomu
     * removes index 0 before adding.
     */
    List<String> messages = new ArrayList<>();

    @Override
    public void DataFailure(Object error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    int mcount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, which follows initView's own request; each later return to this
        // screen reloads bonus info.
        if (mcount > 0) {
            initValue();
        }
        mcount = 1;
    }
}
