/*
 * Holds a Boolean result with time, code and sign; there are no defaults, so every field must be
 * supplied.
 */
package com.fenvanor.youqutao.net.model

data class CaptureCodeLoginBean(
    var data: Boolean,
    var time: Long,
    var code: Int,
    var sign: String
)
