// Stand-in of the game engine (libGDX): InputEvent. No rendering.
package com.badlogic.gdx.f.a;

/** An input event; carries nothing here. */
public class f {
}
