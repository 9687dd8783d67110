/*
 * Runs the random red-bag cash-out screen on the shared activity_withdraw_rb layout with a
 * RandomViewModel. onCreate hooks the back button to onBackPressed and the apply button to
 * applyWithdraw. The withDrawConfigState observer stores the config and renders it, and a row tap
 * sets itemId to that row's id. The applyState observer shows a toast on success and reloads the
 * config. Both observers are attached before the first getWithDrawConfig call.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.ui.slideview.widthdraw.showWithdrawConfig
import com.jalnono.hxt.R
import d.core.ui.toast.ToastUtil

/**
 * Random red-bag cash-out: shows the cash the server holds, the amounts to choose from, and applies
 * for the chosen one.
 */
class WithDrawRandomRedBagActivity : BaseActivity<ViewDataBinding>() {

    private val viewModel: RandomViewModel by viewModels()

    override fun getLayoutId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_rb)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvApply).setOnClickListener { viewModel.applyWithdraw() }
        viewModel.withDrawConfigState.observe(this) {
            parseState(it, { config ->
                viewModel.withDrawConfig.value = config
                showWithdrawConfig(config.money, config.list.map { it.id to it.money }) { viewModel.itemId.value = it }
            }, { ToastUtil.show(it.errorMsg) })
        }
        viewModel.applyState.observe(this) {
            parseState(it, {
                ToastUtil.show("提现申请已提交")
                // After a submitted apply, the config is fetched again so the held cash shown is
                // current; the chosen itemId is left as it was.
                viewModel.getWithDrawConfig()
            }, { ToastUtil.show(it.errorMsg) })
        }
        viewModel.getWithDrawConfig()
    }
}
