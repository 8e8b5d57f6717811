// Stand-in of the game engine (libGDX): Timer, over an Android main-thread Handler. No rendering.
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks once on the main thread after a delay. */
public class Timer {
    /** Timer.Task under its long name. */
    public abstract static class Task extends bh {
    }

    public static void schedule(bh task, float delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, Math.round(delaySeconds * 1000f));
    }
}
