package com.fenvanor.gamesdk.game.logic

import com.fenvanor.gamesdk.bean.KaBean

/**
 * The sliding board of the Xianxia level-1 game: 6x6 cells, a four-cell piece (contents 7 to 10)
 * that starts at row 2, columns 0-3, and blocks (content 1) it cannot cross. The game is won when
 * the piece reaches the exit at the right end of row 2.
 */
object KaGame {

    private const val SIZE = 6
    private const val LENGTH = 4
    private const val EXIT_ROW = 2

    private var row = EXIT_ROW
    private var col = 0
    private var dRow = 0
    private var dCol = 0

    fun reset() {
        row = EXIT_ROW
        col = 0
        dRow = 0
        dCol = 0
    }

    fun moveLeft() = move(0, -1)

    fun moveRight() = move(0, 1)

    fun moveUp() = move(-1, 0)

    fun moveDown() = move(1, 0)

    private fun move(rows: Int, cols: Int) {
        dRow = rows
        dCol = cols
    }

    /**
     * Applies the last move to the board when the piece stays inside it and lands on no block; the
     * list is changed in place and returned.
     */
    fun getNew(list: ArrayList<KaBean>): ArrayList<KaBean> {
        val newRow = row + dRow
        val newCol = col + dCol
        dRow = 0
        dCol = 0
        if (newRow !in 0 until SIZE || newCol < 0 || newCol + LENGTH > SIZE) {
            return list
        }
        for (i in 0 until LENGTH) {
            if (list[newRow * SIZE + newCol + i].content == 1) {
                return list
            }
        }
        for (i in 0 until LENGTH) {
            list[row * SIZE + col + i].content = 0
        }
        row = newRow
        col = newCol
        for (i in 0 until LENGTH) {
            list[row * SIZE + col + i].content = 7 + i
        }
        return list
    }

    fun isWon() = row == EXIT_ROW && col + LENGTH == SIZE
}
