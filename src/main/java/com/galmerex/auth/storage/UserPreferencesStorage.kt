/*
 * Reading goes through getObject, which fetches the key's text with getString and parses it with
 * Gson. Writing goes through edit, whose StorageEditor.putObject serializes with the same Gson and
 * stores the result via putString. Every other read, write and listener call is forwarded
 * unchanged to the wrapped preferences or editor. Values written by putObject sit in the file as
 * JSON text and must be read back with getObject.
 */
package com.galmerex.auth.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * [SharedPreferences] wrapper that can also store and read objects as JSON.
 */
@Singleton
class UserPreferencesStorage @Inject
constructor(@param:Named("defaultStoragePrefs")
            private val delegatePreferences: SharedPreferences, private val gson: Gson) : SharedPreferences {

    // A missing key yields the empty-string default, which Gson parses to null, and any exception
    // during parsing also becomes null, so callers cannot tell absent from unreadable. Example:
    // after putObject(key, true) the stored text is true, and getObject(key, Boolean::class.java)
    // returns true.
    fun <T> getObject(key: String, returnClass: Class<T>): T? {
        val json = getString(key, "")

        return try {
            gson.fromJson(json, returnClass)
        } catch (e: Throwable) {
            null
        }
    }

    // Each call wraps a fresh delegate editor, so values put through it only land once commit or
    // apply is called on that same editor.
    override fun edit(): StorageEditor {
        return StorageEditor(delegatePreferences.edit(), gson)
    }

    override fun contains(s: String?): Boolean {
        return delegatePreferences.contains(s)
    }

    override fun getAll(): Map<String, *> {
        return delegatePreferences.all
    }

    override fun getBoolean(s: String?, b: Boolean): Boolean {
        return delegatePreferences.getBoolean(s, b)
    }

    override fun getFloat(s: String?, v: Float): Float {
        return delegatePreferences.getFloat(s, v)
    }

    override fun getInt(s: String?, i: Int): Int {
        return delegatePreferences.getInt(s, i)
    }

    override fun getLong(s: String?, l: Long): Long {
        return delegatePreferences.getLong(s, l)
    }

    override fun getString(s: String?, s1: String?): String? {
        return delegatePreferences.getString(s, s1)
    }

    override fun getStringSet(s: String?, set: Set<String>?): Set<String>? {
        return delegatePreferences.getStringSet(s, set)
    }

    override fun registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegatePreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegatePreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    class StorageEditor(private val delegateEditor: SharedPreferences.Editor, private val gson: Gson) : SharedPreferences.Editor {

        /**
         * Example: the String "abc" is stored as the JSON text "\"abc\"" with quotes, and a
         * Boolean true is stored as true. Returning this lets callers chain commit.
         */
        fun putObject(key: String, value: Any): StorageEditor {
            val json = gson.toJson(value)
            putString(key, json)
            return this
        }

        override fun apply() {
            delegateEditor.apply()
        }

        override fun clear(): SharedPreferences.Editor {
            return delegateEditor.clear()
        }

        /**
         * Writes synchronously and reports success; the stores shown call this right after each
         * putObject or remove.
         */
        override fun commit(): Boolean {
            return delegateEditor.commit()
        }

        override fun putBoolean(s: String?, b: Boolean): SharedPreferences.Editor {
            return delegateEditor.putBoolean(s, b)
        }

        override fun putFloat(s: String?, v: Float): SharedPreferences.Editor {
            return delegateEditor.putFloat(s, v)
        }

        override fun putInt(s: String?, i: Int): SharedPreferences.Editor {
            return delegateEditor.putInt(s, i)
        }

        override fun putLong(s: String?, l: Long): SharedPreferences.Editor {
            return delegateEditor.putLong(s, l)
        }

        override fun putString(s: String?, s1: String?): SharedPreferences.Editor {
            return delegateEditor.putString(s, s1)
        }

        override fun putStringSet(s: String?, set: Set<String>?): SharedPreferences.Editor {
            return delegateEditor.putStringSet(s, set)
        }

        override fun remove(s: String?): SharedPreferences.Editor {
            return delegateEditor.remove(s)
        }
    }

}
