// Stand-in of the game engine (libGDX): Timer.Task base. No rendering.
package com.badlogic.gdx.utils;

/** A task the timer runs. */
public abstract class bh implements Runnable {
    public abstract void run();
}
