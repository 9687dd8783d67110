/*
 * Names the shared SdkConfig object BuildConfig within this package.
 */
package lib.core.app

typealias BuildConfig = lib.core.sdk.config.SdkConfig
