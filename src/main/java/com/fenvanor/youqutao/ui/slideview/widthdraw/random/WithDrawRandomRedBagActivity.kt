package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.ext.parseState
import com.jalnono.hxt.R
import d.core.ui.toast.ToastUtil

/**
 * Random red-bag cash-out: shows the cash the server holds for the player.
 */
class WithDrawRandomRedBagActivity : BaseActivity<ViewDataBinding>() {

    private val viewModel: RandomViewModel by viewModels()

    override fun getLayoutId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_random)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        viewModel.withDrawConfigState.observe(this) {
            parseState(it, { config ->
                viewModel.withDrawConfig.value = config
                findViewById<TextView>(R.id.tvMoney).text = "${config.money}元"
            }, { ToastUtil.show(it.errorMsg) })
        }
        viewModel.getWithDrawConfig()
    }
}
