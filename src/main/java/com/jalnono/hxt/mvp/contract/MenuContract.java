/*
 * Pairs a menu view with a presenter whose start-app and stop-app requests each take a token and
 * answer through the matching success or failure callback. The view also has callbacks for
 * balance, personal info, a video popup, a tagged generic result and APK download progress. The
 * presenter interface does not request any of these. The PersonalInfoBean, MyMoneyCashBean and
 * GameVideoPopupBean types match what InfomationModel returns.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameVideoPopupBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.PersonalInfoBean;
import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MenuContract {

    interface IMenuView extends MvpView {

        void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean);

        void onStartAppSuccess(String message);

        void onStartAppFailure(String message);

        void onStopAppSuccess(String message);

        void onStopAppFailure(String message);

        void getPersonalInfoSuccess(PersonalInfoBean personalInfoBean);

        void getPersonalInfoFailure(String message);

        void showdata(Object data, String tag);

        void gameVideoPopup(GameVideoPopupBean bean);

        void showDownloadProrgessView(int progress);

        void downloadApkFailure();

        void downloadApkFinished();
    }

    interface IMenuPresenter extends MvpPresenter<IMenuView> {

        void onStartApp(String token);

        void onStopApp(String token);
    }
}
