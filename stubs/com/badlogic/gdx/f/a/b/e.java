// Stand-in of the game engine (libGDX): Image. No rendering.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;

/** Shows a drawable; starts at the drawable's size. */
public class e extends b_2 {
    private com.badlogic.gdx.f.a.c.e picture;

    public e(com.badlogic.gdx.f.a.c.e drawable) {
        picture = drawable;
        c(drawable.getWidth(), drawable.getHeight());
    }

    public e(ae region) {
        this(new com.badlogic.gdx.f.a.c.j(region));
    }

    /** Sets the drawable; the size stays. */
    public void a(com.badlogic.gdx.f.a.c.e drawable) {
        picture = drawable;
    }

    public com.badlogic.gdx.f.a.c.e getDrawable() {
        return picture;
    }
}
