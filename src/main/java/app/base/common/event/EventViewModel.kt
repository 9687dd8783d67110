package app.base.common.event

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * App-wide events between the H5 game and the native screens. Where callers use two names for one
 * event, both names give the same holder.
 */
class EventViewModel : ViewModel() {

    //是否允许原生返回
    val nativeBackEvent = UnPeekLiveData<Boolean>()

    fun nativeBackAllowed() = nativeBackEvent

    //原生返回键按下
    val backPressEvent = UnPeekLiveData<Boolean>()

    fun backPressEvent() = backPressEvent

    private val gameStatus = UnPeekLiveData<Int>()

    fun gameStatusEvent() = gameStatus

    private val gameMove = UnPeekLiveData<Int>()

    fun gameMoveEvent() = gameMove

    //游戏等级
    val gameLevelEvent = UnPeekLiveData<Int>()

    val levelEvent get() = gameLevelEvent

    //下载apk
    val downloadEvent = UnPeekLiveData<String>()

    //外链
    val openExternalEvent = UnPeekLiveData<String>()

    //订单号
    val orderQueryEvent = UnPeekLiveData<String>()

    val orderInfoEvent get() = orderQueryEvent

    //微信授权登录
    val wxAuthEvent = UnPeekLiveData<String>()

    val loginEvent get() = wxAuthEvent

    val messageEvent = UnPeekLiveData<String>()

    val promptEvent = UnPeekLiveData<String>()
}
