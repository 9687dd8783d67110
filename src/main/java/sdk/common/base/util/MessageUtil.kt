/*
 * Routes a message either to a toast or to the log.
 */
package sdk.common.base.util

import lib.common.base.toast.ToastUtil
import sdk.base.common.util.LogUtils

object MessageUtil {

    fun show(msg: String) = ToastUtil.show(msg)

    fun log(msg: String) = LogUtils.log(msg)
}
