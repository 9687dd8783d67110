/*
 * Fetches a recharge order for the number held in orderNo and posts the request result into
 * rechargeOrderState. The other members only alias these two.
 */
package com.fenvanor.youqutao.ui.act.main

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.launchRequest
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.state.ResultState

class MainViewModel : BaseViewModel() {
    var rechargeOrderState = MutableLiveData<ResultState<RechargeOrderBean>>()
    val orderResult get() = rechargeOrderState
    val orderNo = MutableLiveData<String>("")

    fun getRechargeOrder() {
        // orderNo must hold a non-null value, or the !! throws a NullPointerException.
        launchRequest(
            { apiService.getRechargeOrder(orderNo.value!!) },
            rechargeOrderState,
            true
        )
    }

    fun loadRechargeOrder() = getRechargeOrder()

    fun queryOrder() = getRechargeOrder()
}
