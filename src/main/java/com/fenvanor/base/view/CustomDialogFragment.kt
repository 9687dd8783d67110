/*
 * Builds its view in code: the message text sits above a right-aligned row holding 拒绝 and then
 * 去允许. The two buttons and the permission list are handed back through the three getters.
 */
package com.fenvanor.base.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.permissionx.guolindev.dialog.RationaleDialogFragment

/**
 * Tells why the permissions are asked for, with buttons to allow or refuse; PermissionX drives
 * the two buttons.
 */
class CustomDialogFragment(
    private val message: String = "",
    private val permissions: List<String> = emptyList()
) : RationaleDialogFragment() {

    /**
     * Both are set only in onCreateView, so calling either button getter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        positiveButton = Button(context).apply { text = "去允许" }
        negativeButton = Button(context).apply { text = "拒绝" }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = message })
            addView(LinearLayout(context).apply {
                gravity = Gravity.END
                // Added first, so with END gravity the allow button ends up rightmost.
                addView(negativeButton)
                addView(positiveButton)
            })
        }
    }

    override fun getPositiveButton(): View = positiveButton

    override fun getNegativeButton(): View = negativeButton

    /**
     * Returns the constructor's list as given. With the defaults, as when the fragment is built
     * with no arguments, the list is empty and the message is blank.
     */
    override fun getPermissionsToRequest(): List<String> = permissions
}
