/*
 * Abstract binding for slide_view_1. It exposes ten id'd views as public final fields and keeps
 * the view model in mVm. The subclass constructor fills the fields from its mapped view array.
 * setVm is left to the subclass, which stores the model and schedules a rebind of the level and
 * remaining-count texts. getVm returns whatever was last set, and null before any call.
 */
package com.fenvanor.youqutao.databinding;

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
import androidx.databinding.ViewDataBinding;

/**
 * Views of slide_view_1, the native red-bag panel; variable vm is its SlideViewViewModel.
 */
public abstract class SlideView1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBigBg;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final ImageView ivLevelTx;
    @NonNull
    public final RecyclerView rvLevelRb;
    @NonNull
    public final RTextView tvBtnReceive;
    @NonNull
    public final TextView tvCurrRbLevel;
    @NonNull
    public final TextView tvKefu;
    @NonNull
    public final TextView tvNeedDiffLevel;
    @NonNull
    public final TextView tvRandomWithdraw;

    @Nullable
    protected SlideViewViewModel mVm;

    /**
     * localFieldCount is how many observables the subclass may watch; SlideView1BindingImpl passes
     * 2, one for each LiveData it binds.
     */
    protected SlideView1Binding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout clBigBg, ImageView ivAvatar, ImageView ivKefu, ImageView ivLevelTx, RecyclerView rvLevelRb, RTextView tvBtnReceive, TextView tvCurrRbLevel, TextView tvKefu, TextView tvNeedDiffLevel, TextView tvRandomWithdraw) {
        super(bindingComponent, root, localFieldCount);
        this.clBigBg = clBigBg;
        this.ivAvatar = ivAvatar;
        this.ivKefu = ivKefu;
        this.ivLevelTx = ivLevelTx;
        this.rvLevelRb = rvLevelRb;
        this.tvBtnReceive = tvBtnReceive;
        this.tvCurrRbLevel = tvCurrRbLevel;
        this.tvKefu = tvKefu;
        this.tvNeedDiffLevel = tvNeedDiffLevel;
        this.tvRandomWithdraw = tvRandomWithdraw;
    }

    /**
     * Setting the model through this method marks it dirty and schedules a rebind; writing mVm
     * directly would leave the texts stale.
     */
    public abstract void setVm(@Nullable SlideViewViewModel vm);

    @Nullable
    public SlideViewViewModel getVm() {
        return mVm;
    }
}
