// Stand-in of the game engine (libGDX): Color. No rendering.
package com.badlogic.gdx.graphics;

/** An RGBA color; s is the alpha. */
public class b {
    private final float red;
    private final float green;
    private final float blue;
    public float s;

    public b(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.s = alpha;
    }
}
