/*
 * A base ViewModel that groups UnPeekLiveData signals for the loading state, showing and
 * dismissing dialogs, and empty, error or success page states under loadingChange.
 */
package com.fenvanor.youqutao.net.base

import androidx.lifecycle.ViewModel

import com.fenvanor.youqutao.net.model.LoadStatusEntity
import com.fenvanor.youqutao.net.model.LoadingDialogEntity

import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {
    /**
     * Being an inner class, each group belongs to one ViewModel instance. Every LiveData is
     * created lazily on first access, using lazy's default synchronized mode.
     */
    inner class UiLoadingChange {
        //网络请求状态
        val loading by lazy { UnPeekLiveData<LoadingDialogEntity>() }

        //显示dialog
        val showDialog by lazy { UnPeekLiveData<String>() }

        //隐藏显示dialog
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }

        //显示界面为空
        val showEmpty by lazy { UnPeekLiveData<LoadStatusEntity>() }

        //显示界面错误
        val showError by lazy { UnPeekLiveData<LoadStatusEntity>() }

        //显示界面成功
        val showSuccess by lazy { UnPeekLiveData<Boolean>() }
    }

    val loadingChange by lazy { UiLoadingChange() }

}
