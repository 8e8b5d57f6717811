// Stand-in of the game engine (libGDX): Screen. No rendering.
package com.badlogic.gdx;

/** A screen of the game. */
public interface t {
    /** Show. */
    void a();

    /** Render. */
    void a(float delta);
}
