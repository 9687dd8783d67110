/*
 * An order record: status, type, title, order number, pay type and an optional price text.
 */
package com.fenvanor.youqutao.net.model

data class RechargeOrderBean(
    var status: Int = 0,
    var type: String = "",
    var title: String = "",
    var orderNo: String = "",
    var payType: Int = 0,
    var price: String? = null
)
