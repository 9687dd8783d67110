/*
 * Fills one level red-bag row from its RedBag. setItem stores the item, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings later turns level, money and status into text for three
 * TextViews. invalidateAll sets bit 0x2 instead, which forces the same pass with the current item.
 * The flags change only under the object's lock.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import com.fenvanor.youqutao.net.model.RedBagConfigBean.RedBag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLevelRbBindingImpl extends ItemLevelRbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills the four slots from the layout's bound views alone: the
     * LinearLayout root and three TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLevelRbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLevelRbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites any pending 0x1, which does no
                // harm because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted as the item; any other id returns false and leaves the row
        // unchanged.
        if (1 == variableId) {
            setItem((RedBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RedBag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying the flags and zeroing them under the lock means a setItem that arrives during a pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedBag item = mItem;
        String itemLevel = null;
        String itemMoney = null;
        String itemStatus = null;

        // For level 5, money "0" and status "1", the row shows 5级, 随机金额 and 可领取. Money "3" gives
        // 3元, and any status other than "1" or "2" gives 未达成.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemLevel = item.getLevel() + "级";
            itemMoney = "0".equals(item.getMoney()) ? "随机金额" : item.getMoney() + "元";
            itemStatus = "2".equals(item.getStatus()) ? "已领取" : "1".equals(item.getStatus()) ? "可领取" : "未达成";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLevel);
            TextViewBindingAdapter.setText(this.mboundView2, itemMoney);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
