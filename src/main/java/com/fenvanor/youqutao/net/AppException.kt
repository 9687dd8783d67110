/*
 * An exception that carries a numeric code, a display message that is never null, and an optional
 * log text.
 */
package com.fenvanor.youqutao.net

class AppException : Exception {

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    constructor(errCode: Int, errorMsg: String?, errorLog: String? = "") : super(errorMsg) {
        this.errorMsg = errorMsg ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only null falls back here. With the default "", AppException(1, "x") keeps errorLog as
        // "".
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }

}
