/*
 * Converts objects to JSON and back with the Gson held by GsonManager's shared instance.
 */
package com.jalnono.newxy;

import com.jalnono.hxt.net.gson.GsonManager;

public class MyJsonObject {

    public static String jsonObject(Object object) {
        return GsonManager.newInstance().getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls, int flag) {
        return GsonManager.newInstance().getGson().fromJson(json, cls);
    }
}
