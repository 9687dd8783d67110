/*
 * Mutable login-result holder; every property defaults to an empty string or zero, so an instance
 * can be built with no arguments.
 */
package com.fenvanor.youqutao.net.model

data class ALiYunLoginBean(
    var token: String = "",
    var time: Int = 0,
    var channel: String = "",
    var sign: String = "",
    var game_url: String = "",
    var user_token: String = "",
    var gameSingleUrl: String = "",
    var is_register: String = "",
    var player_id: String = "",
)
