/*
 * Reads the current GameExtra from ExtraCache on each call and keeps no copy.
 */
package lib.base.game.data

import lib.base.data.cache.ExtraCache

class GameExtraStore private constructor() {

    fun currentExtra(): GameExtra? = ExtraCache.currentExtra()

    companion object {
        val instance = GameExtraStore()
    }
}
