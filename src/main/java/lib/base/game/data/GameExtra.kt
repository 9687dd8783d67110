package lib.base.game.data

/**
 * Extra data of the game being played.
 */
class GameExtra(var big_game_id: String = "")
