/*
 * Makes four independent requests split across two services. Two go through FanSiApiService and
 * two through CommissionService, all built from HttpManager.newInstance() and composed with
 * RxHelper.observableIO2Main. Each takes either a uid or a caller-built map, keeps no state here
 * and reports only through the observer passed in.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.bean.InviteInfoBean;
import com.jalnono.hxt.bean.MyFansiHeadInfoBean;
import com.jalnono.hxt.bean.TeamListBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.CommissionService;
import com.jalnono.hxt.net.service.FanSiApiService;

import java.util.Map;

public class MineFansiModel extends BaseModel {
    public void obtainFansiHeadInfo(final BaseObserver<MyFansiHeadInfoBean> observer,String uid){
        HttpManager.newInstance().createService(FanSiApiService.class)
                .obtainFansiHeadInfo(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The map is forwarded as is. If the endpoint needs paging or filter keys, the caller must set
     * them.
     */
    public void obtainDirectlyFansi(final BaseObserver<FansiDirectlyBean> observer, Map<String,Object> map){
        HttpManager.newInstance().createService(FanSiApiService.class)
                .obtainDirectlyFansi(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * This and inviteInfo go through CommissionService rather than FanSiApiService, so the two
     * pairs follow different service interfaces when either changes.
     */
    public void teamList(BaseObserver<TeamListBean> observer, Map<String, Object> map) {

        HttpManager.newInstance().createService(CommissionService.class)
                .teamList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }

    public void inviteInfo(BaseObserver<InviteInfoBean> observer,  String uid) {

        HttpManager.newInstance().createService(CommissionService.class)
                .inviteInfo(uid)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);

    }
}
