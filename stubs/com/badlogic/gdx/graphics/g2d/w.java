// Stand-in of the game engine (libGDX): SpriteBatch. No rendering.
package com.badlogic.gdx.graphics.g2d;

/** Nothing is drawn. */
public class w {
    /**
     * Nothing is allocated here, whereas libGDX's SpriteBatch builds its mesh and shader.
     */
    public w() {
    }
}
