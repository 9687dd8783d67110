package com.fenvanor.youqutao.net.model

/**
 * The server switches the shell reads through GameConfig.config.
 */
data class WebConfigBean(
    var cleachache: Int = 0,
    var is_show_native_slide_view: Boolean = false,
    var is_show_nav_level_fh: Boolean = false,
    var isShowPartner: Boolean = false,
    var extraState: Int = 0,
    var sh_xyxstate: Int = 0,
    var wsh_xyxstate: Int = 0,
    var big_game_id: String = "",
    var xyx_game_id: String = "0",
    var dlurltype: Int = 0
)
