package com.fenvanor.base.ext

import android.util.Log
import app.base.common.dialog.LoadingDialog
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * 隐藏等待框
 */
fun BaseActivity<*>.dismissLoadingExt() {
    Log.e("dismissLoadingExt", "${loadingDialog?.isShowing}")
    loadingDialog?.apply {
        // Dismiss runs through the coroutine scope and never runs once the scope is cancelled. It
        // checks isShowing once it runs, so a show queued just before it is dismissed too.
        launch {
            if (isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }
}

/**
 * 隐藏等待框
 */
fun BaseFragment<*>.dismissLoadingExt() {
    loadingDialog?.apply {
        launch {
            if (isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }
}

/**
 * 显示等待框，先判断Activity是否销毁，如果没有，则显示
 */
fun BaseActivity<*>.showLoadingExt(message: String = "加载中...") {
    // Created on first use and reused by later calls.
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog(this)
    }
    if (loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
    }
    if (!this.isDestroyed) {
        launch {
            loadingDialog?.show(message)
        }
    }

}

/**
 * 显示等待框，先判断Activity是否销毁且Fragment是否可见，如果没有销毁且可见，则显示
 */
fun BaseFragment<*>.showLoadingExt(message: String = "加载中...") {
    // A detached fragment has no activity, so nothing is created or shown.
    val activity = this.activity ?: return
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog(activity)
    }
    if (loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
    }
    // A hidden fragment or destroyed activity skips the show, but the dialog stays created.
    if (!activity.isDestroyed && this.isVisible) {
        launch {
            loadingDialog?.show(message)
        }
    }

}
