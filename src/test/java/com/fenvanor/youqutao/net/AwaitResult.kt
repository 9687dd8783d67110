package com.fenvanor.youqutao.net

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.net.state.ResultState
import org.robolectric.Shadows.shadowOf

// Idles the main looper until the request has a result.
fun <T> awaitResult(state: MutableLiveData<ResultState<T>>): ResultState<T> {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = state.value
        if (value is ResultState.Success || value is ResultState.Error) return value
        Thread.sleep(10)
    }
    throw AssertionError("no result")
}
