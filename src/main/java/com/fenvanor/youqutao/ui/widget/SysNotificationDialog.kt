/*
 * Shows a system announcement dialog. Each call to show inflates a fresh layout and fills in the
 * title, the HTML content and an optional OK button. It then sets the cancel rules and a 0.7 dim,
 * and displays the dialog. The dismiss callback passed to show is kept in a field and runs after
 * every dismiss, so the most recent show call decides what runs.
 */
package com.fenvanor.youqutao.ui.widget

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenvanor.youqutao.databinding.DialogSysNotificationBinding
import com.jalnono.hxt.R

/**
 * @Description: 系统公告
 */
class SysNotificationDialog(context: Context) :
    Dialog(context, R.style.Custom_Progress) {

    private lateinit var bind: DialogSysNotificationBinding
    var dismissCallBack:()->Unit={}
    /**
     * @param okCallBack 点击确定按钮回调
     */
    fun show(
        cancelable: Boolean = true,
        title: String = "公告",
        content: String = "",
        showOk: Boolean = false,
        okCallBack: () -> Unit = {},
        dismissCallBack:()->Unit={}
    ) {
        // Stored before display so that a later dismiss, including one from a back press when
        // cancelable, invokes this call's callback.
        this.dismissCallBack=dismissCallBack
        bind = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_sys_notification, null, false
        )
        setTitle("")
        setContentView(bind.root)
        bind.tvTitle.text = title
        // The content is parsed as HTML, so any tags in it are rendered instead of shown as text.
        bind.tvContent.text = Html.fromHtml(content)
        bind.tvOk.visibility = if (showOk) View.VISIBLE else View.GONE
        // The OK click only runs the callback and does not dismiss the dialog itself.
        bind.tvOk.setOnClickListener {
            okCallBack()
        }
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        window!!.attributes.gravity = Gravity.CENTER;
        val lp = window!!.attributes
        lp.dimAmount = 0.7f
        window!!.attributes = lp

        // Resolves to Dialog.show(): the overload without default arguments wins
        show()
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallBack()

    }

}
