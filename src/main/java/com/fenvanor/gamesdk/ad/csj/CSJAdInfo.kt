/*
 * Mutable holder for an app code and three ad ids, each empty by default.
 */
package com.fenvanor.gamesdk.ad.csj

/*
* 广告id信息bean
* */
class CSJAdInfo {
    var appCode=""
    var cp_ad_id=""
    var video_ad_id=""
    var kp_ad_id=""
}
