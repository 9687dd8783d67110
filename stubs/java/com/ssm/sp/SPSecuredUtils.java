// Stand-in for com.ssm.sp.SPSecuredUtils (a private preferences library): typed SharedPreferences access.
package com.ssm.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SPSecuredUtils {

    private static final String FILE = "sp_secured";
    private final SharedPreferences sp;

    private SPSecuredUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SPSecuredUtils newInstance(Context context) {
        return new SPSecuredUtils(context);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        if (!sp.contains(key)) {
            return defaultValue;
        }
        Object value = sp.getAll().get(key);
        if (defaultValue instanceof String && !(value instanceof String)) {
            return String.valueOf(value);
        }
        return value;
    }
}
