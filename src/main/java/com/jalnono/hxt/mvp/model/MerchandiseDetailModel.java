/*
 * Fetches one product's details by numeric id through TaoBaoApiService and delivers the
 * MerchandiseDetailBean to the caller's observer after composing RxHelper.observableIO2Main.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.MerchandiseDetailBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.TaoBaoApiService;

public class MerchandiseDetailModel extends BaseModel {

    /**
     * The long id is passed as given, with no range or zero check here.
     */
    public void getProductDetail(final BaseObserver<MerchandiseDetailBean> observer, long id) {
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getProductDetail(id)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
