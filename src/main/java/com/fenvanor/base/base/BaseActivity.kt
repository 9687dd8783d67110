/*
 * Base activity that binds a data-binding layout, runs subclass setup hooks in a fixed order, and
 * owns a main-thread coroutine scope plus two dialogs. onCreate creates the message dialog, binds
 * the layout, which runs every hook, and then reads the screen size. It then sends the user to the
 * splash action when no user id is stored. onDestroy dismisses any dialog still showing and
 * cancels the scope.
 */
package com.fenvanor.base.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.common.dialog.LoadingDialog
import app.base.common.dialog.MsgDialog
import app.base.common.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import me.jessyan.autosize.utils.ScreenUtils

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mBind: VB // 绑定的view变为全局变量，方便在其他地方访问，比如加载的时候
    val binding: VB get() = mBind
    val bindView: VB get() = mBind
    @LayoutRes
    abstract fun getLayoutId(): Int
    var loadingDialog: LoadingDialog? = null // 请求等待弹框
    lateinit var msgDialog: MsgDialog
    protected var screenWidth = 0
    protected var screenHeight = 0
    /**
     * Hooks run in the order init, initView, initObserver, initListener, setClickListener,
     * initData, so data loading starts after views and observers are set up.
     */
    fun bindLayout(@LayoutRes resId: Int): VB {
        mBind = DataBindingUtil.setContentView(this, resId)
        mBind.lifecycleOwner = this // 指定Lifecycle，否则无法监听LiveData数据变化
        setContentView(mBind.root)
        init()
        initView()
        initObserver()
        initListener()
        setClickListener()
        initData()
        return mBind
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before binding because the hooks run inside bindLayout may already use it.
        msgDialog = MsgDialog(this@BaseActivity)
        // With -1, no layout is bound and mBind stays uninitialized, so reading binding or
        // bindView would throw.
        if (getLayoutId() != -1) {
            mBind = bindLayout(getLayoutId()) // 绑定view
        }
        screenWidth = ScreenUtils.getScreenSize(this)[0]
        screenHeight = ScreenUtils.getScreenSize(this)[1]
        // This check runs after binding, so all hooks have already run even when the activity
        // finishes at once.
        if (UserSession.instance.getUserId() == -1) {
            val intent = Intent()
            intent.action = "com.fenvanor.youqutao.ui.act.welcome.SplashActivity"
            startActivity(intent)
            finish()
        }
    }

    // 初始化布局view（赋值操作）
    open fun initView() {}

    // 初始化view的监听（点击等）
    open fun initListener() {}

    // 加载布局后初始化数据
    open fun initData() {}

    open fun init() {}

    open fun initObserver() {}

    open fun setClickListener() {}

    override fun onDestroy() {
        if (msgDialog != null && msgDialog.isShowing) {
            msgDialog.dismiss()
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        // Cancels every coroutine launched on this activity's scope.
        cancel() // 销毁[mainScope]
        super.onDestroy()
    }


}
