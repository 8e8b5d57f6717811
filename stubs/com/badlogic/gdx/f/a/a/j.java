// Stand-in of the game engine (libGDX): scale-to action set up by hand. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** A scale-to action with setters. */
public class j extends l {
    public j() {
    }

    /** Restart. */
    public void e() {
        restart();
    }

    /** Duration. */
    public void d(float duration) {
        setDuration(duration);
    }

    /** Interpolation (null is linear). */
    public void a(b curve) {
        setInterpolation(curve);
    }
}
