// Stand-in of the game engine (libGDX): the GL calls, all no-ops. No rendering.
package com.badlogic.gdx;

/** Nothing is drawn, so clearing does nothing. */
public class GL {
    /**
     * libGDX passes these calls on to OpenGL ES; here neither has any effect.
     */
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}
