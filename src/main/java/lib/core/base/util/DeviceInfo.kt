/*
 * deviceId is held here, while oaid reads and writes OaidStore's single shared value.
 */
package lib.core.base.util

import lib.core.app.util.OaidStore

object DeviceInfo {

    @Volatile
    var deviceId = ""

    var oaid: String
        get() = OaidStore.getInstance().getOaid()
        set(value) = OaidStore.getInstance().setOaid(value)
}
