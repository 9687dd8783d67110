/*
 * Shows the level withdrawal log as a paged list inside a pull-to-refresh layout, with
 * LogLevelViewModel fetching the pages. Before each log() call the activity sets the view model's
 * page and isShowLoading values, and each response comes back through resultLiveData to
 * onResultState. A response for page 1 replaces the list and a response for a later page is
 * appended. An empty later page moves the page counter back by one.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.levellog

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.databinding.ActivityLogLevelBinding
import com.fenvanor.youqutao.databinding.ItemLevelWithdrawLogBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.fenvanor.youqutao.net.state.ResultState
import com.jalnono.hxt.R
import core.common.ui.adapter.BindingQuickAdapter
import core.common.ui.decoration.LineItemDecoration
import core.common.ui.toast.ToastUtil
import core.common.util.display.DisplayUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LogLevelActivity : BaseActivity<ActivityLogLevelBinding>() {

    private val viewModel by viewModels<LogLevelViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_log_level
    }

    private lateinit var mLogAdapter: BindingQuickAdapter<LogLevelRbWithdrawBean.Data, ItemLevelWithdrawLogBinding>

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        // The status bar is transparent, so the title bar gets a top margin equal to the status
        // bar height to keep it from sitting under the bar.
        var stateStatusParam = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams?
        if (stateStatusParam != null) {
            stateStatusParam.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        }

        binding.run {
            refreshLayout.run {
                // Automatic load-more is off, so the next page is requested only when the user
                // pulls up.
                setEnableAutoLoadMore(false)
                setOnRefreshListener { onRefresh(it) }
                setOnLoadMoreListener { onLoadMore(it) }
            }

            // This first load runs once the activity is resumed. It sets the loading flag to true,
            // while the pull actions below set it to false.
            lifecycleScope.launchWhenResumed {
                viewModel.run {
                    isShowLoading.value = true
                    page.value = 1
                    log()
                }
            }

            // The adapter starts empty and is filled only by onResultState.
            mLogAdapter =
                BindingQuickAdapter(R.layout.item_level_withdraw_log, arrayListOf(), 1)
            rvLog.run {
                adapter = mLogAdapter
                layoutManager = LinearLayoutManager(
                    rvLog.context,
                    RecyclerView.VERTICAL, false
                )
                addItemDecoration(LineItemDecoration(
                    RecyclerView.VERTICAL,
                    Color.GRAY,
                    DisplayUtil.dpToPx(rvLog.context, 1f)
                ))
            }
        }
    }

    override fun initObserver() {
        viewModel.resultLiveData.observe(this, { onResultState(it) })
    }

    override fun initListener() {
        binding.run {
            ivBack.setOnClickListener { onBackClick(it) }
        }
    }

    /**
     * Both refresh and load-more indicators are finished on success and on failure, because either
     * pull action may have started the request.
     */
    private fun onResultState(result: ResultState<LogLevelRbWithdrawBean>) {
        parseState(result, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val value = viewModel.page.value
            // The page value decides whether this response replaces the list or extends it.
            if (value != 1) {
                if (it.data.isEmpty()) {
                    ToastUtil.show("没有更多数据了")
                    // This undoes the increment made in onLoadMore. For example, if page 3 comes
                    // back empty, page returns to 2 and the next pull requests page 3 again.
                    viewModel.page.value = viewModel.page.value!!.dec()
                } else {
                    mLogAdapter.addData(it.data)
                }
            } else {
                mLogAdapter.setNewInstance(it.data)
            }
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.run {
            page.value = 1
            isShowLoading.value = false
            log()
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.isShowLoading.value = false
        // The page is incremented before log() because log() reads page.value when it builds the
        // request.
        viewModel.page.value = viewModel.page.value!!.inc()
        viewModel.log()

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
