// Stand-in of the game engine (libGDX): BitmapFont (a pixel size only). No rendering.
package com.badlogic.gdx.graphics.g2d;

/** A font of a given pixel size. */
public class b {
    private final int size;

    public b(int size) {
        this.size = size;
    }

    /** Cap height. */
    public float e() {
        // This is a fixed ratio of the size, whereas libGDX takes the cap height from the font's
        // glyphs.
        return 0.7f * size;
    }

    public int getSize() {
        return size;
    }
}
