/*
 * Drives SlideView and WithDrawRandomRedBagActivity against the server whose URL HxtServer.start()
 * returns. Tests set an Account's level, cash and taken bags before loading and read its cash and
 * withdrawals afterwards. loadedSlideView builds a SlideView on a cash-out activity, gives it a
 * fresh view model, and waits until both the game data and the red bag config have arrived. Tests
 * then click views and poll with waitFor for server or view changes. setUp also sets the session
 * user, login token, game extra and a video ad id on the game SDK, and tearDown undoes these and
 * stops the server.
 */
package com.fenvanor.youqutao.ui.slideview

import com.fenvanor.youqutao.net.waitFor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.common.user.UserSession
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.ui.slideview.widthdraw.random.WithDrawRandomRedBagActivity
import com.jalnono.hxt.R
import com.jalnono.hxt.net.http.ServerInterceptor
import lib.base.data.cache.ExtraCache
import lib.base.game.data.GameExtra
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Account
import server.HxtServer
import java.math.BigDecimal

/** The side panel's red bags as the main screen joins it (a view model set, then both loads), and the cash-out screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SlideViewTest {

    /**
     * A fresh account per test, created in setUp; its token goes into the login info used for
     * requests.
     */
    private lateinit var account: Account

    @Before
    fun setUp() {
        System.setProperty(ServerInterceptor.PROPERTY, HxtServer.start())
        account = HxtServer.get().newAccount("slide")
        // Level 5 is the default, and the refusal test relies on it staying below the bag it
        // clicks.
        account.level = 5
        App.hostUrl = "https://api.youqutao.example/"
        GameConfig.loginInfo = ALiYunLoginBean(token = account.token)
        ExtraCache.setExtra(GameExtra("9"))
        UserSession.instance.setUserId(7)
        // Sets a video ad id for the reward-video step of the random bag claim. The SDK instance
        // is shared, so tearDown resets it to null.
        H5GameSdk.instance.csjAdInfo = CSJAdInfo().apply { video_ad_id = "945000001" }
    }

    @After
    fun tearDown() {
        H5GameSdk.instance.csjAdInfo = null
        UserSession.instance.setUserId(-1)
        System.clearProperty(ServerInterceptor.PROPERTY)
        HxtServer.stop()
    }

    private fun loadedSlideView(): Pair<SlideView, SlideViewViewModel> {
        // The view is built on this activity's context but not added to its content; only the
        // level bag test attaches it.
        val activity = Robolectric.buildActivity(WithDrawRandomRedBagActivity::class.java).setup().get()
        val slideView = SlideView(activity)
        val vm = SlideViewViewModel()
        slideView.setViewModel(vm)
        // Called right after setViewModel, so the loads it starts report to the new view model.
        slideView.refreshAfterReceive()
        waitFor { vm.gameData.value != null && vm.redBagConfig.value != null }
        return slideView to vm
    }

    @Test
    fun randomBagClaimedAfterTheRewardVideoCloses() {
        val (slideView, vm) = loadedSlideView()
        slideView.findViewById<View>(R.id.tvBtnReceive).performClick()
        // Waits for both the state and a positive server balance. randomBagsLeft at 2 then shows
        // the claim reached the server.
        waitFor { vm.receiveRandomRedBagState.value != null && account.cash.signum() > 0 }
        assertEquals(2, account.randomBagsLeft)
    }

    @Test
    fun levelBagAtThePlayersLevelIsClaimedAndShowsItsAmount() {
        account.level = 10
        val (slideView, vm) = loadedSlideView()
        (slideView.context as android.app.Activity).addContentView(slideView, ViewGroup.LayoutParams(-1, -1))
        val bags = slideView.findViewById<RecyclerView>(R.id.rvLevelRb)
        waitFor { bags.childCount > 0 }
        val bag = bags.getChildAt(0) as ViewGroup
        // A row's first three children are the level, the amount and the status text, in that
        // order.
        assertEquals(listOf("10级", "0.30元", "可领取"), (0..2).map { (bag.getChildAt(it) as TextView).text.toString() })
        // The header's second child shows the level 10 set on the account above.
        assertEquals("等级 10", ((slideView.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())

        bag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the clicked bag's dialog through its content frame, then clicks the text view
        // carrying the direct-claim label.
        val open = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until open.childCount).map { open.getChildAt(it) as TextView }.first { it.text == "直接领取" }.performClick()
        // Polls until the state is set and the first row's status text has changed, so the list
        // refresh is included.
        waitFor { vm.receiveLevelRbState.value != null && (bags.getChildAt(0) as ViewGroup).getChildAt(2).let { (it as TextView).text == "已领取" } }
        // BigDecimal.equals compares scale, so the account must hold 0.30 with two decimals.
        assertEquals(BigDecimal("0.30"), account.cash)
    }

    @Test
    fun levelBagAboveThePlayersLevelIsRefused() {
        val (slideView, _) = loadedSlideView()
        // The refusal is reported by toast, and cash is compared after setScale(2) so its scale
        // does not matter.
        slideView.findViewById<View>(R.id.clBigBg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("等级不足", ShadowToast.getTextOfLatestToast())
        assertEquals(BigDecimal("0.00"), account.cash.setScale(2))
    }

    @Test
    fun bigBagTappedBeforeThePlayerLoadsIsIgnored() {
        val activity = Robolectric.buildActivity(WithDrawRandomRedBagActivity::class.java).setup().get()
        val slideView = SlideView(activity)
        val vm = SlideViewViewModel()
        slideView.setViewModel(vm)
        // Only the config is loaded, not the player, so the click must show nothing, not even a
        // toast.
        vm.loadRedBagConfig()
        waitFor { vm.redBagConfig.value != null }
        slideView.findViewById<View>(R.id.clBigBg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lastBagIsCurrentWhenAllBeforeItAreClaimed() {
        account.level = 100
        // With the bags of levels 10 through 80 taken and level 100 reached, the current bag label
        // moves to the last bag.
        account.levelBagsTaken.addAll(listOf("10", "20", "30", "40", "60", "80"))
        val (slideView, _) = loadedSlideView()
        assertEquals("100级红包", slideView.findViewById<TextView>(R.id.tvCurrRbLevel).text.toString())
    }

    @Test
    fun cashOutScreenAppliesForTheChosenAmount() {
        // Worked numbers: starting from 1.00 and choosing the first of the three amount items
        // leaves 0.70, so that item is 0.30.
        account.cash = Account.money("1.00")
        account.wechat = "wx-slide"
        val activity = Robolectric.buildActivity(WithDrawRandomRedBagActivity::class.java).setup().get()
        val items = activity.findViewById<LinearLayout>(R.id.llItems)
        waitFor { items.childCount == 3 }
        items.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.tvApply).performClick()
        waitFor { account.withdrawals.size == 1 }
        assertEquals(BigDecimal("0.70"), account.cash)
        // The balance text updates after the apply, so it is polled rather than read once.
        waitFor { activity.findViewById<TextView>(R.id.tvMoney).text == "0.70元" }
    }
}
