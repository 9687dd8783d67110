// Stand-in for com.ssm.sp.SPSecuredUtils (a private SharedPreferences helper): stores and returns typed values in SharedPreferences.
package com.ssm.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SPSecuredUtils {

    private static final String FILE_NAME = "sp_secured";

    private final SharedPreferences sp;

    private SPSecuredUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPSecuredUtils newInstance(Context context) {
        return new SPSecuredUtils(context);
    }

    /** Keeps the value's type for Integer, Long, Float, Boolean; anything else is kept as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Reads the key with the type of the default; the default when the key is absent. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
