/*
 * Lets this package use the shared SdkConfig object under the same name.
 */
package lib.app.main

typealias SdkConfig = lib.core.sdk.config.SdkConfig
