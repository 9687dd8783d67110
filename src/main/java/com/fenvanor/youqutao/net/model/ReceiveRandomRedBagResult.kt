/*
 * Result carrying one field: the added amount, held as text.
 */
package com.fenvanor.youqutao.net.model

data class ReceiveRandomRedBagResult(var addMoney: String = "")
