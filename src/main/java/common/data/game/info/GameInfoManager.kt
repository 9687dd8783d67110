/*
 * Reads big_game_id from ExtraCache on every access, and gives an empty string when no extra is
 * set.
 */
package common.data.game.info

import lib.base.data.cache.ExtraCache

class GameInfoManager private constructor() {

    val big_game_id: String
        get() = ExtraCache.currentExtra()?.big_game_id ?: ""

    companion object {
        val instance = GameInfoManager()
    }
}
