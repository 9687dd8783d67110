/*
 * Launches a network call in the view model's coroutine scope and pushes its states into a
 * LiveData the screen observes. request does the work. launchRequest and launchRequestWithLoading
 * only forward to it, differing in whether the loading state is sent by default.
 */
package com.fenvanor.youqutao.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.BaseResp
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.net.state.paresException
import com.fenvanor.youqutao.net.state.paresResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope and posts Loading (when asked), then Success or Error, to
 * resultState.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResp<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // Any throwable from block, or from the loading write, ends in paresException, so
        // observers get an Error state rather than an uncaught exception.
        runCatching {
            // Assigning value directly works because viewModelScope runs on the main thread.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            resultState.paresResult(it)
        }.onFailure {
            resultState.paresException(it)
        }
    }
}

fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResp<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = request(block, resultState, isShowDialog, loadingMessage)

fun <T> BaseViewModel.launchRequestWithLoading(
    block: suspend () -> BaseResp<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = true,
    message: String = "请求网络中..."
): Job = request(block, resultState, isShowDialog, message)
