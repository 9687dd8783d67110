/*
 * Shows a pull-to-refresh list of withdrawal log entries, loaded page by page through
 * LogRandomViewModel. Refresh sets the page to 1 and load-more raises it, and both then call
 * requestLog. The observer in initData reads the current page to decide whether to replace the
 * list or append to it. It steps the page back when an appended page comes back empty. The first
 * load asks for a loading indicator, while refresh and load-more do not.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog

import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.databinding.ActivityLogRandomBinding
import com.fenvanor.youqutao.databinding.ItemRandomWithdrawLogBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.jalnono.hxt.R
import d.core.ui.adapter.BindingAdapter
import d.core.ui.decoration.LineItemDecoration
import d.core.ui.toast.ToastUtil
import d.core.util.dimen.DensityUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LogRandomActivity : BaseActivity<ActivityLogRandomBinding>() {


    private val viewModel: LogRandomViewModel by viewModels()


    private lateinit var mLogAdapter: BindingAdapter<LogRandomRbWithdraw.Data, ItemRandomWithdrawLogBinding>
    override fun initView() {

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .autoDarkModeEnable(true)
                .init()

        // The transparent status bar lets content draw under it, so the title bar is pushed down
        // by the status bar height; if the cast yields null the margin is skipped.
        val params = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams?
        params?.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)



        val refreshLayout = binding.refreshLayout
        with(refreshLayout) {
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
            setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        }

        // The first load waits until the activity is resumed; setting page to 1 here makes the
        // observer replace rather than append.
        lifecycleScope.launchWhenResumed {
            with(viewModel) {
                isShowLoading.value = true
                page.value = 1
                requestLog()
            }
        }



        // The adapter starts with an empty list and is filled only from the observer in initData.
        mLogAdapter = BindingAdapter(R.layout.item_random_withdraw_log, arrayListOf<LogRandomRbWithdraw.Data>(), 1)


        with(binding.rvLog) {
            adapter = mLogAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                    LineItemDecoration(
                            1,
                            Color.GRAY,
                            DensityUtil.dp2px(
                                    context,
                                    1f
                            )
                    )
            )
        }

    }

    override fun initData() {
        viewModel.resultState.observe(
                this,
                Observer { state ->
                    parseState(
                            state,
                            { data ->
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                // Page 1 means the first load or a refresh, so the rows are
                                // replaced; any other page is appended.
                                if (viewModel.page.value == 1) {
                                    mLogAdapter.setNewInstance(data.data)
                                } else {
                                    if (data.data.isEmpty()) {
                                        ToastUtil.show("没有更多数据了")
                                        // This undoes the increment from onLoadMore, so a later
                                        // load-more asks for the same page again: if page 3
                                        // returns no rows, page goes back to 2 and the next
                                        // load-more requests 3.
                                        viewModel.page.value = viewModel.page.value!!.minus(1)
                                    } else {
                                        mLogAdapter.addData(data.data)
                                    }
                                }


                            }, {
                        // On failure both indicators are stopped so the layout does not keep
                        // spinning, but the page is not rolled back.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    )
                }
        )
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_log_random
    }


    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.let {
            it.page.value = 1
            it.isShowLoading.value = false
            it.requestLog()
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.let {
            it.isShowLoading.value = false
            // The page is raised before the request because requestLog reads page.value when it
            // builds the parameters.
            it.page.value = it.page.value!!.inc()
            it.requestLog()
        }
    }


}
