/*
 * Names DataBindingAdapter BindingQuickAdapter, keeping its row and binding types.
 */
package core.common.ui.adapter

typealias BindingQuickAdapter<T, VB> = lib.common.base.adapter.DataBindingAdapter<T, VB>
