// Stand-in of the game engine (libGDX): AssetManager. No rendering, no audio.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Loads queued assets: checks the file exists and makes an object of the asked class. */
public class f {
    private final Map<String, Class<?>> queued = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public f() {
    }

    /** Queues a load. */
    public void c(String name, Class<?> type) {
        queued.put(name, type);
    }

    /** Update: loads everything queued; a missing file throws. Returns true when done. */
    public boolean a() {
        // Loads the whole queue in one call, so this always returns true; libGDX loads in steps
        // and returns false until done.
        for (Map.Entry<String, Class<?>> entry : new ArrayList<>(queued.entrySet())) {
            loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
            queued.remove(entry.getKey());
        }
        return true;
    }

    private Object load(String name, Class<?> type) {
        try {
            Gdx.e.b(name).read().close();
        } catch (IOException e) {
            throw new RuntimeException("Cannot load asset " + name, e);
        }
        try {
            // Gives a fresh no-argument instance and never parses the file, unlike libGDX's
            // loaders.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make " + type.getName() + " for " + name, e);
        }
    }

    /** Is loaded, as that class. */
    public boolean b(String name, Class<?> type) {
        return type.isInstance(loaded.get(name));
    }

    /** Is loaded. */
    public boolean c(String name) {
        return loaded.containsKey(name);
    }

    /** The loaded asset. */
    public Object a(String name) {
        Object asset = loaded.get(name);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + name);
        }
        return asset;
    }

    /** Unload. */
    public void b(String name) {
        loaded.remove(name);
        queued.remove(name);
    }
}
