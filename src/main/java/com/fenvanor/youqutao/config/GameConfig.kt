package com.fenvanor.youqutao.config

import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.WebConfigBean

/**
 * The signed-in player and the server's switches for the shell.
 */
object GameConfig {

    var loginInfo: ALiYunLoginBean? = null

    var config = WebConfigBean()
}
