/*
 * Lazily opens a single MMKV store by a fixed ID, synchronized on first access.
 */
package com.fenvanor.youqutao.ext

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("mmkv_dtcf")
}
