package com.fenvanor.gamesdk.ad.ylh

/**
 * 广点通-配置信息
 * appCode:AppId
 * videoId:激励视频
 */
class YLHAdInfo {
    /*AppId*/
    var appCode: String = ""

    /*激励视频*/
    var videoId: String = ""
}
