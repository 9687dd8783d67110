/*
 * Concrete binding for activity_login. It finds every identified view of an inflated tree in one
 * pass, hands those views to the parent class, and keeps a dirty flag for the binding lifecycle. A
 * static table maps each view id to a slot index. mapBindings walks the root with that table and
 * returns a 40-slot array, whose slot 0 is the root ConstraintLayout. The private constructor
 * casts the slots into the parent's fields, then tags the root and marks itself dirty. No
 * expressions or variables are bound, so executeBindings only clears the flag and never touches a
 * view.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnono.hxt.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because no included layouts are described for this layout, so mapBindings has nothing
     * of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot index from 1 to 39, and index 0 is kept for the root view. For
        // example, R.id.btn_login_pwd is put at 23, so bindings[23] is later cast to Button and
        // becomes btnLoginPwd. A new id needs an unused index and a larger slot count in the
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.btn_wx_login, 3);
        sViewsWithIds.put(R.id.ll_other_login_type, 4);
        sViewsWithIds.put(R.id.btn_phone_login, 5);
        sViewsWithIds.put(R.id.pp_lr, 6);
        sViewsWithIds.put(R.id.phone_rt, 7);
        sViewsWithIds.put(R.id.phone_login, 8);
        sViewsWithIds.put(R.id.phone_edit, 9);
        sViewsWithIds.put(R.id.cb_agree, 10);
        sViewsWithIds.put(R.id.yonghu, 11);
        sViewsWithIds.put(R.id.yingsi, 12);
        sViewsWithIds.put(R.id.cl_type, 13);
        sViewsWithIds.put(R.id.tv_login_type, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.til_pwd, 16);
        sViewsWithIds.put(R.id.et_pwd, 17);
        sViewsWithIds.put(R.id.til_pwd_ce, 18);
        sViewsWithIds.put(R.id.et_pwd_ce, 19);
        sViewsWithIds.put(R.id.tv_captch, 20);
        sViewsWithIds.put(R.id.tv_login_capture_btn, 21);
        sViewsWithIds.put(R.id.tv_pwd_forget_btn, 22);
        sViewsWithIds.put(R.id.btn_login_pwd, 23);
        sViewsWithIds.put(R.id.ll_wx, 24);
        sViewsWithIds.put(R.id.rb_wx, 25);
        sViewsWithIds.put(R.id.ll_ks, 26);
        sViewsWithIds.put(R.id.rb_ks, 27);
        sViewsWithIds.put(R.id.ll_phone, 28);
        sViewsWithIds.put(R.id.rb_phone, 29);
        sViewsWithIds.put(R.id.cb_agreet, 30);
        sViewsWithIds.put(R.id.yonghut, 31);
        sViewsWithIds.put(R.id.yingsit, 32);
        sViewsWithIds.put(R.id.iv_logot, 33);
        sViewsWithIds.put(R.id.ll_debug_config, 34);
        sViewsWithIds.put(R.id.rg_host, 35);
        sViewsWithIds.put(R.id.rb_host_release, 36);
        sViewsWithIds.put(R.id.rb_host_test, 37);
        sViewsWithIds.put(R.id.et_channel, 38);
        sViewsWithIds.put(R.id.tv_ok, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the tree once, then chains to the private constructor with the resulting array. The
     * slot count of 40 is the highest index in sViewsWithIds, 39, plus one for the root. An index
     * at or above the count would fall outside the array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slots and forwards them positionally. The casts follow the parent
     * constructor's parameter order, not the index order, which is why the indexes jump around
     * (23, 5, 3, 10, and so on).
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing observable is tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.REditText) bindings[38]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[33]
            , (com.ruffian.library.widget.RLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root, which is not listed in sViewsWithIds. It is kept in a private field
        // because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, once the mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * The field starts as all ones, but this call at the end of construction replaces that with 1.
     * It then asks the base class to schedule a binding pass. The lock guards the flag against
     * executeBindings running on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, because invalidateAll
     * leaves the flag at 1. There are no included child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id. No field here holds a variable, and
     * executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock. With no expressions to evaluate, a binding pass
     * changes no view, so repeated passes leave the views as they are.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
