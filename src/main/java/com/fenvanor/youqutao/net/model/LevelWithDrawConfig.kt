package com.fenvanor.youqutao.net.model

class LevelWithDrawConfig(var money: String = "")
