/*
 * Drives a prize-wheel screen by fetching prize, wheel and box data through H5GameModel, reporting
 * watched-video rewards through MainMenuModel, computing the stop angle for a slot and playing the
 * spin. Each request method caches the attached view on first use, wraps a BaseObserver that sends
 * success to a view-specific callback and failure to view.failure, and passes it to a model. The
 * wheel flow is: getDrawValue gives the target angle, then setAnimation spins the image there and
 * calls playLuckDrawFinished on the contract it was given.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.jalnono.hxt.bean.GameWheelBean;
import com.jalnono.hxt.bean.LuckDrawInfoBean;
import com.jalnono.hxt.bean.PrizeNewBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.bean.WheelBoxBean;
import com.jalnono.hxt.mvp.contract.LuckDrawContract;
import com.jalnono.hxt.mvp.model.H5GameModel;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.MD5Utils;
import com.jalnono.hxt.utils.MathUtils;
import com.kf5.sdk.system.image.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckDrawPresenter extends BasePresenter<LuckDrawContract> {

    /**
     * Filled from getMvpView by the first request that finds it null and never re-read afterwards,
     * so every later callback goes to that first view.
     */
    private LuckDrawContract view;
    private H5GameModel model = new H5GameModel();
    private MainMenuModel model_main = new MainMenuModel();

    public void seeVideoAward(String token,String rewardName,String rewardAmount,int game_id,int videoType){
        if (view==null){
            view=getMvpView();
        }

        Log.e("videoType:",videoType+"");
        // The same time and extra strings go both into the signature and into the request map, so
        // the request carries exactly what was signed.
        String time=""+ TimeUtils.getSecondTimestampTwo(new Date());
        String extra = AppUtils.getVideoTypeExtra(videoType);
        // The signed text joins, in this order, the per-type key, extra, amount, name, time and
        // token; changing the order or the format of any piece changes the MD5 sign.
        String signStr = AppUtils.getVideoTypeKey(videoType) + extra + rewardAmount + rewardName + time + token;
        String sign = MD5Utils.MD5(signStr);
        Log.e("signMd5ago:"," signafter:"+sign);

        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("time",time);
        map.put("extra",extra);
        map.put("reward_name",rewardName);
        map.put("reward_amount",rewardAmount);
        map.put("sign",sign);
        // game_id is sent as a string but is not part of the signed text.
        map.put("game_id",game_id+"");

        // Unlike the wheel requests below, this observer is built with the view passed to
        // BaseObserver.
        BaseObserver<VideoAwardBean> observer=new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean bean) {
                view.seeVideoAwardSuccess();
            }

            @Override
            public void onFailure(String msg) {
                view.failure(msg);
            }
        };
        model_main.video_award(observer,map);
    }

    /**
     * Builds and signs the same request as seeVideoAward; the only difference is that success
     * hands the returned bean to fanBeiSeeVideoAwardSuccess.
     */
    public void fanBeiSeeVideoAward(String token,String rewardName,String rewardAmount,int game_id,int videoType){
        if (view==null){
            view=getMvpView();
        }

        Log.e("videoType:",videoType+"");
        String time=""+ TimeUtils.getSecondTimestampTwo(new Date());
        String extra = AppUtils.getVideoTypeExtra(videoType);
        String signStr = AppUtils.getVideoTypeKey(videoType) + extra + rewardAmount + rewardName + time + token;
        String sign = MD5Utils.MD5(signStr);
        Log.e("signMd5ago:"," signafter:"+sign);

        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("time",time);
        map.put("extra",extra);
        map.put("reward_name",rewardName);
        map.put("reward_amount",rewardAmount);
        map.put("sign",sign);
        map.put("game_id",game_id+"");

        BaseObserver<VideoAwardBean> observer=new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean bean) {
                view.fanBeiSeeVideoAwardSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.failure(msg);
            }
        };
        model_main.video_award(observer,map);
    }

    public void prizeNew(String game_id,String isVip){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<PrizeNewBean> observer=new BaseObserver<PrizeNewBean>(){
            @Override
            public void onSuccess(PrizeNewBean obj) {
                view.prizeNewSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                view.failure(msg);
            }
        };
        model.prizeNew(observer,game_id,isVip);
    }

    public void gameWheel(String game_id,String isVip){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<GameWheelBean> observer=new BaseObserver<GameWheelBean>(){
            @Override
            public void onSuccess(GameWheelBean obj) {
                view.gameWheelSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                view.failure(msg);
            }
        };
        model.gameWheel(observer,game_id,isVip);
    }

    public void wheelBox(String game_id,String isVip,int prize_id){
        if (view==null){
            view=getMvpView();
        }
        BaseObserver<WheelBoxBean> observer=new BaseObserver<WheelBoxBean>(){
            @Override
            public void onSuccess(WheelBoxBean obj) {
                view.wheelBoxSuccess(obj);
            }

            @Override
            public void onFailure(String msg) {
                view.failure(msg);
            }
        };
        // prize_id is turned into a string before it goes to the model.
        model.wheelBox(observer,game_id,isVip,prize_id+"");
    }

    /**
     * 获得指定数量转盘奖品的旋转角度
     */
    public float getDrawValue(String num,int id){
        // Builds one angle for each slot numbered 1 to num and then looks up the slot equal to id.
        // An id outside that range returns 0, and a num that is not numeric throws from
        // parseDouble.
        List<LuckDrawInfoBean> list = new ArrayList<>();
        double each = MathUtils.divide(360.0,Double.parseDouble(num),2);//将360平均分
        for (int i=1;i<=Double.parseDouble(num);i++){
            double x = MathUtils.divide(each,2.0,2);
            double lastX = MathUtils.sub(each*i,x);
            // Each slot's angle is 360 minus the centre of that slot. Example with num "8": each
            // is 45 and x is 22.5. Slot 1 gives 360 - 22.5 = 337.5, slot 2 gives 292.5 and slot 8
            // gives 22.5.
            float drawValue = (float) MathUtils.sub(360.0, lastX);
            list.add(new LuckDrawInfoBean(i,drawValue));
        }
        float drawValue = 0;
        for (int i=0;i<list.size();i++){
            if (id==list.get(i).getId()){
                drawValue = list.get(i).getDrawValue();
                break;
            }
        }
        return drawValue;
    }

    public void setAnimation(ImageView iv_wheel, float fromDegrees,float toDegrees,LuckDrawContract gameBonusContract){
        // Both pivot values are 0.5 relative to the view itself, so the image turns about its own
        // centre.
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotate.setInterpolator(linearInterpolator);
        // RESTART with a repeat count of 2 runs the from-to turn three times, about 3 seconds at
        // 1000 ms each. Each run starts again from fromDegrees.
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setDuration(1000);
        rotate.setRepeatCount(2);
        // fillAfter keeps the image at toDegrees once the animation stops, so the wheel stays on
        // the chosen slot.
        rotate.setFillAfter(true);
        iv_wheel.startAnimation(rotate);

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Runs once, after the last repeat. It notifies the contract passed in, not the
                // cached view field.
                gameBonusContract.playLuckDrawFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

}
