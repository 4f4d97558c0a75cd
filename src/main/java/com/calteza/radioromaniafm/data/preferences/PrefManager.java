/*
 * Stores and reads single values in the app's default SharedPreferences. The typed accessor is
 * chosen from the runtime class of the value or default passed in. Writes use apply(), so the
 * in-memory value changes at once while the disk write finishes later.
 */
package com.calteza.radioromaniafm.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class PrefManager<T> {

    private Context context;

    public PrefManager(Context context) {
        this.context = context;
    }

    /**
     * A null value, or a type with no branch here such as Double, stores nothing, but apply()
     * still runs.
     */
    public void set(String key, T value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set<?>) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        editor.apply();
    }

    /**
     * The branch is picked by the default's type, so a null default returns null. A key stored
     * under a different type makes SharedPreferences throw ClassCastException.
     */
    public T get(String key, T defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultValue instanceof Boolean) {
            return (T) ((Boolean) prefs.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Collection<?>) {
            // For collections the given default is ignored, and a missing key yields a new empty
            // HashSet.
            return (T) (prefs.getStringSet(key, new HashSet<>()));
        } else if (defaultValue instanceof String) {
            return (T) (prefs.getString(key, (String) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) ((Float) prefs.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) ((Long) prefs.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) ((Integer) prefs.getInt(key, (Integer) defaultValue));
        }
        // Reached for a default of any type not listed above.
        return null;
    }
}
