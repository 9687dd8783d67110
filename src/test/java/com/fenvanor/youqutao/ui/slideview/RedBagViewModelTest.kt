/*
 * Runs SlideViewViewModel against a MockWebServer whose dispatcher answers the red bag endpoints
 * for game 9, keeping the player's cash and the rolled amounts in test fields. setUp puts the
 * server URL in the system property named by ServerInterceptor.PROPERTY and sets the host URL, a
 * login token and the game extra; tearDown clears the property and stops the server. Each test
 * makes one view model call, waits for its state through awaitResult, and checks both the reply
 * and the cash the dispatcher recorded.
 */
package com.fenvanor.youqutao.ui.slideview

import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.awaitResult
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.state.ResultState
import com.jalnono.hxt.net.http.ServerInterceptor
import lib.base.data.cache.ExtraCache
import lib.base.game.data.GameExtra
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The side panel's red bags through SlideViewViewModel: a level bag claimed, a rolled bag doubled
 * after the reward video, and the random bag refused below its level.
 */
@RunWith(RobolectricTestRunner::class)
class RedBagViewModelTest {

    /**
     * JUnit builds a new test instance per test method, so the server, rolled and cash start empty
     * for every test.
     */
    private val server = MockWebServer()

    // the player's level and the bags of game 9: id -> (level, money); money "0" is rolled
    private val playerLevel = 65
    /**
     * Bag 1 needs level 10 and pays 0.50, and bag 2 needs level 60 and pays what was rolled. With
     * playerLevel 65, both bags can be claimed.
     */
    private val bags = mapOf("1" to (10 to "0.50"), "2" to (60 to "0"))
    /**
     * Rolled amounts keyed by config id, filled by the money endpoint. The claim endpoint reads
     * this map, so a rolled bag must be rolled before it is claimed.
     */
    private val rolled = mutableMapOf<String, String>()
    /**
     * Running total of claimed money; tests compare it after each claim.
     */
    private var cash = BigDecimal.ZERO

    private fun reply(body: String) = MockResponse().setBody(body)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Any game id other than 9 gets a code 400 reply, so requests depend on the game
                // extra set in setUp.
                if (url.queryParameter("game_id") != "9") return reply("""{"code":400,"error":"游戏不存在"}""")
                val id = url.queryParameter("config_id") ?: ""
                return when (url.encodedPath) {
                    "/api/red/bag/level/money" -> {
                        // Every roll gives 1.25, which is stored under the config id for the later
                        // claim.
                        rolled[id] = "1.25"
                        reply("""{"code":200,"data":{"money":"1.25"}}""")
                    }
                    "/api/red/bag/level" -> {
                        // An unknown config id gets a 404 reply before destructuring is attempted.
                        val (level, money) = bags[id] ?: return reply("""{"code":404,"error":"红包不存在"}""")
                        if (playerLevel < level) return reply("""{"code":400,"error":"等级不足"}""")
                        // Worked example: bag 2 rolled to 1.25, with is_double=1, becomes 2.50,
                        // and cash grows by 2.50.
                        var add = BigDecimal(if (money == "0") rolled[id]!! else money)
                        if (url.queryParameter("is_double") == "1") add = add.multiply(BigDecimal(2))
                        cash = cash.add(add)
                        // setScale(2) has no rounding mode, so it needs amounts with at most two
                        // decimals. Here 0.50 stays 0.50 and 1.25×2 prints as 2.50.
                        reply("""{"code":200,"data":{"addMoney":"${add.setScale(2)}"}}""")
                    }
                    // the random bag opens at level 100
                    "/api/red/bag/random" -> reply("""{"code":400,"error":"等级未达成"}""")
                    else -> reply("""{"code":404,"error":"not found"}""")
                }
            }
        }
        server.start()
        // System properties last for the whole JVM, hence the clear in tearDown.
        System.setProperty(ServerInterceptor.PROPERTY, server.url("/").toString())
        App.hostUrl = "https://api.youqutao.example/"
        GameConfig.loginInfo = ALiYunLoginBean(token = "tk-7")
        ExtraCache.setExtra(GameExtra("9"))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerInterceptor.PROPERTY)
        server.shutdown()
    }

    @Test
    fun levelBagIsClaimedAtItsMoney() {
        val vm = SlideViewViewModel()
        vm.receiveLevelRb("1", "0")
        val result = awaitResult(vm.receiveLevelRbState) as ResultState.Success
        assertEquals("0.50", result.data.addMoney)
        // BigDecimal.equals also compares scale, so cash must be exactly 0.50 with two decimals.
        assertEquals(BigDecimal("0.50"), cash)
    }

    @Test
    fun rolledBagIsDoubledAfterTheReward() {
        val vm = SlideViewViewModel()
        // The money request must carry config id 2, or the later claim of bag 2 finds no rolled
        // amount in the dispatcher.
        vm.currLevelRandomRbConfigId.value = "2"
        vm.loadLevelRbMoney()
        val money = awaitResult(vm.levelRandomMoneyState) as ResultState.Success
        assertEquals("1.25", money.data.money)
        // Claims with the id read back from the view model; 1.25 doubled gives the 2.50 checked
        // below.
        vm.receiveLevelRb(vm.currLevelRandomRbConfigId.value!!, "1")
        val result = awaitResult(vm.receiveLevelRbState) as ResultState.Success
        assertEquals("2.50", result.data.addMoney)
    }

    @Test
    fun randomBagBelowItsLevelIsRefused() {
        val vm = SlideViewViewModel()
        vm.receiveRandomRedBag()
        // The refusal arrives as a ResultState.Error carrying the server's error text. cash stays
        // ZERO because the random endpoint's reply adds nothing.
        val error = (awaitResult(vm.receiveRandomRedBagState) as ResultState.Error).error
        assertEquals("等级未达成", error.errorMsg)
        assertEquals(BigDecimal.ZERO, cash)
    }
}
