/*
 * Coil image request configurer that leaves the builder unchanged.
 */
package com.fenvanor.base.ext

import coil.request.ImageRequest

object LoadFileLambda : (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
    }
}
