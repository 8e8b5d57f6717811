// Stand-in of the game engine (libGDX): Vector2 under its long name. No rendering.
package com.badlogic.gdx.math;

/** Same vector as af. */
public class Vector2 extends af {
    public Vector2(float x, float y) {
        super(x, y);
    }

    public Vector2(af other) {
        super(other.d, other.e);
    }
}
