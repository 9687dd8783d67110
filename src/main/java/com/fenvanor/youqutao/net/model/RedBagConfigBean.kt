/*
 * Red-bag configuration: the random bag's remaining claim count, untyped gameData, and the list of
 * level red bags. Each bag keeps its level, money and status as text.
 */
package com.fenvanor.youqutao.net.model

data class RedBagConfigBean(
    var randomRedBag: RandomRedBag = RandomRedBag(),
    var gameData: Any? = null,
    var redBags: MutableList<RedBag> = mutableListOf()
) {
    /**
     * canGetNum defaults to 0, the value the slide view shows when the field is absent.
     */
    data class RandomRedBag(var canGetNum: Int = 0)

    data class GameData(var level: Int = 0)

    // status: 0 not reached, 1 can be claimed, 2 claimed
    data class RedBag(
        var id: String = "",
        var level: String = "0",
        var money: String = "0",
        var status: String = "0"
    )
}
