// Stand-in of the game engine (libGDX): LabelStyle. No rendering.
package com.badlogic.gdx.f.a.b;

/** A label's font; its color is not drawn. */
public class g {
    final com.badlogic.gdx.graphics.g2d.b font;

    public g(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
        // fontColor is dropped, while libGDX's LabelStyle keeps it.
        this.font = font;
    }
}
