package com.fenvanor.youqutao.net.model

data class LogRandomRbWithdraw(var data: List<Data> = emptyList()) {
    class Data
}
