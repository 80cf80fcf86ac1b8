/*
 * Wraps one libGDX Preferences store in static typed getters and setters, each keyed by the name
 * of a Settings.Pref constant. Every typed read and write ends with a flush, so a setter's value
 * is persisted as soon as it returns. Settings uses these methods to load and save its values.
 */
package com.vellezo.geometrydash.Preference;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Map;

public class PrefBean {

    /**
     * Created when the class is first used, so that first use must come after the libGDX
     * application has started and Gdx.app is set.
     */
    static Preferences level = Gdx.app.getPreferences("JETPIG2");

    /**
     * A missing key yields defaultValue; the flush after a read does not change what is returned.
     */
    public static boolean getBooleanPreferences(Settings.Pref prefName, boolean defaultValue) {
        boolean value = level.getBoolean(prefName.name(),defaultValue);
        level.flush();
        return value;
    }

    public static float getFloatPreference(Settings.Pref prefName, float defaultValue) {
        float value = level.getFloat(prefName.name(),defaultValue);
        level.flush();
        return value;
    }

    /**
     * Returns the whole store as one map and does not read its argument.
     */
    public static Map<String, Object> getHashMapPreference(Map<String, Object> map) {
        return (Map<String, Object>) level.get();
    }

    public static int getIntegerPreference(Settings.Pref prefName, int defaultValue) {
        int value = level.getInteger(prefName.name(),defaultValue);
        level.flush();
        return value;
    }

    public static long getLongPreference(Settings.Pref prefName, long defaultValue) {
        long value = level.getLong(prefName.name(),defaultValue);
        level.flush();
        return value;
    }

    public static String getStringPreference(Settings.Pref prefName, String defaultValue) {
        String value = level.getString(prefName.name(),defaultValue);
        level.flush();
        return value;
    }

    public static void setBooleanPreference(Settings.Pref prefName, boolean value) {
        level.putBoolean(prefName.name(),value);
        level.flush();
    }

    public static void setFloatPreference(Settings.Pref prefName, float value) {
        level.putFloat(prefName.name(),value);
        level.flush();
    }

    /**
     * Every entry of the map is written in a single put, then flushed once.
     */
    public static void setHashMapPreference(Map<String, ?> map) {
        level.put(map);
        level.flush();
    }

    public static void setIntegerPreference(Settings.Pref prefName, int value) {
        level.putInteger(prefName.name(),value);
        level.flush();
    }

    public static void setLongPreference(Settings.Pref prefName, long value) {
        level.putLong(prefName.name(),value);
        level.flush();
    }

    public static void setStringPreference(Settings.Pref prefName, String value) {
        level.putString(prefName.name(),value);
        level.flush();
    }
}
