/*
 * Each function forwards to showLoadingExt or dismissLoadingExt on its receiver. Every show
 * variant defaults its message to 加载中..., and fragments get two pairs of names for the same two
 * calls.
 */
package com.fenvanor.base.ext

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseFragment

// The names the screens call the loading dialog helpers by.

fun BaseActivity<*>.showLoading(message: String = "加载中...") = showLoadingExt(message)

fun BaseActivity<*>.dismissLoading() = dismissLoadingExt()

fun BaseFragment<*>.loading(message: String = "加载中...") = showLoadingExt(message)

fun BaseFragment<*>.stopLoading() = dismissLoadingExt()

fun BaseFragment<*>.showLoadingDialog(message: String = "加载中...") = showLoadingExt(message)

fun BaseFragment<*>.hideLoadingDialog() = dismissLoadingExt()
