package lib.core.app.util

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * Reads the device's OAID and hands it to the listener: null when the device has none.
 */
class OaidHelper(private val listener: OnIdsListener) {

    fun getDeviceIds(context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        val oaid = if (DeviceID.supportedOAID(context)) DeviceIdentifier.getOAID(context) else ""
        listener.onIdsValid(oaid.ifEmpty { null })
    }
}
