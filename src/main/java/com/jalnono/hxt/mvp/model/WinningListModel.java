/*
 * Holds three paged winning-list requests on LotteryApiService that differ only in endpoint. Each
 * takes a token and currentNum, applies RxHelper.observableIO2Main with the application context
 * and returns WinningListBean through the given observer. Because the result type is shared, one
 * observer class can serve whichever list a caller picks.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.WinningListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.LotteryApiService;

public class WinningListModel extends BaseModel {

    /**
     * Copper, silver and gold lists are separate methods, not one method with a type argument. A
     * caller mapping WinningListContract's winningType therefore has to pick the method itself.
     */
    public void getWinningCopperKeyList(BaseObserver<WinningListBean> observer, String token, int currentNum) {
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getWinningCopperKeyList(token, currentNum)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void getWinningSilverKeyList(BaseObserver<WinningListBean> observer, String token, int currentNum) {
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getWinningSilverKeyList(token, currentNum)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void getWinningGoldKeyList(BaseObserver<WinningListBean> observer, String token, int currentNum) {
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getWinningGoldKeyList(token, currentNum)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
