package com.fenvanor.youqutao.net.model

data class LogLevelRbWithdrawBean(var data: List<Data> = emptyList()) {
    class Data
}
