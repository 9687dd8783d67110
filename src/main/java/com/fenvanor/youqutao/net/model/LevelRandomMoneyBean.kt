/*
 * Holds one amount as text, defaulting to "0" when the field is absent.
 */
package com.fenvanor.youqutao.net.model

data class LevelRandomMoneyBean(var money: String = "0")
