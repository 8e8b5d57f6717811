// Stand-in of the game engine (libGDX): Preferences over Android SharedPreferences. No rendering.
package com.badlogic.gdx;

import android.content.SharedPreferences;

/** Preferences; every write is committed at once, so reads see it before a flush. */
public class s {
    private final SharedPreferences prefs;

    public s(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Boolean value, false when missing. */
    public boolean a(String key) {
        return prefs.getBoolean(key, false);
    }

    /** Int value, 0 when missing. */
    public int b(String key) {
        return prefs.getInt(key, 0);
    }

    public void a(String key, int value) {
        // Each put is committed at once, whereas libGDX's Android preferences hold puts in an
        // editor until flush.
        prefs.edit().putInt(key, value).commit();
    }

    public void a(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /** Flush: writes are already committed. */
    public void a() {
    }
}
