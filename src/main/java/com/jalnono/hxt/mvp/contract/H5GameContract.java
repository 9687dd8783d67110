/*
 * Pairs an H5 game view with a presenter that extends OrderPayMvpPresenter, so the view gets
 * payment callbacks alongside loading-image, share-code and trial-info results. Each request
 * method returns void, and each outcome comes back through the matching success or failure
 * callback.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameTiyanInfoBean;
import com.jalnono.hxt.bean.ShareCodeBean;
import com.jalnono.hxt.mvp.pay.OrderPayMvpPresenter;
import com.jalnono.hxt.mvp.pay.OrderPayView;

public interface H5GameContract {

    interface IH5GameView extends OrderPayView {

        void onGetLoadingImgSuccess(String url);

        void onGetLoadingImgFailure(String message);

        void createShareCodeSuccess(ShareCodeBean bean);

        void createShareCodeFailure(String message);

        void showData(Object data, String tag);

        void onFailure(String message);

        void showGameTiyanInfo(GameTiyanInfoBean bean);
    }

    interface IH5GamePresenter extends OrderPayMvpPresenter<IH5GameView> {

        void onGetLoadingImg();

        /**
         * Its arguments differ from TaskHallFragmentModel.createShareCode, which takes token, key,
         * type and deviceType.
         */
        void createShareCode(String token, int type, int addMoney, int gameId);
    }
}
