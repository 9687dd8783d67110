/*
 * Wraps a nullable payload with status fields; isSuccess holds only for code 200, so the default
 * -1 reads as failure.
 */
package com.fenvanor.youqutao.net.model

data class BaseResp<T>(
    var data: T? = null,
    var time: String = "",
    var code: Int = -1,
    var sign: String = "",
    var error: String = ""
) {
    fun isSuccess(): Boolean {
        return code == 200
    }
}
