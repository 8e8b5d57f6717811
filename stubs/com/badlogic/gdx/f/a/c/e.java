// Stand-in of the game engine (libGDX): Drawable. No rendering.
package com.badlogic.gdx.f.a.c;

/** A picture with a size. */
public interface e {
    float getWidth();

    float getHeight();
}
