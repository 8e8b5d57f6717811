// Stand-in of the game engine (libGDX): Vector2. No rendering.
package com.badlogic.gdx.math;

/** A 2D vector: d is x, e is y. */
public class af {
    public float d;
    public float e;

    public af(float x, float y) {
        d = x;
        e = y;
    }
}
