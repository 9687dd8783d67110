/*
 * View callbacks for a game list: either the loaded list or a failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.List;

public interface AllGameListContract extends MvpView {

    void showGameList(List<GameListBean> result);

    void onFailure(String message);
}
