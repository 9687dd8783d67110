/*
 * Loads the game list for a token through MyDepositModel. It passes the list to the view's
 * showGameList, or the error text to onFailure. The view is looked up once and cached in the
 * field.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.mvp.contract.AllGameListContract;
import com.jalnono.hxt.mvp.model.MyDepositModel;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.List;

public class AllGameListPresenter extends BasePresenter<AllGameListContract> {

    private AllGameListContract view;

    public void gameList(String token) {
        if (this.view == null) {
            view = this.getMvpView();
        }
        BaseObserver observer = new BaseObserver<List<GameListBean>>(view) {
            @Override
            public void onSuccess(List<GameListBean> result) {
                view.showGameList(result);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };

        // A new model is created on every call rather than held in a field.
        MyDepositModel model = new MyDepositModel();
        model.gameList(observer, token);
    }
}
