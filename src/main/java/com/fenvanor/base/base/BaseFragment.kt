/*
 * Base fragment that inflates a data-binding layout in onCreateView and runs subclass setup hooks
 * once its view exists. Unlike the activity base, it calls no observer hook and runs initData
 * before initListener. Dialogs shown for the view are dismissed in onDestroyView. The coroutine
 * scope is cancelled only in onDestroy.
 */
package com.fenvanor.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.common.dialog.LoadingDialog
import app.base.common.dialog.MsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The coroutine scope lives as long as the fragment and is cancelled in onDestroy, so a view
 * created again still runs its launches.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    lateinit var mBind: VB // 绑定的view变为全局变量，方便在其他地方访问，比如加载的时候
    var loadingDialog: LoadingDialog? = null // 请求等待弹框
    lateinit var msgDialog: MsgDialog

    val binding: VB get() = mBind
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 绑定view，并获取binding
     */

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The root is not attached to the container here because onCreateView returns it for the
        // fragment to add.
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the fragment itself, not its view lifecycle, as the owner of the binding.
        mBind.lifecycleOwner = this // 指定Lifecycle，否则无法监听LiveData数据变化
        return mBind
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, container).root
    }

    override fun onDestroyView() {
        // msgDialog is assigned in onViewCreated, so this relies on onViewCreated having run for
        // this view.
        if (msgDialog.isShowing) {
            msgDialog.dismiss()
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        cancel() // 销毁[mainScope]
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new message dialog is built each time the view is created again.
        msgDialog = MsgDialog(requireContext())
        init()
        initView()
        initData()
        initListener()
        setClickListener()
    }


    /**
     * 初始化布局view（赋值操作）
     */
    open fun initView() {}

    /**
     * 获取数据
     */
    open fun initData() {}

    /**
     * 初始化view的监听（点击等）
     */
    open fun initListener() {}

    open fun init() {}

    open fun setClickListener() {}
}
