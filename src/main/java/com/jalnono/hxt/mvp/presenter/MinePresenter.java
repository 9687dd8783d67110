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

/**
 * 我的: balance, game lists, tasks, check-in, red packets and video awards.
 */
public class MinePresenter extends BasePresenter<MineContract.IMineView> {

    private MyDepositModel model = new MyDepositModel();
    private MainMenuModel menuModel = new MainMenuModel();
    private MineContract.IMineView view;

    private MineContract.IMineView view() {
        if (view == null) {
            view = getMvpView();
        }
        return view;
    }

    public void myMoneyCash(String token) {
        final MineContract.IMineView v = view();
        model.myMoneyCash(new BaseObserver<MyMoneyCashBean>(v) {
            @Override
            public void onSuccess(MyMoneyCashBean bean) {
                v.showMyMoneyCash(bean);
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token);
    }

    public void newest_myGame(String token) {
        final MineContract.IMineView v = view();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        menuModel.newest_myGame(new BaseObserver<GameNewBean>(v) {
            @Override
            public void onSuccess(GameNewBean bean) {
                v.data(bean, "newest_myGame");
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, map);
    }

    public void gameListVersion(String token, String check) {
        final MineContract.IMineView v = view();
        model.gameList(new BaseObserver<List<GameListBean>>(v) {
            @Override
            public void onSuccess(List<GameListBean> list) {
                v.showGameList(list);
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token, check);
    }

    public void gameListVersion2(String token, String check) {
        final MineContract.IMineView v = view();
        model.gameList(new BaseObserver<List<GameListBean>>(v) {
            @Override
            public void onSuccess(List<GameListBean> list) {
                v.data(list, "gameListVersion2");
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token, check);
    }

    public void taskList(String token) {
        final MineContract.IMineView v = view();
        model.taskList(new BaseObserver<List<TaskListBean>>(v) {
            @Override
            public void onSuccess(List<TaskListBean> list) {
                v.showTaskList(list);
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token);
    }

    public void checkIn(String token) {
        final MineContract.IMineView v = view();
        model.checkIn(new BaseObserver<EmptyDataBean>(v) {
            @Override
            public void onSuccess(EmptyDataBean bean) {
                v.checkInSuccess();
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token);
    }

    public void openPackage(String token) {
        final MineContract.IMineView v = view();
        model.openPackage(new BaseObserver<OpenPackageBean>(v) {
            @Override
            public void onSuccess(OpenPackageBean bean) {
                v.showOpenPackageSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token);
    }

    public void openTimeAward(String token) {
        final MineContract.IMineView v = view();
        model.openTimeAward(new BaseObserver<OpenTimeAwardBean>(v) {
            @Override
            public void onSuccess(OpenTimeAwardBean bean) {
                v.openTimeAwardSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, token);
    }

    /**
     * Signed like the other video awards: key + extra + amount + name + time + token.
     */
    public void seeVideoAward(String token, int awardType) {
        final MineContract.IMineView v = view();
        String time = "" + TimeUtils.getSecondTimestampTwo(new Date());
        String extra = AppUtils.getVideoTypeExtra(awardType);
        String sign = MD5Utils.MD5(AppUtils.getVideoTypeKey(awardType) + extra + "3001" + "QuanNum" + time + token);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("time", time);
        map.put("extra", extra);
        map.put("reward_name", "QuanNum");
        map.put("reward_amount", "3001");
        map.put("sign", sign);
        menuModel.video_award(new BaseObserver<VideoAwardBean>(v) {
            @Override
            public void onSuccess(VideoAwardBean bean) {
                v.seeVideoAwardSuccess();
            }

            @Override
            public void onFailure(String msg) {
                v.onFailure(msg);
            }
        }, map);
    }
}
