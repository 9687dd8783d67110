/*
 * Shows a start screen that first shows a loading indicator, asks for a fixed set of runtime
 * permissions, and then loads a native interaction ad through AdUtils once all of them are
 * granted. init runs this sequence without navigating. The start button repeats it and opens
 * DtcfGameCheckpointsActivity from the ad's second callback or from its trailing close callback.
 * The indicator is dismissed by the first or second ad callback, or by requestPermissions when any
 * permission is refused.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.ext.loading
import com.fenvanor.base.ext.stopLoading
import com.fenvanor.base.util.LogUtil
import com.fenvanor.base.view.CustomDialogFragment
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.ad.csj.AdUtils
import com.fenvanor.gamesdk.databinding.DtcfGameFragmentBinding
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckpointsActivity
import com.permissionx.guolindev.PermissionX

class DtcfGameFragment : BaseFragment<DtcfGameFragmentBinding>() {
    companion object {
        /**
         * create only delegates to newInstance, and both return a new fragment with no arguments.
         */
        fun create() = newInstance()

        fun newInstance(): DtcfGameFragment {
            return DtcfGameFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.dtcf_game_fragment

    override fun init() {
        // Nothing in this method hides the indicator directly; it stays up until an ad callback or
        // the refusal branch of requestPermissions calls stopLoading.
        loading("加载中...")
        requestPermissions {
            AdUtils.initNativeInteractionAd(
                requireActivity(), {
                    stopLoading()
                }, {
                    stopLoading()
                }) {
                LogUtil.log("关闭")
            }
        }
    }

    override fun setClickListener() {
        binding.startClick.setOnClickListener {
            loading("加载中...")
            requestPermissions {
                // The first ad callback only hides the indicator. The second hides it and opens
                // the checkpoints screen. The trailing close callback also opens that screen
                // without calling stopLoading.
                AdUtils.initNativeInteractionAd(
                    requireActivity(), {
                        stopLoading()
                    }, {
                        stopLoading()
                        startActivity(
                            Intent(
                                context, DtcfGameCheckpointsActivity::class.java
                            )
                        )
                    }) {
                    LogUtil.log("关闭")
                    startActivity(
                        Intent(
                            context, DtcfGameCheckpointsActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun initData() {

    }

    /** Requests the listed permissions and runs [block] only when all of them are granted. */
    fun requestPermissions(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
            )
            .setDialogTintColor(
                Color.parseColor("#1972e8"),
                Color.parseColor("#8ab6f5")
            )
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.app_name) + "需要您授予以下权限才能正常使用"
                // PermissionX calls this with the permissions the user has just denied, and the
                // dialog lists them so the request can be retried.
                val dialog = CustomDialogFragment(message, deniedList)
                scope.showRequestReasonDialog(dialog)
            }       .onForwardToSettings { scope, deniedList ->
                val dialog = CustomDialogFragment("请在设置中允许以下权限", deniedList)
                // PermissionX calls this for permissions it can no longer ask for directly, and
                // the dialog points the user to the system settings page instead.
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                if(allGranted){
                    LogUtil.log("已授予所有权限")
                   block()
                }else {
                    // When a permission is refused, block never runs and no ad callback can hide
                    // the indicator, so the caller's loading indicator has to be dismissed here.
                    stopLoading()
                    LogUtil.log("这些权限被拒绝: $deniedList")
                }
            }
    }

}
