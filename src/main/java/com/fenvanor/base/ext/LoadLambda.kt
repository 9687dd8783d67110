/*
 * Coil image request configurer that turns off hardware bitmaps for each request.
 */
package com.fenvanor.base.ext

import coil.request.ImageRequest

object LoadLambda : (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
        builder.allowHardware(false)
    }
}
