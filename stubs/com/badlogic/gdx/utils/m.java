// Stand-in of the game engine (libGDX): IntMap. No rendering.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A map from int keys to values. */
public class m {
    private final Map<Integer, Object> entries;

    public m(int capacity, float loadFactor) {
        entries = new HashMap<>(capacity, loadFactor);
    }

    /** Put. */
    public void a(int key, Object value) {
        entries.put(key, value);
    }

    /** Get, null when missing. */
    public Object a(int key) {
        return entries.get(key);
    }

    /** The values. */
    public Iterable<?> c() {
        // This is a snapshot copy, so later puts don't show in it, whereas libGDX's values() walks
        // the live map.
        return new ArrayList<>(entries.values());
    }

    /** Clear. */
    public void b() {
        entries.clear();
    }
}
