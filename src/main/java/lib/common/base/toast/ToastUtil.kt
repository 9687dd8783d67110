package lib.common.base.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import lib.core.base.util.AppContexts

/**
 * The one toast behind every ToastUtil name the code imports. Safe to call from any thread.
 */
object ToastUtil {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val app = AppContexts.app() ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
