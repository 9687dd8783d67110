package com.fenvanor.gamesdk.utils

import lib.core.base.util.WebCacheCleaner

/**
 * Storage permission callback of the main screen: the server's cleachache switch asked for the
 * stored web data to be cleared.
 */
object PermissionUtil {

    fun onAllGranted() {
        WebCacheCleaner.clear()
    }
}
