// Stand-in of the game engine (libGDX): the static entry points under their long name. No rendering.
package com.badlogic.gdx;

/** Same static fields as h (inherited), so Gdx.a and h.a are one field. */
public class Gdx extends h {
}
