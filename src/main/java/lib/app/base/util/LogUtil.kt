/*
 * Forwards info and debug to LogUtils, and showToast to ToastUtil.show.
 */
package lib.app.base.util

import lib.common.base.toast.ToastUtil
import sdk.base.common.util.LogUtils

object LogUtil {

    fun info(msg: String) = LogUtils.info(msg)

    fun debug(msg: String) = LogUtils.debug(msg)

    fun showToast(msg: String) = ToastUtil.show(msg)
}
