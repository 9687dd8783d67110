/*
 * Fetches one page of leaderboard records for a given rank type and token.
 */
package com.jalnono.hxt.mvp.model;

import com.jalnono.hxt.app.BaseApplication;
import com.jalnono.hxt.bean.LeaderboardBean;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.hxt.net.helper.RxHelper;
import com.jalnono.hxt.net.http.HttpManager;
import com.jalnono.hxt.net.service.RecordingApiService;

public class BulletinRecordingModel extends BaseModel {
    // 获取记录类型(1.本日2.本周3.本月4.总榜)
    public void obtainRecording(BaseObserver<LeaderboardBean> observer, final String token, int rankType, int startPage) {
        // rankType is forwarded without any check, so a value outside the four listed codes still
        // reaches the service. Page size stays 10; for example, rankType 2 on page 1 sends (token,
        // 2, 1, 10).
        HttpManager.newInstance().createService(RecordingApiService.class).obtainLeaderboardRecording(token, rankType, startPage, 10)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext())).subscribe(observer);
    }
}
