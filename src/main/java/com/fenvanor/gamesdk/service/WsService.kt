package com.fenvanor.gamesdk.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The game screens' background service. Nothing binds to it; the screens stop it when they close.
 */
class WsService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
