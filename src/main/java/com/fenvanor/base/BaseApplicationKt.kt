/*
 * Lazy top-level shortcuts to the application, its Gson and its event view model, each fetched
 * once on first read.
 */
package com.fenvanor.base

import app.base.common.event.EventViewModel
import com.google.gson.Gson

val appContext: BaseApplication by lazy { BaseApplication.getInstance() }

val gson: Gson by lazy { BaseApplication.getGson() }

val eventViewModel: EventViewModel by lazy { BaseApplication.getEventViewModel() }
