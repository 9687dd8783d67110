/*
 * Gives this package the shared ToastUtil under the same name.
 */
package core.common.ui.toast

typealias ToastUtil = lib.common.base.toast.ToastUtil
