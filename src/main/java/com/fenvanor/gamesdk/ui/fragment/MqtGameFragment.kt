/*
 * Shows a start screen whose start button opens MqtCenGameActivity. Its video button flips an
 * in-memory flag between 1 and 0 and swaps the button's icon to match.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.content.Intent
import com.fenvanor.base.base.BaseFragment
import com.jalnono.hxt.R
import com.fenvanor.gamesdk.databinding.FragmentMqtGameBinding
import com.fenvanor.gamesdk.ui.activity.MqtCenGameActivity

class MqtGameFragment : BaseFragment<FragmentMqtGameBinding>() {
    companion object {
        fun create() = newInstance()
        fun newInstance(): MqtGameFragment {
            return MqtGameFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mqt_game

    override fun init() {
    }

    override fun setClickListener() {
        binding.startClick.setOnClickListener {
            startActivity(
                Intent(
                    context, MqtCenGameActivity::class.java
                )
            )
        }

        binding.vedioAction.setOnClickListener {
            if(videoState == 1){
                videoState = 0
                binding.vedioAction.setImageResource(R.mipmap.video_close)
            }else{
                videoState = 1
                binding.vedioAction.setImageResource(R.mipmap.video_open)
            }

        }
    }
    /**
     * Starts at 1, the value paired with the video_open icon in the listener. It lives only in
     * this instance, so a recreated fragment starts at 1 again.
     */
    var videoState = 1
    override fun initData() {

    }



}
