/*
 * Lets this package use the one ExtraCache holder under the same name.
 */
package core.common.data.cache

typealias ExtraCache = lib.base.data.cache.ExtraCache
