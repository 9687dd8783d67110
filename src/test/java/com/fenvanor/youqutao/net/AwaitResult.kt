package com.fenvanor.youqutao.net

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.net.state.ResultState
import org.junit.Assert.assertTrue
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

// Idles the main looper until done holds, for up to about 5 s.
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}
