/*
 * A fragment that shows a loading dialog and asks for a fixed set of runtime permissions through
 * PermissionX. It does this once when it starts and again on each tap of the start button. Only
 * when every permission is granted does it load a native interaction ad through AdUtils. Of the
 * three callbacks passed to initNativeInteractionAd, the first two hide the loading dialog. In the
 * button path the second and third callbacks also open XianxiaGameCenterActivity. Any denial hides
 * the dialog and shows the denied permissions in a toast.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.ext.hideLoadingDialog
import com.fenvanor.base.ext.showLoadingDialog
import com.fenvanor.base.util.ToastUtils
import com.fenvanor.base.view.CustomDialogFragment
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.ad.csj.AdUtils
import com.fenvanor.gamesdk.databinding.XxGameFragmentBinding
import com.fenvanor.gamesdk.ui.activity.XianxiaGameCenterActivity
import com.permissionx.guolindev.PermissionX

class XxGameFragment : BaseFragment<XxGameFragmentBinding>() {
    
    companion object {
        fun create() = newInstance()
        fun newInstance() = XxGameFragment()
    }
    
    override fun setClickListener() {
        binding.startClick.setOnClickListener {
            showLoadingDialog("加载中...")
            requestPermissions {
                AdUtils.initNativeInteractionAd(requireActivity(), {
                    hideLoadingDialog()
                }, {
                    hideLoadingDialog()
                    startActivity(Intent(context, XianxiaGameCenterActivity::class.java))
                }, {
                    ToastUtils.show("关闭")
                    startActivity(Intent(context, XianxiaGameCenterActivity::class.java))
                })
            }
        }
    }
    
    override fun init() {
        showLoadingDialog("加载中...")
        // The startup path runs the same permission-then-ad sequence but never navigates, so
        // XianxiaGameCenterActivity is opened only from the start button's callbacks.
        requestPermissions {
            AdUtils.initNativeInteractionAd(requireActivity(), {
                hideLoadingDialog()
            }, {
                hideLoadingDialog()
            }, {
                ToastUtils.show("关闭")
            })
        }
    }
    
    override fun initListener() {
    }
    
    override fun getLayoutId(): Int = R.layout.xx_game_fragment
    
    /**
     * Calls block only when PermissionX reports that all listed permissions were granted;
     * otherwise block is skipped and the loading dialog shown by the caller is hidden here
     * instead.
     */
    fun requestPermissions(block: () -> Unit) {
        val permissions = mutableListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
        )

        // onExplainRequestReason shows a dialog listing the denied permissions before asking
        // again, and onForwardToSettings shows one for denials that can only be changed in system
        // settings; request gets the final outcome.
        PermissionX.init(this)
            .permissions(*permissions.toTypedArray())
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList ->
                val message = "${getString(R.string.appName)}需要您授予以下权限才能正常使用"
                scope.showRequestReasonDialog(CustomDialogFragment(message, deniedList))
            }
            .onForwardToSettings { scroe, deniedList ->
                scroe.showForwardToSettingsDialog(CustomDialogFragment("请在设置中允许以下权限", deniedList))
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    ToastUtils.show("已授予所有权限")
                    block.invoke()
                } else {
                    hideLoadingDialog()
                    ToastUtils.show("这些权限被拒绝: $deniedList")
                }
            }
    }
}
