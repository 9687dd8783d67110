package com.fenvanor.gamesdk.bean

/**
 * currency is the only field without a default; number is in fen, so 600 means 6.00.
 */
data class UploadPayResultBean(
    var type: String = "",//充值类型
    var name: String = "",//角色名称
    val id: String = "",//订单号
    var number: Int = 0,//SDK返回价格 分为单位
    val payChannel: String = "",//充值渠道
    var currency: String,//币种
    var isSuccess: Boolean = false,//是否充值成功
    var amount: String = "",//充值金额， 如果需要两位小数点需要游戏端重写   amount = payFee.toDouble() / 100
)
