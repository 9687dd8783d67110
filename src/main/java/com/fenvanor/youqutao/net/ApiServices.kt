/*
 * Function access to apiService: each call returns whatever apiService holds at that time.
 */
package com.fenvanor.youqutao.net

fun getApiService(): ApiService = apiService
