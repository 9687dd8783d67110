/*
 * headImg text and untyped gameData; the nested GameData holds a level defaulting to 0.
 */
package com.fenvanor.youqutao.net.model

data class PlayerInfoBean(
    var headImg: String? = null,
    var gameData: Any? = null
) {
    data class GameData(var level: Int = 0)
}
