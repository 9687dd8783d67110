package com.fenvanor.youqutao.net.base

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData as c_2

/**
 * Event holders created eagerly with the ViewModel, unlike the lazy ones in BaseViewModel.
 */
class MyEventViewModel : ViewModel() {

    val wxLoginResultEvent = c_2<String>()

    val wxLoginLoadStatusEvent = c_2<Boolean>()

    val wxBindEvent = c_2<Boolean>()

    val netConnectStatus = c_2<Boolean>()

    val gameFragmentResume = c_2<Boolean>()

    val dividendsFragmentResume = c_2<Boolean>()

}
