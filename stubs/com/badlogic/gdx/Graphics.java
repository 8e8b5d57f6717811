// Stand-in of the game engine (libGDX): the graphics (screen size, frame delta). No rendering.
package com.badlogic.gdx;

import android.view.View;

/** Reports the game view's size and the time of the last frame. */
public class Graphics {
    private final View view;
    private float deltaTime;

    public Graphics(View view) {
        this.view = view;
    }

    /** Width in pixels. */
    public int e() {
        return view.getWidth();
    }

    /** Height in pixels. */
    public int f() {
        return view.getHeight();
    }

    /** Seconds since the previous frame. */
    public float getDeltaTime() {
        return deltaTime;
    }

    /**
     * libGDX measures the frame delta itself and has no such setter; here the host must set it.
     */
    public void setDeltaTime(float deltaTime) {
        this.deltaTime = deltaTime;
    }
}
