/*
 * Carries a request's outcome as one of three cases and builds those cases from responses and
 * throwables. paresResult maps a BaseResp by isSuccess. paresException passes a throwable through
 * handleException, which sorts it into an Error code and keeps the cause. Loading and Error extend
 * ResultState<Nothing>, so with out variance they fit any ResultState<T>.
 */
package com.fenvanor.youqutao.net.state

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.net.AppException
import com.fenvanor.youqutao.net.Error
import com.fenvanor.youqutao.net.model.BaseResp
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * State of one request: loading, the data of a success, or the error.
 */
sealed class ResultState<out T> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        /**
         * The factories return ResultState<T>, not the subtype, so the result can be assigned to a
         * MutableLiveData<ResultState<T>> without a cast.
         */
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)

        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

/**
 * Code 200 gives Success with the data (null data passes as it is); any other code gives Error
 * with the server's message.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResp<T>) {
    value = if (result.isSuccess()) {
        ResultState.onAppSuccess(result.data as T)
    } else {
        ResultState.onAppError(AppException(result.code, result.error))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(handleException(e))
}

/**
 * An AppException passes through unchanged. Retrofit's HttpException, for a non-2xx answer, counts
 * as a network error. For example, UnknownHostException gives NETWORK_ERROR, and anything
 * unmatched gives UNKNOWN.
 */
fun handleException(e: Throwable?): AppException = when (e) {
    is AppException -> e
    is HttpException -> AppException(Error.NETWORK_ERROR, e)
    is JsonParseException, is JSONException -> AppException(Error.PARSE_ERROR, e)
    is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
    is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
    is SSLException -> AppException(Error.SSL_ERROR, e)
    else -> AppException(Error.UNKNOWN, e)
}
