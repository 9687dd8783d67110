/*
 * View-only contract with callbacks for card info, a StartStrapingBean result, lucky info and one
 * failure message.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.CardInfoBean;
import com.jalnono.hxt.bean.MyLuckyInfoBean;
import com.jalnono.hxt.bean.StartStrapingBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface PointToCardContract extends MvpView{
    //获取卡片信息
    void getCardSuccess(CardInfoBean data);

    void startStrapSuccess(StartStrapingBean body);

    /**
     * The only failure callback here, shared by all three success paths.
     */
    void onFailure(String message);

    void myLuckyInfo(MyLuckyInfoBean body);
}
