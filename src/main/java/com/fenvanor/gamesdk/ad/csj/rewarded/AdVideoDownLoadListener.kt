package com.fenvanor.gamesdk.ad.csj.rewarded

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import sdk.base.common.util.LogUtils

/**
 * Download listener that only logs; it holds no state and never calls back to the ad or its
 * caller.
 */
class AdVideoDownLoadListener : TTAppDownloadListener {

    override fun onIdle() {
    }

    /**
     * 下载中，会调用多次
     *
     * @param totalBytes 下载总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 下载文件名称
     * @param appName 下载应用名称
     */
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        // Called repeatedly while downloading, so this logs once per progress update; the byte
        // counts are not used.
        LogUtils.debug("下载中")
    }

    /**
     * 下载暂停
     *
     * @param totalBytes 下载总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 下载文件名称
     * @param appName 下载应用名称
     */
    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.debug("下载暂停")
    }

    /**
     * 下载失败
     *
     * @param totalBytes 下载总字节数
     * @param currBytes 当前下载字节数
     * @param fileName 下载文件名称
     * @param appName 下载应用名称
     */
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        // A failed download is only logged; nothing here retries it or tells the caller.
        LogUtils.debug("下载失败")
    }

    /**
     * 下载完成
     *
     * @param totalBytes 下载总字节数
     * @param fileName 下载文件名称
     * @param appName 下载应用名称
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.debug("下载完成")
    }

    /**
     * 安装完成
     *
     * @param fileName 下载文件名称
     * @param appName 下载应用名称
     */
    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.debug("安装完成")
    }
}
