/*
 * Names DataBindingAdapter BindingAdapter, with the same row and binding types.
 */
package d.core.ui.adapter

typealias BindingAdapter<T, VB> = lib.common.base.adapter.DataBindingAdapter<T, VB>
