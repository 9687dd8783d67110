/*
 * Gives this package the shared LogUtils logger under the same name.
 */
package lib.base.common.log

typealias LogUtils = sdk.base.common.util.LogUtils
