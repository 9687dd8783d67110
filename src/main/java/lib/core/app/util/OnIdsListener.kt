/*
 * Receives the device id that OaidHelper reads, or null when none is available.
 */
package lib.core.app.util

interface OnIdsListener {
    fun onIdsValid(ids: String?)
}
