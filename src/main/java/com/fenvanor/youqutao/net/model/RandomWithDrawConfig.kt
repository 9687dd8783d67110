/*
 * An amount as text plus a list of options, each an id and amount.
 */
package com.fenvanor.youqutao.net.model

class RandomWithDrawConfig(var money: String = "", var list: List<Item> = listOf()) {
    class Item(var id: String = "", var money: String = "")
}
