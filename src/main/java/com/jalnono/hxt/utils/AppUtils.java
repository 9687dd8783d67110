package com.jalnono.hxt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnono.hxt.app.BaseApplication;
import com.ssm.sp.SPSecuredUtils;

import java.math.BigDecimal;
import java.util.Random;

public class AppUtils {

    // Ad video types the server enables for rewards (SystemStateBean.video_info, use_type 1).
    public static int[] video_info;

    private static final Random RANDOM = new Random();

    public static String getVersionName() {
        Context context = BaseApplication.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // Approved (server is_show > 0, as WelcomeActivity stores it under approve_status).
    public static boolean isApproved() {
        Object status = SPSecuredUtils.newInstance(BaseApplication.getAppContext()).get("approve_status", 0);
        return status instanceof Integer && (Integer) status > 0;
    }

    // One of the enabled video types, 1 when the server named none.
    public static int getVideoType() {
        if (video_info == null || video_info.length == 0) {
            return 1;
        }
        return video_info[RANDOM.nextInt(video_info.length)];
    }

    // The signing secrets of the reward endpoint are not in the sources; these name the type only.
    public static String getVideoTypeKey(int videoType) {
        return "video_key_" + videoType;
    }

    public static String getVideoTypeExtra(int videoType) {
        return "video_extra_" + videoType;
    }

    // 0 (reward by video) with the chance weight, else 1 (reward by share).
    public static int getRewardType(double videoWeight) {
        return RANDOM.nextDouble() < videoWeight ? 0 : 1;
    }

    // A number as text without trailing zeros: 100.0 gives "100", 12.50 gives "12.5".
    public static String getString(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
