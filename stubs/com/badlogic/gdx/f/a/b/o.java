// Stand-in of the game engine (libGDX): Table, a group. No rendering.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.Group;
import com.badlogic.gdx.f.a.b_2;

/** A group with a background. */
public class o extends Group {
    public o() {
    }

    /** Adds a child. */
    public void b(b_2 actor) {
        // No cells or layout, unlike libGDX's Table; added children keep their own positions.
        addActor(actor);
    }

    /** Removes a child. */
    public boolean c(b_2 actor) {
        return removeActor(actor);
    }

    /** Background: nothing is drawn. */
    public void a(com.badlogic.gdx.f.a.c.e drawable) {
    }

    /** Transform: nothing is drawn. */
    public void b(boolean transform) {
    }
}
