/*
 * Wraps the app's default SharedPreferences with one getter and one setter per type. Every call
 * looks the preferences up again from the given context.
 */
package com.sybevio.onlinecourseproject.utils

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads and writes the app's default shared preferences.
 */
object SharedPrefsUtils {

    fun getBooleanPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
    }

    fun setBooleanPreference(context: Context, key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }

    fun getStringPreference(context: Context, key: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
    }

    fun setStringPreference(context: Context, key: String, value: String?) {
        // A null value removes the key, after which getStringPreference returns null.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
