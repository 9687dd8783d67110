package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.view.MvpView;

/**
 * 我的奖牌
 */

public interface MyPrizeContract extends MvpView{
}
