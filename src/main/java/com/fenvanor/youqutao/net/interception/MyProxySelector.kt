/*
 * Returns a one-element list holding NO_PROXY for every uri, so connections always go direct.
 * connectFailed has nothing to report because no proxy is ever tried.
 */
package com.fenvanor.youqutao.net.interception

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Connects directly, whatever proxy the system names.
 */
class MyProxySelector : ProxySelector() {

    override fun select(uri: URI?): List<Proxy> = listOf(Proxy.NO_PROXY)

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
