/*
 * Binds slide_view_1 to a SlideViewViewModel. Ten id'd views go to the base fields, and two
 * further TextViews show the player's level and how many random red bags are left. The dirty bits
 * are: 0x1 when the game-data LiveData changed, 0x2 when the random-bag LiveData changed, 0x4 when
 * a new model was set, and 0x8 for invalidateAll. executeBindings subscribes to both LiveData
 * objects and rewrites each text only when its own bit, the model bit or the invalidate bit is
 * set. A change in one LiveData leaves the other text untouched.
 */
package com.fenvanor.youqutao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.fenvanor.youqutao.net.model.PlayerInfoBean;
import com.fenvanor.youqutao.net.model.RedBagConfigBean;

import com.jalnono.hxt.R;

public class SlideView1BindingImpl extends SlideView1Binding {

    // views
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;

    /**
     * Gives each id'd view its slot in the bindings array; slots 11 and 12 are the two TextViews
     * bound to expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clBigBg, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivKefu, 3);
        sViewsWithIds.put(R.id.ivLevelTx, 4);
        sViewsWithIds.put(R.id.rvLevelRb, 5);
        sViewsWithIds.put(R.id.tvBtnReceive, 6);
        sViewsWithIds.put(R.id.tvCurrRbLevel, 7);
        sViewsWithIds.put(R.id.tvKefu, 8);
        sViewsWithIds.put(R.id.tvNeedDiffLevel, 9);
        sViewsWithIds.put(R.id.tvRandomWithdraw, 10);
    }

    public SlideView1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the id'd views at 1 to 10, and the two bound TextViews at
        // 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SlideView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (RTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable SlideViewViewModel vm) {
        mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlideViewViewModel vm = mVm;
        MutableLiveData<PlayerInfoBean.GameData> vmGameData = null;
        PlayerInfoBean.GameData vmGameDataGetValue = null;
        MutableLiveData<RedBagConfigBean.RandomRedBag> vmRandomRedBag = null;
        RedBagConfigBean.RandomRedBag vmRandomRedBagGetValue = null;
        String vmGameDataLevel = null;
        String vmRandomRedBagCanGetNum = null;

        // 0xd is 0x1 | 0x4 | 0x8. updateLiveDataRegistration points slot 0 at the current
        // LiveData, dropping the old one when the model changes or is null. With no value the
        // level falls back to 0; level 7 shows as the prefix followed by 7.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                vmGameData = vm.getGameData();
            }
            updateLiveDataRegistration(0, vmGameData);
            if (vmGameData != null) {
                vmGameDataGetValue = vmGameData.getValue();
            }
            vmGameDataLevel = "等级 " + (vmGameDataGetValue != null ? vmGameDataGetValue.getLevel() : 0);
        }
        // 0xe is 0x2 | 0x4 | 0x8, and the same steps run on slot 1. A canGetNum of 3 shows as the
        // prefix, 3 and the suffix; a missing value shows 0.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                vmRandomRedBag = vm.getRandomRedBag();
            }
            updateLiveDataRegistration(1, vmRandomRedBag);
            if (vmRandomRedBag != null) {
                vmRandomRedBagGetValue = vmRandomRedBag.getValue();
            }
            vmRandomRedBagCanGetNum = "今日还可领 " + (vmRandomRedBagGetValue != null ? vmRandomRedBagGetValue.getCanGetNum() : 0) + " 个红包";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmGameDataLevel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmRandomRedBagCanGetNum);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 2) {
            setVm((SlideViewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed, which is how LiveData reports. Slot 0 sets 0x1
        // and slot 1 sets 0x2, and the masks route each bit to one text. LiveData updates reach
        // this method only while a lifecycle owner is set on the binding.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
