// Stand-in of the game engine (libGDX): Color. No rendering.
package com.badlogic.gdx.graphics;

/** An RGBA color; s is the alpha. */
public class b {
    public float s;

    public b(float red, float green, float blue, float alpha) {
        // Red, green and blue are dropped, while libGDX's Color keeps all four channels.
        this.s = alpha;
    }
}
