package com.fenvanor.gamesdk.bean

import java.io.Serializable

/**
 * Serializable, so instances can be passed in a Bundle; all fields default to false or empty.
 */
class WebGameConfigInfo : Serializable {
    var isAutoCleanCache = false

    //是否锁定横屏
    var isSh = false

    var isDelay = false

    var sh get() = isSh; @JvmName("setShAlias") set(v) { isSh = v }
    var delay get() = isDelay; @JvmName("setDelayAlias") set(v) { isDelay = v }
    @JvmName("setDelayCall") fun setDelay(v: Boolean) { isDelay = v }

    //是否是 需要添加  referer  请求头   不是则使用 ua 请求头    1 需要   0 不需要
    var needReference = false

    //游戏域名 【必传参数】
    var gameUrl = ""

    //referer
    var referer = ""
}
