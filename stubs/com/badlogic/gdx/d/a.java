// Stand-in of the game engine (libGDX): GestureDetector (fling only). No rendering.
package com.badlogic.gdx.d;

import android.os.SystemClock;

import com.badlogic.gdx.p;

/** Turns a touch that moved more than a tap's slop into a fling. */
public class a implements p {
    private static final int TAP_SLOP = 20;

    private final c listener;
    private boolean tracking;
    private int startX;
    private int startY;
    private long startTime;

    public a(c listener) {
        this.listener = listener;
    }

    /** Touch down: remembers where and when. */
    @Override
    public boolean a(int x, int y, int pointer, int button) {
        tracking = true;
        startX = x;
        startY = y;
        startTime = SystemClock.uptimeMillis();
        return false;
    }

    /** Drag: nothing to follow, the fling is measured at touch up. */
    @Override
    public boolean c(int x, int y, int pointer) {
        return false;
    }

    /** Touch up: a fling when the touch left the tap slop. */
    @Override
    public boolean b(int x, int y, int pointer, int button) {
        if (!tracking) {
            return false;
        }
        tracking = false;
        int dx = x - startX;
        int dy = y - startY;
        if (Math.abs(dx) <= TAP_SLOP && Math.abs(dy) <= TAP_SLOP) {
            return false;
        }
        // Velocity is total displacement over the whole touch: 200 px in 250 ms gives 800 px/s,
        // where libGDX tracks the latest moves.
        float seconds = Math.max(1L, SystemClock.uptimeMillis() - startTime) / 1000f;
        return listener.a(dx / seconds, dy / seconds, button);
    }
}
