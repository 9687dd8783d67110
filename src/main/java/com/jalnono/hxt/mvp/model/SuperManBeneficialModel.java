/*
 * Fetches a page of the shopping list from TaoBaoApiService for the caller's observer.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.SuperManBeneBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.TaoBaoApiService;

public class SuperManBeneficialModel extends BaseModel {


    /**
     * Both page and rows come from the caller, unlike the models here that fix the row argument at
     * 10.
     */
    public void getShoppingList(BaseObserver<SuperManBeneBean> observer,int page,int rows) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getShoppingList(page,rows)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
