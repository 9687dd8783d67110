package lib.core.app.util

/**
 * The OAID of this device once read; DeviceInfo.oaid is the same value.
 */
class OaidStore private constructor() {

    @Volatile
    private var oaid = ""

    fun getOaid(): String = oaid

    fun setOaid(oaid: String?) {
        this.oaid = oaid ?: ""
    }

    companion object {
        private val instance = OaidStore()

        @JvmStatic
        fun getInstance(): OaidStore = instance
    }
}
