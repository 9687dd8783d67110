/*
 * Result carrying one field: the added amount, kept as text.
 */
package com.fenvanor.youqutao.net.model

data class ReceiveLevelRbResult(var addMoney: String = "")
