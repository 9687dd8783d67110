/*
 * Lets this package reach the one ExtraCache holder under the same name.
 */
package d.core.data.cache

typealias ExtraCache = lib.base.data.cache.ExtraCache
