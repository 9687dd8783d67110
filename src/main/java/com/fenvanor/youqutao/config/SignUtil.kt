package com.fenvanor.youqutao.config

import java.security.MessageDigest

object SignUtil {

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    fun sign(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
