// Stand-in of the game engine (libGDX): InputProcessor. No rendering.
package com.badlogic.gdx;

/** Receives touches in screen pixels (y grows downward). */
public interface p {
    /** Touch down. */
    boolean a(int x, int y, int pointer, int button);

    /** Touch up. */
    boolean b(int x, int y, int pointer, int button);

    /** Drag. */
    boolean c(int x, int y, int pointer);
}
