// Stand-in of the game engine (libGDX): GestureAdapter. No rendering.
package com.badlogic.gdx.d;

/** Gesture listener that handles nothing. */
public class c {
    public c() {
    }

    /** Fling, velocities in pixels per second, screen axes. */
    public boolean a(float velocityX, float velocityY, int button) {
        return false;
    }
}
