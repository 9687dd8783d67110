/*
 * Each method passes its arguments, unchanged and in the same order, to the matching
 * GameReportHelper event; no checks or buffering happen here.
 */
package lib.report.core

import com.bytedance.applog.GameReportHelper

/**
 * Douyin (AppLog) game reports.
 */
object DyReporter {

    fun reportLevel(level: Int) {
        GameReportHelper.onEventUpdateLevel(level)
    }

    fun reportPurchase(
        type: String?, title: String?, orderNo: String?, num: Int, payChannel: String,
        currency: String, success: Boolean, amount: Int
    ) {
        GameReportHelper.onEventPurchase(type, title, orderNo, num, payChannel, currency, success, amount)
    }
}
