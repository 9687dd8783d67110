/*
 * Gives this package the shared LogUtils logger under the same name.
 */
package core.common.logging.util

typealias LogUtils = sdk.base.common.util.LogUtils
