// Stand-in of the game engine (libGDX): the static entry points. No rendering.
package com.badlogic.gdx;

/** Static entry points, set by the Android backend. Gdx extends this, so both names share them. */
public class h {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static GL g;
}
