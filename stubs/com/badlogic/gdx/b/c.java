// Stand-in of the game engine (libGDX): Sound. No audio: plays are counted.
package com.badlogic.gdx.b;

/** A sound; playing only counts. */
public class c {
    /** How many times a() was called. */
    public int plays;

    public c() {
    }

    /** Play. */
    public void a() {
        // Returns nothing, where libGDX's play returns the id of the sound instance.
        plays++;
    }
}
