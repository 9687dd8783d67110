/*
 * Keeps the paging and loading state for the withdrawal log and sends the list request, whose
 * result goes to resultState, which the activity observes.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.getApiService
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.fenvanor.youqutao.net.state.ResultState
import d.core.data.cache.ExtraCache

class LogRandomViewModel : BaseViewModel() {


    val resultState = MutableLiveData<ResultState<LogRandomRbWithdraw>>()



    //是否显示loding
    val isShowLoading = MutableLiveData(false)

    //页数
    val page = MutableLiveData(1)


    fun requestLog(){
        val hashMap = HashMap<String, String>()
        // A missing cache entry or big_game_id throws here, because of the non-null assertion.
        hashMap["game_id"] = ExtraCache.getExtra()?.big_game_id!!
        hashMap["page"] = page.value!!.toString()
        // Each request asks for pages of 30 rows.
        hashMap["page_count"] = "30"
        request(
                { getApiService().getRandomRbWithdrawLog(hashMap)},
                resultState, isShowLoading.value!!
        )
    }

}
