package com.fenvanor.youqutao.net.base

import androidx.lifecycle.ViewModel

import com.fenvanor.youqutao.net.model.LoadStatusEntity
import com.fenvanor.youqutao.net.model.LoadingDialogEntity

import com.kunminx.architecture.ui.callback.UnPeekLiveData as c_2

open class BaseViewModel : ViewModel() {
    /**
     * Each event below is created only on its first read.
     */
    inner class UiLoadingChange {
        //网络请求状态
        val loading by lazy { c_2<LoadingDialogEntity>() }

        //显示dialog
        val showDialog by lazy { c_2<String>() }

        //隐藏显示dialog
        val dismissDialog by lazy { c_2<Boolean>() }

        //显示界面为空
        val showEmpty by lazy { c_2<LoadStatusEntity>() }

        //显示界面错误
        val showError by lazy { c_2<LoadStatusEntity>() }

        //显示界面成功
        val showSuccess by lazy { c_2<Boolean>() }
    }

    /**
     * One holder per ViewModel, created on first access.
     */
    val loadingChange by lazy { UiLoadingChange() }

}
