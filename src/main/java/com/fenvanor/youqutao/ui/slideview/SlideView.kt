/*
 * Shows a full-size slide page with the player's avatar, a random red bag claim button and a
 * horizontal list of level red bags, all driven by a SlideViewViewModel. The host must call
 * setViewModel, which binds the layout and subscribes to five state LiveData objects. Clicks start
 * reward ads or ViewModel requests, and their results come back through those observers. Each
 * successful claim calls refreshAfterReceive, which reloads player info and red bag configuration
 * so the list, the current bag and the level gap are redrawn. The context must be a BaseActivity
 * because it is cast for lifecycle, loading dialogs and ads.
 */
package com.fenvanor.youqutao.ui.slideview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.dismissLoading
import com.fenvanor.base.ext.showLoading
import com.fenvanor.base.getAppContext
import com.fenvanor.base.getGson
import com.fenvanor.gamesdk.ad.csj.AdUtils
import com.fenvanor.youqutao.databinding.ItemLevelRbBinding
import com.fenvanor.youqutao.databinding.SlideView1Binding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.level.WithDrawLevelRbActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.random.WithDrawRandomRedBagActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnono.hxt.R
import com.google.gson.internal.LinkedTreeMap
import lib.common.app.ui.popup.ReceiveSuccessDialog
import lib.common.app.ui.widget.dialog.LevelRbOpenDialog
import lib.common.base.adapter.DataBindingAdapter
import lib.common.base.decoration.SpaceItemDecoration
import lib.common.base.toast.ToastUtil
import lib.common.util.display.DensityUtil
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class SlideView constructor(context : Context) : LinearLayout(context) {

    private lateinit var binding : SlideView1Binding
    private var rootView : View? = null

    private lateinit var receiveSuccessDialog: ReceiveSuccessDialog
    private lateinit var levelRbOpenDialog : LevelRbOpenDialog

    private lateinit var levelRbAdapter : DataBindingAdapter<RedBagConfigBean.RedBag,ItemLevelRbBinding>
    /**
     * The first bag in the list whose status is not "2", picked by setCurrRedBag after each config
     * load. The big background click and getLevelGap read it; it stays null until a non-empty list
     * has arrived.
     */
    private var currRedBag : RedBagConfigBean.RedBag? = null

    /**
     * Level data parsed from the red bag configuration. It is separate from viewModel.gameData,
     * which comes from player info and is what the click handlers compare against.
     */
    private var gameData : RedBagConfigBean.GameData? = null
    /**
     * Set only in setViewModel. Any click handler that runs before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var viewModel : SlideViewViewModel

    init {
        initView()
    }

    /**
     * Runs from init, so the dialogs and the adapter exist before setViewModel is called.
     */
    private fun initView(){
        removeAllViews()
        isFocusable = false
        isClickable = false
        // -1 is MATCH_PARENT, so both this view and the inflated root fill their parent.
        layoutParams = LayoutParams(-1,-1)
        receiveSuccessDialog = ReceiveSuccessDialog(context)
        levelRbOpenDialog = LevelRbOpenDialog(context)
        if (rootView == null){
            rootView = LayoutInflater.from(context).inflate(R.layout.slide_view_1,null,true)
            // DataBindingUtil.bind returns null for a layout without a data-binding root, and the
            // !! then throws.
            binding = DataBindingUtil.bind(rootView!!)!!
            // Casting the context ties LiveData bindings in the layout to the activity's
            // lifecycle; any other context type throws ClassCastException here.
            binding.lifecycleOwner = (context as BaseActivity<*>)
            binding.tvBtnReceive.setOnClickListener { onBtnReceiveClick(it) }
            binding.tvRandomWithdraw.setOnClickListener { onRandomWithdrawClick(it) }
        }
        addView(rootView)
        rootView!!.layoutParams = LayoutParams(-1,-1)

        // The adapter starts empty and is filled only when the red bag config observer calls
        // setNewInstance.
        levelRbAdapter = DataBindingAdapter(R.layout.item_level_rb, mutableListOf(), 1)
        binding.rvLevelRb.apply {
            adapter = levelRbAdapter
            layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            addItemDecoration(
                SpaceItemDecoration(
                    0,0,DensityUtil.dp2px(context,10f)
                )
            )
        }
        levelRbAdapter.setOnItemClickListener { adapter, view, position -> onLevelRbItemClick(adapter,view,position) }
        binding.clBigBg.setOnClickListener { onBigBgClick(it) }
        binding.ivLevelTx.setOnClickListener { onLevelTxClick(it) }
        binding.ivKefu.setOnClickListener { onKefuIconClick(it) }
        binding.tvKefu.setOnClickListener { onKefuTextClick(it) }
    }

    private fun onBtnReceiveClick(it : View){
        // The claim is blocked only when the random bag has loaded and canGetNum is 0. If it has
        // not loaded yet, the ad still plays.
        if (viewModel.randomRedBag.value!=null&&viewModel.randomRedBag.value!!.canGetNum == 0){
            ToastUtil.show("等级未达成")
            return
        }
        val activity = context as BaseActivity<*>
        activity.showLoading()
        // The first two callbacks only hide the loading dialog; only the third one sends the claim
        // request. The result arrives in the receiveRandomRedBagState observer.
        AdUtils.initRewardVideoAd(activity, {
            activity.dismissLoading()
        }, {
            activity.dismissLoading()
        }, {
            viewModel.receiveRandomRedBag()
        })
    }

    private fun onRandomWithdrawClick(it : View){
        context.startActivity(Intent(context,WithDrawRandomRedBagActivity::class.java))
    }

    private fun onLevelRbItemClick(adapter: BaseQuickAdapter<*,*>,view : View, position : Int){
        // The level is a numeric string; toInt throws NumberFormatException on anything else. Any
        // status other than "0", "1" or "2" does nothing.
        val item = adapter.data[position] as RedBagConfigBean.RedBag
        val gameData = viewModel.gameData.value?:return
        if (gameData.level<item.level.toInt()){
            ToastUtil.show("等级不足")
            return
        }
        when(item.status){
            "0" -> ToastUtil.show("等级不足")
            "1" -> receiveLevelRb(item)
            "2" -> ToastUtil.show("该红包已领取.")
        }
    }

    private fun onBigBgClick(it : View){
        // Returns silently until a config with at least one bag has set currRedBag.
        currRedBag?:return
        // Clicks are ignored until player info has produced gameData.
        val gameData = viewModel.gameData.value?:return
        if(gameData.level < currRedBag!!.level.toInt()){
            ToastUtil.show("等级不足")
            return
        }
        when(currRedBag!!.status){
            "0" -> ToastUtil.show("等级不足")
            "1" -> receiveLevelRb(currRedBag!!)
            "2" -> ToastUtil.show("该红包已领取.")
        }
    }

    private fun onLevelTxClick(it : View){
        context.startActivity(Intent(context,WithDrawLevelRbActivity::class.java))
    }

    private fun onKefuIconClick(it : View){
        openCustomerService()
    }

    private fun onKefuTextClick(it : View){
        openCustomerService()
    }

    /**
     * After LinearLayout measures itself, every child is measured again with this view's own
     * specs, so the inflated root gets the same constraints as the SlideView.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val cc = childCount
        if (cc > 0){
            for (i in 0 until cc){
                getChildAt(i).measure(widthMeasureSpec,heightMeasureSpec)
            }
        }
    }

    /**
     * Must run once before any interaction: it sets the lateinit viewModel, exposes it to the
     * layout and registers all observers.
     */
    fun setViewModel(viewModel : SlideViewViewModel){
        this.viewModel = viewModel
        binding.vm = this.viewModel
        this.observeViewModel()
    }

    fun observeViewModel(){
        val activity = context as BaseActivity<*>
        viewModel.apply {
            playerInfoState.observe(activity){
                parseState(activity,it,{
                    this@apply.playerInfo.value = it
                    // Gson turns an untyped gameData field into a LinkedTreeMap. It is written
                    // back to JSON and parsed into the typed class. Any other value, such as null,
                    // yields a default GameData.
                    if (it.gameData is LinkedTreeMap<*, *>) {
                        val ivAvatar = binding.ivAvatar
                        val headImg = it.headImg
                        val imageLoader = Coil.imageLoader(getAppContext())
                        // Anything without an http(s) scheme is treated as a local file path
                        val builder = if (!headImg!!.startsWith("http://") && !headImg.startsWith("https://")) {
                            ImageRequest.Builder(ivAvatar.context).data(File(headImg))
                        } else {
                            ImageRequest.Builder(ivAvatar.context).data(headImg)
                        }.target(ivAvatar)
                        builder.allowHardware(false)
                        imageLoader.enqueue(builder.build())
                        this@apply.gameData.value = getGson().fromJson(
                            getGson().toJson(it.gameData),
                            PlayerInfoBean.GameData::class.java
                        )
                    } else {
                        this@apply.gameData.value = PlayerInfoBean.GameData()
                    }
                })
            }

            redBagConfigState.observe(activity){
                parseState(activity,it,{
                    this@apply.randomRedBag.value = it.randomRedBag
                    this@apply.redBagConfig.value = it
                    // Uses the same LinkedTreeMap round trip as player info, but stores into this
                    // view's field rather than the ViewModel.
                    this@SlideView.gameData = if (it.gameData is LinkedTreeMap<*, *>) {
                        getGson().fromJson(
                            getGson().toJson(it.gameData),
                            RedBagConfigBean.GameData::class.java
                        )
                    } else {
                        RedBagConfigBean.GameData()
                    }
                    // A positive canGetNum gives the colored background and one label. Zero or
                    // less gives the grey background and the other label.
                    binding.tvBtnReceive.helper.setBackgroundColorNormal(Color.parseColor(if(it.randomRedBag.canGetNum > 0) "#C55B5B" else "#CCCCCC"))
                    binding.tvBtnReceive.text = if(it.randomRedBag.canGetNum > 0) "领取" else "未达成"
                    // The order matters: the list must be replaced before setCurrRedBag reads it,
                    // and getLevelGap reads currRedBag, so it must run after the current bag is
                    // chosen.
                    levelRbAdapter.setNewInstance(it.redBags)
                    setCurrRedBag(0)
                    if (this@SlideView.gameData != null) {
                        binding.tvNeedDiffLevel.text = getLevelGap(this@SlideView.gameData!!.level).toString()
                    }
                },{
                    ToastUtil.show(it.errorMsg)
                })
            }

            receiveRandomRedBagState.observe(activity){
                parseState(activity,it,{
                    // Reloads player info and config before the success dialog appears, so the
                    // page already shows the updated state behind it.
                    refreshAfterReceive()
                    receiveSuccessDialog.show(true,"${it.addMoney}元"){
                        context.startActivity(Intent(context,WithDrawRandomRedBagActivity::class.java))
                    }
                },{
                    ToastUtil.show(it.errorMsg)
                })
            }

            receiveLevelRbState.observe(activity){
                parseState(activity,it,{
                    refreshAfterReceive()
                    receiveSuccessDialog.show(true,"${it.addMoney}元"){
                        context.startActivity(Intent(context,WithDrawLevelRbActivity::class.java))
                    }
                },{
                    ToastUtil.show(it.errorMsg)
                })
            }

            levelRandomMoneyState.observe(activity){
                parseState(activity,it,{
                    // Reached through loadLevelRbMoney for bags with money "0". It stores the
                    // fetched amount and then opens the dialog for it.
                    currLevelRandomRbMoney.value = it.money
                    receiveLevelRandomRb()
                },{
                    ToastUtil.show(it.errorMsg)
                })
            }
        }
    }

    /**
     * Public alias that reloads both player info and red bag configuration.
     */
    fun refresh() = refreshAfterReceive()

    fun refreshAfterReceive(){
        viewModel.loadPlayerInfo()
        viewModel.loadRedBagConfig()
    }

    private fun multiplyMoney(money : Double,multiPly : Double) : BigDecimal{
        // BigDecimal(double) keeps the exact binary value, and the result is rounded HALF_UP to
        // two places. For example, 0.35 times 2 gives 0.70.
        return BigDecimal(money).multiply(BigDecimal(multiPly)).setScale(2,RoundingMode.HALF_UP)
    }

    private fun receiveLevelRandomRb(){
        // These three values must already be set: receiveLevelRb sets the id and the double flag
        // before loading, and the observer sets the money. Any null throws here.
        val id = viewModel.currLevelRandomRbConfigId.value!!
        val double = viewModel.currLevelRandomRbIsCanDouble.value!!
        val level = viewModel.currLevelRandomRbMoney.value!!
        // Doubles the fetched amount. With 0.35 fetched, the dialog shows "0.35" and "0.70" is
        // passed on as the claim amount for the ad path.
        val money = multiplyMoney(level.toDouble(),2.0).toString()
        levelRbOpenDialog.show(
            true,
            false,
            double,
            level,{
                receiveRedBag(true,id,money)
            },{
                receiveRedBag(false,id,money)
            },{
                receiveRedBag(false,id,money)
            }
        )
    }

    private fun receiveLevelRb(item : RedBagConfigBean.RedBag) {
        // A bag at level 60 or higher gets the double flag. With money "1.00" at level 60, the
        // dialog shows "0.50" while receiveRedBag still gets "1.00".
        val flag = item.level.toInt() >= 60
        // Money "0" means the amount is not in the config. The id and flag are stored first, then
        // loadLevelRbMoney is called, and the dialog opens from the levelRandomMoneyState
        // observer.
        if (item.money == "0"){
            viewModel.currLevelRandomRbIsCanDouble.value = flag
            viewModel.currLevelRandomRbConfigId.value = item.id
            viewModel.loadLevelRbMoney()
            return
        }
        val money = if (flag) divideMoney(item.money.toDouble(),2.0).toString() else item.money
        levelRbOpenDialog.show(
            true,
            false,
            item.level.toInt()>=60,
            money,{
                receiveRedBag(true,item.id,item.money)
            },{
                receiveRedBag(false,item.id,item.money)
            },{
                receiveRedBag(false,item.id,item.money)
            }
        )
    }

    /**
     * With ad true, the server is asked only from the second callback of the dialog that opens
     * after the ad's third callback, with claim type "1". Without an ad, claim type "0" is sent at
     * once.
     */
    private fun receiveRedBag(ad : Boolean = false,id : String,money : String){
        if (ad){
            val activity = context as BaseActivity<*>
            activity.showLoading()
            AdUtils.initRewardVideoAd(activity,{
                activity.dismissLoading()
            },{
                activity.dismissLoading()
            },{
                levelRbOpenDialog.show(
                    true,
                    true,
                    false,
                    money
                ,{
                    },{
                        viewModel.receiveLevelRb(id,"1")
                    },{
                    }
                )
            })
        }
        else{
            viewModel.receiveLevelRb(id,"0")
        }
    }

    private fun openCustomerService(){
        val intent = Intent(context, CommonWebActivity::class.java)
        // The page opens in CommonWebActivity, which receives it through the "url" and "title"
        // extras.
        intent.putExtra("url", "https://support.example/kchat/YOUR_CHAT_ID")
        intent.putExtra("title", "客服")
        context.startActivity(intent)
    }

    private fun divideMoney(money : Double,divide : Double) : BigDecimal{
        // Division by 2 always terminates, so BigDecimal.divide needs no MathContext here. For
        // example, 1.00 / 2 gives 0.50.
        return BigDecimal(money).divide(BigDecimal(divide)).setScale(2,RoundingMode.HALF_UP)
    }

    /**
     * Returns how many levels remain before currRedBag. For example, level 12 against a level-20
     * bag gives 8. It returns 0 when the level is reached or no current bag exists.
     */
    private fun getLevelGap(level : Int) : Int{
        val list = levelRbAdapter.data
        currRedBag?.let {
            return if (level < it.level.toInt()){
                it.level.toInt() - level
            }
            else{
                0
            }
        }
        return 0

    }

    /**
     * Starts at index and recurses forward while the bag has status "2". The bound is the list size,
     * so with four bags and the first three at "2" it reaches index 3. index must be within the
     * list.
     */
    private fun setCurrRedBag(index : Int){
        val redBags = levelRbAdapter.data
        if (redBags.isEmpty()) return
        val item = redBags[index] as RedBagConfigBean.RedBag
        currRedBag = redBags[index] as RedBagConfigBean.RedBag
        // Scrolls the list so the chosen bag is visible, and labels it with its level.
        binding.rvLevelRb.smoothScrollToPosition(index)
        binding.tvCurrRbLevel.text = "${item.level}级红包"

        val currRb = redBags[index] as RedBagConfigBean.RedBag

        if (currRb.status == "2" && index+1 < redBags.size ){
            setCurrRedBag(index+1)
        }
    }

    fun release(){
    }
}
