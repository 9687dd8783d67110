/*
 * Holds the paging state and the request result for the level withdrawal log screen. The activity
 * sets page and isShowLoading, then calls log(), and observes resultLiveData for the outcome.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.levellog

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.fenvanor.youqutao.net.state.ResultState
import core.common.data.cache.ExtraCache

class LogLevelViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<ResultState<LogLevelRbWithdrawBean>>()

    val isShowLoading = MutableLiveData(false)

    val page = MutableLiveData(1)

    /**
     * Reads page and isShowLoading at the moment of the call, so callers must set them first. Each
     * request asks for 30 entries.
     */
    fun log() {
        val map = HashMap<String, String>().apply {
            // Throws if the cached extra or its big_game_id is null.
            put("game_id", ExtraCache.getExtra()?.big_game_id!!)
            put("page", page.value!!.toString())
            put("page_count", "30")
        }

        request({ apiService.getLevelRbWithdrawLog(map) }, resultLiveData, isShowLoading.value!!)
    }
}
