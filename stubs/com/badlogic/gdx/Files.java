// Stand-in of the game engine (libGDX): the files (internal files are Android assets). No rendering.
package com.badlogic.gdx;

/** Hands out handles to the app's assets. */
public class Files {
    private final android.content.res.AssetManager assets;

    public Files(android.content.res.AssetManager assets) {
        this.assets = assets;
    }

    /** An internal file: one of the Android assets. */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
