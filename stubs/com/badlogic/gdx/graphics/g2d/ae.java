// Stand-in of the game engine (libGDX): TextureRegion (a size only). No rendering.
package com.badlogic.gdx.graphics.g2d;

/** A picture's region: its size in pixels. */
public class ae {
    private final int width;
    private final int height;

    public ae(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width. */
    public int n() {
        return width;
    }

    /** Height. */
    public int o() {
        return height;
    }
}
