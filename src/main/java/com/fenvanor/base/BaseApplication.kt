package com.fenvanor.base

import app.base.common.event.EventViewModel
import com.google.gson.Gson

/**
 * The Kotlin half's Application base, on the Java half's one: holds one Gson and the app-wide
 * event view model.
 */
open class BaseApplication : com.jalnono.hxt.app.BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: BaseApplication
        private val appGson by lazy { Gson() }
        private val appEventViewModel by lazy { EventViewModel() }

        fun getInstance(): BaseApplication = app

        fun getGson(): Gson = appGson

        fun getEventViewModel(): EventViewModel = appEventViewModel
    }
}
