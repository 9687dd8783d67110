/*
 * Turns a ResultState into UI steps on a BaseActivity. Loading shows the loading dialog with its
 * message; Success and Error both dismiss it, then call the matching callback. All three
 * extensions route through the top-level parseState, and only the first adds an onLoading hook.
 */
package com.fenvanor.youqutao.ext

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.youqutao.net.AppException
import com.fenvanor.youqutao.net.state.ResultState

/**
 * Shows the activity's loading dialog while the request loads, hides it on the result and hands
 * the data or the error on.
 */
fun <T> parseState(
    activity: BaseActivity<*>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> activity.showLoadingExt(resultState.loadingMessage)
        is ResultState.Success -> {
            activity.dismissLoadingExt()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            activity.dismissLoadingExt()
            // With no onError given, the error is dropped once the dialog closes.
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // onLoading runs before, not instead of, the dialog being shown.
    if (resultState is ResultState.Loading) onLoading?.invoke()
    parseState(this, resultState, onSuccess, onError)
}

fun <T> BaseActivity<*>.parseStateAndHandleException(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
) = parseState(this, resultState, onSuccess, onError)

fun <T> BaseActivity<*>.handleResult(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
) = parseState(this, resultState, onSuccess, onError)
