/*
 * An image whose a(x, y, touchable) override returns null for every input.
 */
package com.privirix.game2048;

import com.badlogic.gdx.f.a.b_2;

public final class UnhittableCell extends com.badlogic.gdx.f.a.b.e {
    public UnhittableCell(com.badlogic.gdx.graphics.g2d.ae region) {
        super(region);
    }

    @Override
    public final b_2 a(float x, float y, boolean touchable) {
        return null;
    }
}
