/*
 * Holds permission name strings as constants: four in the app's own package namespace and one
 * standard platform permission for reading logs.
 */
package com.jalnono.hxt;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.jalnono.hxt.permission.JPUSH_MESSAGE";
    public static final String KW_SDK_BROADCAST="com.jalnono.hxt.permission.KW_SDK_BROADCAST";
    public static final String MIPUSH_RECEIVE="com.jalnono.hxt.permission.MIPUSH_RECEIVE";
    public static final String READ_LOGS="android.permission.READ_LOGS";
    public static final String TT_PANGOLIN="com.jalnono.hxt.openadsdk.permission.TT_PANGOLIN";
  }
}
