// Stand-in of the game engine (libGDX): ClickListener. No rendering.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;

/** Told when its actor is clicked; does nothing itself. */
public class d {
    public d() {
    }

    /** Clicked, at (x, y) in the actor's coordinates. */
    public void a(f event, float x, float y) {
    }
}
