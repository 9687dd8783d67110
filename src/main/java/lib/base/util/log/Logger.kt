/*
 * Names the shared LogUtils logger Logger for this package.
 */
package lib.base.util.log

typealias Logger = sdk.base.common.util.LogUtils
