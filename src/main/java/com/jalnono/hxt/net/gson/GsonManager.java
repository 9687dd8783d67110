/*
 * Holds one shared Gson, which also backs the HTTP reply converter, so numbers read into Object
 * become Long when whole and Double otherwise.
 */
package com.jalnono.hxt.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public class GsonManager {

    private static GsonManager instance;
    private final Gson gson;

    private GsonManager() {
        // Numbers read into Object keep a whole number whole (200 stays 200, not 200.0).
        gson = new GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create();
    }

    /**
     * Builds the instance on the first call and returns that same one afterward.
     */
    public static GsonManager newInstance() {
        if (instance == null) {
            instance = new GsonManager();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
