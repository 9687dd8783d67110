/*
 * Drives the mine screen: each public method starts one request through MyDepositModel or
 * MainMenuModel and routes the outcome to the attached MineContract.IMineView, with success going
 * to a callback per request and every failure going to onFailure. The view is looked up lazily
 * through view(), and each observer is built with it, so BaseObserver shows and dismisses loading
 * around every call. The video-award request is signed with an MD5 digest before it is sent.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.EmptyDataBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.GameNewBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.OpenPackageBean;
import com.jalnono.hxt.bean.OpenTimeAwardBean;
import com.jalnono.hxt.bean.TaskListBean;
import com.jalnono.hxt.bean.VideoAwardBean;
import com.jalnono.hxt.mvp.contract.MineContract;
import com.jalnono.hxt.mvp.model.MainMenuModel;
import com.jalnono.hxt.mvp.model.MyDepositModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.utils.AppUtils;
import com.jalnono.hxt.utils.MD5Utils;
import com.kf5.sdk.system.image.utils.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineContract.IMineView> {

    private MineContract.IMineView view;
    /**
     * Serves the money, task, check-in, package, time-award and game-list requests; menuModel
     * serves the newest-game and video-award requests.
     */
    private MyDepositModel model = new MyDepositModel();
    private MainMenuModel menuModel = new MainMenuModel();

    /**
     * Fills the cached view from getMvpView on first use and returns it; the callbacks read the
     * field directly, so each request calls view() as the observer's constructor argument before
     * any callback can run.
     */
    private MineContract.IMineView view() {
        if (view == null) {
            view = getMvpView();
        }
        return view;
    }

    public void myMoneyCash(String token) {
        model.myMoneyCash(new BaseObserver<MyMoneyCashBean>(view()) {
            @Override
            public void onSuccess(MyMoneyCashBean bean) {
                view.showMyMoneyCash(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    public void taskList(String token) {
        model.taskList(new BaseObserver<List<TaskListBean>>(view()) {
            @Override
            public void onSuccess(List<TaskListBean> list) {
                view.showTaskList(list);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    public void checkIn(String token) {
        model.checkIn(new BaseObserver<EmptyDataBean>(view()) {
            @Override
            public void onSuccess(EmptyDataBean bean) {
                view.checkInSuccess();
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    public void openPackage(String token) {
        model.openPackage(new BaseObserver<OpenPackageBean>(view()) {
            @Override
            public void onSuccess(OpenPackageBean bean) {
                view.showOpenPackageSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    public void openTimeAward(String token) {
        model.openTimeAward(new BaseObserver<OpenTimeAwardBean>(view()) {
            @Override
            public void onSuccess(OpenTimeAwardBean bean) {
                view.openTimeAwardSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token);
    }

    /**
     * Both game-list methods make the same model.gameList request with token and check; this one
     * delivers the list to showGameList.
     */
    public void gameListVersion(String token, String check) {
        model.gameList(new BaseObserver<List<GameListBean>>(view()) {
            @Override
            public void onSuccess(List<GameListBean> list) {
                view.showGameList(list);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token, check);
    }

    /**
     * Same request as gameListVersion, but the list goes to the generic data callback tagged
     * "gameListVersion2", so the view can tell it apart from other data results.
     */
    public void gameListVersion2(String token, String check) {
        model.gameList(new BaseObserver<List<GameListBean>>(view()) {
            @Override
            public void onSuccess(List<GameListBean> list) {
                view.data(list, "gameListVersion2");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, token, check);
    }

    /**
     * MainMenuModel takes its parameters as a map, unlike the token-only MyDepositModel calls
     * above; here the map holds only the token.
     */
    public void newest_myGame(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        menuModel.newest_myGame(new BaseObserver<GameNewBean>(view()) {
            @Override
            public void onSuccess(GameNewBean bean) {
                // Shares the data callback with gameListVersion2; the tag "newest_myGame" tells
                // the view that the object is a GameNewBean.
                view.data(bean, "newest_myGame");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, map);
    }

    // Signed like the other video rewards: key + extra + amount + name + time + token.
    public void seeVideoAward(String token, int awardType) {
        // This one time string is both hashed into sign and sent as the time field, so the two
        // always match.
        String time = "" + TimeUtils.getSecondTimestampTwo(new Date());
        String extra = AppUtils.getVideoTypeExtra(awardType);
        // The digest input is the key, extra, amount, name, time and token joined in that order
        // with no separators, so the values sent below must equal the parts hashed here.
        String sign = MD5Utils.MD5(AppUtils.getVideoTypeKey(awardType) + extra + "3001" + "QuanNum" + time + token);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("time", time);
        map.put("extra", extra);
        map.put("reward_name", "QuanNum");
        // Amount and name are fixed literals that must stay identical to the ones inside the sign
        // string above.
        map.put("reward_amount", "3001");
        map.put("sign", sign);
        menuModel.video_award(new BaseObserver<VideoAwardBean>(view()) {
            @Override
            public void onSuccess(VideoAwardBean bean) {
                // The VideoAwardBean content is not passed on; the view only learns that the award
                // succeeded.
                view.seeVideoAwardSuccess();
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        }, map);
    }
}
