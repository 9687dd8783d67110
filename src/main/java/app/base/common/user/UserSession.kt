/*
 * Holds a process-wide user id and state as integers, behind one shared instance that is created
 * eagerly.
 */
package app.base.common.user

/**
 * The signed-in user of this process: userId -1 means signed out.
 */
class UserSession private constructor() {

    /**
     * Volatile makes each write visible to other threads, but a read followed by a write is not
     * atomic.
     */
    @Volatile
    private var userId = -1

    @Volatile
    private var state = 0

    fun getUserId(): Int = userId

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun getState(): Int = state

    fun setState(state: Int) {
        this.state = state
    }

    companion object {
        @JvmField
        val instance = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }
}
