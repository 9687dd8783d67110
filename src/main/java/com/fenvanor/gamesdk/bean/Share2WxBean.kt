/*
 * Holds share data: a background, a URL, and qc_point and qc_width values, defaulting to empty or
 * zero.
 */
package com.fenvanor.gamesdk.bean

data class Share2WxBean(
    var qc_point: List<Int> = listOf(),
    var qc_width: Int = 0,
    var share_bg: String = "",
    var share_url: String = ""
)
