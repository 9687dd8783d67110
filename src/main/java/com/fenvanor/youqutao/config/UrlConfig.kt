package com.fenvanor.youqutao.config

/**
 * Pages of the shell's tabs: the game, the fallback game, dividends (fh) and partner (hhr).
 */
object UrlConfig {

    var gameBaseUrl = ""

    var fallbackUrl = ""

    var fhUrl = ""

    var hhrUrl = ""
}
