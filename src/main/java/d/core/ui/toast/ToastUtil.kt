/*
 * Lets this package call the shared ToastUtil under the same name.
 */
package d.core.ui.toast

typealias ToastUtil = lib.common.base.toast.ToastUtil
