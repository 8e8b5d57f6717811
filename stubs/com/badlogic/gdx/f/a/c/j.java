// Stand-in of the game engine (libGDX): TextureRegionDrawable. No rendering.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.ae;

/** A drawable of a texture region's size. */
public class j implements e {
    private final ae region;

    public j(ae region) {
        this.region = region;
    }

    @Override
    public float getWidth() {
        return region.n();
    }

    @Override
    public float getHeight() {
        return region.o();
    }
}
