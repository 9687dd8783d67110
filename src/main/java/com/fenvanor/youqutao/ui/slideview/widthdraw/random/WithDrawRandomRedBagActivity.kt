package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.ext.parseState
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
        setContentView(R.layout.activity_withdraw_random)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvApply).setOnClickListener { viewModel.applyWithdraw() }
        viewModel.withDrawConfigState.observe(this) {
            parseState(it, { config ->
                viewModel.withDrawConfig.value = config
                findViewById<TextView>(R.id.tvMoney).text = "${config.money}元"
                val items = findViewById<LinearLayout>(R.id.llItems)
                items.removeAllViews()
                for (item in config.list) {
                    val view = TextView(this)
                    view.text = "${item.money}元"
                    view.setPadding(24, 24, 24, 24)
                    view.setOnClickListener {
                        viewModel.itemId.value = item.id
                        for (i in 0 until items.childCount) items.getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
                        view.setBackgroundColor(Color.LTGRAY)
                    }
                    items.addView(view)
                }
            }, { ToastUtil.show(it.errorMsg) })
        }
        viewModel.applyState.observe(this) {
            parseState(it, {
                ToastUtil.show("提现申请已提交")
                viewModel.getWithDrawConfig()
            }, { ToastUtil.show(it.errorMsg) })
        }
        viewModel.getWithDrawConfig()
    }
}
