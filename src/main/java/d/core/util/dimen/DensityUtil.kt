/*
 * Lets this package call the shared dp-to-px DensityUtil under the same name.
 */
package d.core.util.dimen

typealias DensityUtil = lib.common.util.display.DensityUtil
