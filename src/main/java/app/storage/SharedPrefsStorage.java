/*
 * Implements KeyValueStorage on one private SharedPreferences file, using each StorageKey's key
 * string as the preference name. Boolean flags mark presence: put writes true and contains reads
 * it back. Strings and longs are stored under their own keys. Writes go through apply, which
 * updates memory at once and writes to disk in the background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyridex.lib_storage.storage.StorageKey;

import kotlin.jvm.internal.Intrinsics;
import storage.KeyValueStorage;

public final class SharedPrefsStorage implements KeyValueStorage {
    public final Context context;

    public SharedPrefsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // Fixed file name. Every accessor reads and writes this one file.
        return this.context.getSharedPreferences("com.cyridex.lib_data_core", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(StorageKey key) {
        // True only for keys set by put, and false for an absent key. A key that holds a String or
        // a long makes getBoolean throw ClassCastException.
        return this.getPreferences().getBoolean(key.key, false);
    }

    @Override
    public long getLong(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key returns 0, the same as a stored 0.
        return this.getPreferences().getLong(key.key, 0L);
    }

    @Override
    public String getString(StorageKey key) {
        String value = this.getPreferences().getString(key.key, "");
        // A missing key gives the empty string, and the extra check guarantees the result is never
        // null.
        return value != null ? value : "";
    }

    @Override
    public boolean isMainTooltipShown() {
        // Reads a fixed key name rather than a StorageKey, from the same file.
        return this.getPreferences().getBoolean("MAIN_TOOLTIP_SHOWN", false);
    }

    @Override
    public void putLong(StorageKey key, long value) {
        this.getPreferences().edit().putLong(key.key, value).apply();
    }

    @Override
    public void putString(StorageKey key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.getPreferences().edit().putString(key.key, value).apply();
    }

    @Override
    public void put(StorageKey key) {
        // Flag write that contains reads back; remove clears it again.
        this.getPreferences().edit().putBoolean(key.key, true).apply();
    }

    @Override
    public void remove(StorageKey key) {
        this.getPreferences().edit().remove(key.key).apply();
    }
}
