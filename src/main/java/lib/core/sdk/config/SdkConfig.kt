package lib.core.sdk.config

/**
 * Build switches and the app name given to the SDK; SdkConfig and BuildConfig of the other
 * packages are this object.
 */
object SdkConfig {

    //抖音上报
    @JvmField
    var SUPPORT_DY_UPLOAD = false

    @JvmField
    var appName = ""
}
