// Stand-in of the game engine (libGDX): Interpolation under its long name. No rendering.
package com.badlogic.gdx.math;

/** Same curves as b (its static fields are inherited). */
public class Interpolation extends b {
    private Interpolation() {
        super(0);
    }
}
