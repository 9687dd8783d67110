package com.fenvanor.base.device

import lib.core.base.util.DeviceInfo

// the OAID, or "" before it is known
val deviceIds: String get() = DeviceInfo.oaid
