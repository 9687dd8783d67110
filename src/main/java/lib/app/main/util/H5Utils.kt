package lib.app.main.util

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.google.gson.Gson

object H5Utils {

    //ywq_awy 游戏地址
    @Volatile
    var mkurl = ""

    private val gson = Gson()

    fun toJson(map: Map<*, *>): String = gson.toJson(map)

    /**
     * A message from the page, shown in a dialog until the user closes it.
     */
    fun showMessage(activity: Activity, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton("确定", null)
            .show()
    }

    /**
     * A short prompt from the page.
     */
    fun showPrompt(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
