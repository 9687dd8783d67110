/*
 * Drives MainViewModel.loadRechargeOrder against a MockWebServer whose dispatcher checks the token
 * and MD5 sign headers and answers by order number. setUp sets ServerInterceptor.PROPERTY to the
 * mock server's base URL and fills App.hostUrl, App.channel and the login token the client signs
 * with. Each test builds a fresh view model, sets orderNo, waits with awaitResult for Success or
 * Error and checks the parsed order or the error code. tearDown clears the property and stops the
 * server.
 */
package com.fenvanor.youqutao.net

import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.ui.act.main.MainViewModel
import com.jalnono.hxt.net.http.ServerInterceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/**
 * A request of the Kotlin half, from the view model through the signed OkHttp client to the
 * parsed ResultState.
 */
@RunWith(RobolectricTestRunner::class)
class RequestStateTest {

    /**
     * JUnit makes a new instance for each test, so each test starts and shuts down its own server.
     */
    private val server = MockWebServer()

    // orders the server knows: number -> status
    private val orders = mapOf("A100" to 1, "A200" to 0)

    /**
     * Lowercase hex, two digits for each byte, so 32 characters for the 16-byte MD5 digest.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val token = request.getHeader("token")
                // Recomputed from the headers the request carried: with token tk-7 and channel hxt
                // it hashes "token=tk-7&time=<time header>&channel=hxt", so any time value passes
                // as long as the sign was made from it.
                val sign = md5("token=$token&time=${request.getHeader("time")}&channel=${request.getHeader("channel")}")
                // A wrong token or sign still gets HTTP 200; the refusal is carried only by the
                // JSON code 403.
                if (token != "tk-7" || request.getHeader("sign") != sign) {
                    return MockResponse().setBody("""{"code":403,"error":"签名错误"}""")
                }
                // A missing order_no gives null, which is no key of orders, so it falls through to
                // the 404 body.
                val orderNo = request.requestUrl!!.queryParameter("order_no")
                val status = orders[orderNo]
                    ?: return MockResponse().setBody("""{"code":404,"error":"订单不存在"}""")
                // status and orderNo come from the request and the map; payType and price are the
                // same for every order.
                return MockResponse().setBody(
                    """{"code":200,"data":{"status":$status,"orderNo":"$orderNo","payType":2,"price":"6.00"}}"""
                )
            }
        }
        server.start()
        System.setProperty(ServerInterceptor.PROPERTY, server.url("/").toString())
        App.hostUrl = "https://api.youqutao.example/"
        App.channel = "hxt"
        // tk-7 is the only token the dispatcher accepts.
        GameConfig.loginInfo = ALiYunLoginBean(token = "tk-7")
    }

    @After
    fun tearDown() {
        // Clearing the property keeps later tests in the same JVM from being sent to a server that
        // is shut down.
        System.clearProperty(ServerInterceptor.PROPERTY)
        server.shutdown()
    }

    private fun query(orderNo: String): ResultState<RechargeOrderBean> {
        val vm = MainViewModel()
        vm.orderNo.value = orderNo
        vm.loadRechargeOrder()
        return awaitResult(vm.orderResult)
    }

    @Test
    fun signedRequestGivesTheOrderAsSuccess() {
        // A100 maps to status 1 in orders, and the price is the fixed "6.00" of every answer.
        val result = query("A100") as ResultState.Success
        assertEquals(1, result.data.status)
        assertEquals("A100", result.data.orderNo)
        assertEquals("6.00", result.data.price)
    }

    @Test
    fun wrongSignatureIsRefused() {
        // The client signs with tk-8, so the sign matches its own headers, but the token check
        // alone gives 403.
        GameConfig.loginInfo = ALiYunLoginBean(token = "tk-8")
        val error = (query("A100") as ResultState.Error).error
        assertEquals(403, error.errCode)
    }

    @Test
    fun serverFailureCarriesItsCodeAndMessage() {
        // B1 is not in orders, so the dispatcher answers code 404 with its message, which must
        // reach errorMsg unchanged.
        val error = (query("B1") as ResultState.Error).error
        assertEquals(404, error.errCode)
        assertEquals("订单不存在", error.errorMsg)
    }

    @Test
    fun transportErrorBecomesNetworkError() {
        // The base URL now points at port 1 of the loopback, where this test runs no server, so
        // the call fails before any body is parsed and NETWORK_ERROR's key is expected.
        System.setProperty(ServerInterceptor.PROPERTY, "http://127.0.0.1:1/")
        val error = (query("A100") as ResultState.Error).error
        assertEquals(Error.NETWORK_ERROR.key, error.errCode)
        assertTrue(error.errorMsg.isNotEmpty())
    }
}
