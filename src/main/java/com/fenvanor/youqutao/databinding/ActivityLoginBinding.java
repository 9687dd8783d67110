/*
 * Holds typed references to the views of the activity_login layout and provides the entry points
 * that create or attach them. Each static inflate or bind call ends in a ViewDataBinding helper
 * keyed by R.layout.activity_login, and that helper's result is cast to this type. The concrete
 * subclass then passes each looked-up view into the constructor here. Callers reach widgets
 * through the public final fields instead of findViewById. Because the fields are final, they are
 * fixed once construction ends and stay tied to one inflated view tree. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnono.hxt.R;
import com.google.android.material.textfield.TextInputLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginPwd;

  @NonNull
  public final LinearLayout btnPhoneLogin;

  @NonNull
  public final RTextView btnWxLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgreet;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final REditText etChannel;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdCe;

  @NonNull
  public final RImageView ivLogo;

  @NonNull
  public final RImageView ivLogot;

  @NonNull
  public final RLinearLayout llDebugConfig;

  @NonNull
  public final LinearLayout llKs;

  @NonNull
  public final LinearLayout llOtherLoginType;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final RTextView phoneRt;

  @NonNull
  public final LinearLayout ppLr;

  @NonNull
  public final RadioButton rbHostRelease;

  @NonNull
  public final RadioButton rbHostTest;

  @NonNull
  public final RadioButton rbKs;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgHost;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final TextInputLayout tilPwdCe;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCaptch;

  @NonNull
  public final TextView tvLoginCaptureBtn;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final TextView tvPwdForgetBtn;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yingsit;

  @NonNull
  public final TextView yonghu;

  @NonNull
  public final TextView yonghut;

  /**
   * Stores each view argument in the matching field, and hands _bindingComponent, _root and
   * _localFieldCount to ViewDataBinding unchanged. The arguments are positional, so a caller's
   * order of views must follow this parameter list exactly. Two CheckBoxes, several EditTexts and
   * many TextViews share a type, so swapping two of them would still compile and would bind the
   * wrong widget to a field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginPwd, LinearLayout btnPhoneLogin, RTextView btnWxLogin, CheckBox cbAgree,
      CheckBox cbAgreet, ConstraintLayout clType, REditText etChannel, EditText etPhone,
      EditText etPwd, EditText etPwdCe, RImageView ivLogo, RImageView ivLogot,
      RLinearLayout llDebugConfig, LinearLayout llKs, LinearLayout llOtherLoginType,
      LinearLayout llPhone, LinearLayout llWx, EditText phoneEdit, LinearLayout phoneLogin,
      RTextView phoneRt, LinearLayout ppLr, RadioButton rbHostRelease, RadioButton rbHostTest,
      RadioButton rbKs, RadioButton rbPhone, RadioButton rbWx, RadioGroup rgHost,
      TextInputLayout tilPwd, TextInputLayout tilPwdCe, TextView tvAppName, TextView tvCaptch,
      TextView tvLoginCaptureBtn, TextView tvLoginType, RTextView tvOk, TextView tvPwdForgetBtn,
      TextView yingsi, TextView yingsit, TextView yonghu, TextView yonghut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPwd = btnLoginPwd;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWxLogin = btnWxLogin;
    this.cbAgree = cbAgree;
    this.cbAgreet = cbAgreet;
    this.clType = clType;
    this.etChannel = etChannel;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdCe = etPwdCe;
    this.ivLogo = ivLogo;
    this.ivLogot = ivLogot;
    this.llDebugConfig = llDebugConfig;
    this.llKs = llKs;
    this.llOtherLoginType = llOtherLoginType;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.phoneEdit = phoneEdit;
    this.phoneLogin = phoneLogin;
    this.phoneRt = phoneRt;
    this.ppLr = ppLr;
    this.rbHostRelease = rbHostRelease;
    this.rbHostTest = rbHostTest;
    this.rbKs = rbKs;
    this.rbPhone = rbPhone;
    this.rbWx = rbWx;
    this.rgHost = rgHost;
    this.tilPwd = tilPwd;
    this.tilPwdCe = tilPwdCe;
    this.tvAppName = tvAppName;
    this.tvCaptch = tvCaptch;
    this.tvLoginCaptureBtn = tvLoginCaptureBtn;
    this.tvLoginType = tvLoginType;
    this.tvOk = tvOk;
    this.tvPwdForgetBtn = tvPwdForgetBtn;
    this.yingsi = yingsi;
    this.yingsit = yingsit;
    this.yonghu = yonghu;
    this.yonghut = yonghut;
  }

  /**
   * Delegates to the two-argument overload with the default component. That overload inflates with
   * no parent, so the layout's top view comes back detached and its layout_ attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, then lets inflateInternal inflate
    // activity_login and return the binding. The explicit type argument gives a typed result
    // without a cast here.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Use this form when a parent is known. The root supplies layout parameters for the top view,
   * and attachToRoot decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated from activity_login, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the given view and layout id, and its result is cast to
    // this type. The view therefore has to come from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
