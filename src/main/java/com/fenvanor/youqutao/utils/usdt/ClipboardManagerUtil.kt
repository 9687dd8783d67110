/*
 * Wraps the system ClipboardManager in a lazily created singleton that reads, writes and clears
 * the primary clip, catching and printing any exception. Listeners share one list. The single
 * system callback is registered when the first listener is added and removed when the list becomes
 * empty. Each clip change is passed to every listener in list order. addListener and
 * removeListener are synchronized on the instance.
 */
package com.fenvanor.youqutao.utils.usdt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.base.common.listener.clipboard.ClipChangedListener
import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

/**
 * 剪切板管理
 */
class ClipboardManagerUtil private constructor() {
    private val listeners: MutableList<ClipChangedListener> = ArrayList()
    /**
     * A single callback object is kept so that the same instance that was added can later be
     * removed.
     */
    private val primaryClipListener = ClipboardManager.OnPrimaryClipChangedListener {
        notifyListeners()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creation yields one instance even when several threads access it first
         * at the same time.
         */
        val instance: ClipboardManagerUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ClipboardManagerUtil()
        }
    }

    /**
     * 作用：获取剪切板内容
     */
    fun getClipData(context: Context): ClipData? {
        // Returns null if the lookup or read throws, and also when the clipboard holds no clip.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
            return clipboard.primaryClip;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 作用：设置剪切板内容
     */
    fun setClipData(context: Context, clip: ClipData) {
        try {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 作用：清空剪切板内容
     */
     @RequiresApi(Build.VERSION_CODES.P)
    fun clearClipboard(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.clearPrimaryClip()
            } else {
                val data = ClipData.newPlainText("", "")
                setClipData(context, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun addListener(context: Context, listener: ClipChangedListener) {
        try {
            listeners.add(listener)
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .apply {
                    // A size of 1 after the add means this was the first listener, so only then is
                    // the system callback registered. A second add skips this step. Adding the
                    // same listener twice keeps both entries, so it is notified twice.
                    if (listeners.size == 1) {
                        addPrimaryClipChangedListener(primaryClipListener)
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun removeListener(context: Context, listener: ClipChangedListener) {
        try {
            listeners.remove(listener)
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                // The system callback is detached only once the last listener is gone.
                if (listeners.size == 0)
                    removePrimaryClipChangedListener(primaryClipListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onPrimaryClipChanged()
        }
    }
}
