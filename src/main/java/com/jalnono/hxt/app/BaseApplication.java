/*
 * Keeps process-wide state in static and instance fields, initialises xUtils and shared Constant
 * values at startup, and tracks live activities through lifecycle callbacks. The activity list and
 * the current-activity field are updated only by those callbacks and are read by get_curentContent
 * and exitApp. Statics such as instance and appContext stay null until onCreate runs.
 */
package com.jalnono.hxt.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.Gson;
import com.jalnono.hxt.bean.SystemStateBean;
import com.jalnono.hxt.config.Constant;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static Context appContext;

    /**
     * A public static that any caller may read or replace; it starts as null.
     */
    public static String token;
    public static int level_xianzhi_1 = 60;
    public static int level_xianzhi_2 = 120;

    /**
     * Created lazily by getSystemStateBean, so readers never receive null. A null passed to the
     * setter is replaced by a fresh empty bean on the next read.
     */
    private SystemStateBean systemStateBean;
    private int gosetState;
    private String gameUrl = "";
    private Activity currentActivity;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        x.Ext.init(this);
        Constant.RESOURCES = getResources();
        // The download target is hxt.apk inside the app cache directory.
        Constant.APK_PATH = new java.io.File(getCacheDir(), "hxt.apk").getAbsolutePath();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added at creation and removed at destruction, so the list holds
                // those created and not yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Tracks the most recently resumed activity. Pausing does not clear it; only
                // destruction does.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String jsonObject(Object object) {
        return new Gson().toJson(object);
    }

    public String getAndroid_Id() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null, which is mapped to an empty string.
        return id == null ? "" : id;
    }

    public String getMini() {
        return getAndroid_Id();
    }

    public SystemStateBean getSystemStateBean() {
        if (systemStateBean == null) {
            systemStateBean = new SystemStateBean();
        }
        return systemStateBean;
    }

    public void setSystemStateBean(SystemStateBean systemStateBean) {
        this.systemStateBean = systemStateBean;
    }

    public int getGosetstate() {
        return gosetState;
    }

    public void setGosetState(int gosetState) {
        this.gosetState = gosetState;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public Activity get_curentContent() {
        return currentActivity;
    }

    public void exitApp() {
        // Iterates a copy, so removals made by onActivityDestroyed cannot alter the list being
        // walked. clear() then empties the list at once instead of waiting for each destroy
        // callback.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
