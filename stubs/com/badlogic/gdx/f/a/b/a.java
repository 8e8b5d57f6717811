// Stand-in of the game engine (libGDX): Button. No rendering.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

/** A button of two pictures; starts at the up picture's size. */
public class a extends b_2 {
    public a(com.badlogic.gdx.f.a.c.e up, com.badlogic.gdx.f.a.c.e down) {
        // The down picture is ignored and touches are not handled, unlike libGDX's Button.
        c(up.getWidth(), up.getHeight());
    }
}
