package lib.base.data.cache

import lib.base.game.data.GameExtra

/**
 * The one holder of the current game's extra data (its game id); GameExtraStore, GameInfoManager
 * and the other ExtraCache names read it here.
 */
object ExtraCache {

    @Volatile
    private var extra: GameExtra? = null

    @JvmStatic
    fun setExtra(extra: GameExtra?) {
        this.extra = extra
    }

    @JvmStatic
    fun currentExtra(): GameExtra? = extra

    @JvmStatic
    fun getExtra(): GameExtra? = extra
}
