package com.fenvanor.youqutao

/**
 * Build flags of this app (hxt).
 */
object AppConfig {

    // apps that show only the mini-game tab
    val ONLY_SHOW_XX_TAB_ARRAY = arrayListOf<String>()

    var showXxTab = true

    // report level and purchase events to Douyin
    var SUPPORT_DY_UPLOAD = false

    const val WX_APP_ID = "YOUR_WX_APP_ID"
}
