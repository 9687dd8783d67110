package lib.common.base.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter whose rows are data-binding layouts: each row's item is set as the variable brId.
 */
open class DataBindingAdapter<T, VB : ViewDataBinding>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>?,
    private val brId: Int
) : BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutResId, data) {

    /** Rows given as a read-only list (the withdraw-log beans) are copied into the adapter's own list. */
    @JvmName("setNewInstanceList")
    fun setNewInstance(list: List<T>?) = setNewInstance(list?.toMutableList())

    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        holder.dataBinding?.apply {
            setVariable(brId, item)
            executePendingBindings()
        }
    }
}
