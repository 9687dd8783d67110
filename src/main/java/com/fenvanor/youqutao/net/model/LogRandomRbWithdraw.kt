/*
 * A list of log entries, each holding money, status and time as text.
 */
package com.fenvanor.youqutao.net.model

data class LogRandomRbWithdraw(var data: List<Data> = emptyList()) {
    data class Data(var money: String = "", var status: String = "", var time: String = "")
}
