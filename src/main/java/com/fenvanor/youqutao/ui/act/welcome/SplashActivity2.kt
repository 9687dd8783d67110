/*
 * Sets no layout and, 200 ms after creation, opens SplashActivity on the main thread, sets
 * UserSession state to 1 and finishes, so it only forwards to the startup screen.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lib.core.base.session.UserSession

class SplashActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200L)
            startActivity(Intent(this@SplashActivity2, SplashActivity::class.java))
            UserSession.getInstance().setState(1)
            finish()
        }
    }

}
