/*
 * Holds UnPeekLiveData event fields, all created eagerly with the ViewModel and shared by every
 * holder of that same instance.
 */
package com.fenvanor.youqutao.net.base

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MyEventViewModel : ViewModel() {

    val wxLoginResultEvent = UnPeekLiveData<String>()

    val wxLoginLoadStatusEvent = UnPeekLiveData<Boolean>()

    val wxBindEvent = UnPeekLiveData<Boolean>()

    val netConnectStatus = UnPeekLiveData<Boolean>()

    val gameFragmentResume = UnPeekLiveData<Boolean>()

    val dividendsFragmentResume = UnPeekLiveData<Boolean>()

}
