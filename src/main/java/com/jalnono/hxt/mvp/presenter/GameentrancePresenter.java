/*
 * Presenter for GameentranceContract that adds no behavior beyond BasePresenter.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.mvp.contract.GameentranceContract;

public class GameentrancePresenter extends BasePresenter<GameentranceContract> {
}
