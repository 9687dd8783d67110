package com.fenvanor.youqutao.net.model

class RandomWithDrawConfig(var money: String = "")
