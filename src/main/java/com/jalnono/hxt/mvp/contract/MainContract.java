/*
 * Pairs a presenter that downloads an image with a view that receives the resulting Bitmap;
 * onGetData declares no members.
 */
package com.jalnono.hxt.mvp.contract;

import android.graphics.Bitmap;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

public interface MainContract {

    interface onGetData{

    }

    interface IMainView extends MvpView{

        /**
         * Only a success path is declared, so IMainView has no callback for reporting a failed
         * download.
         */
        void downLoadImageSuccess(Bitmap bitmap);

    }

    interface IMainPresenter extends MvpPresenter<IMainView> {

        void downLoadImage();
    }
}
