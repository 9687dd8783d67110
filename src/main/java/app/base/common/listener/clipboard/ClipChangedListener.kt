/*
 * Declares one callback, onPrimaryClipChanged, with no arguments and no result.
 */
package app.base.common.listener.clipboard

interface ClipChangedListener {
    fun onPrimaryClipChanged()
}
