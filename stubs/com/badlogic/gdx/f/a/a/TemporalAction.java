// Stand-in of the game engine (libGDX): an action over a duration. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Runs from 0 to 1 over its duration, eased by its interpolation (null is linear). */
public abstract class TemporalAction extends Action {
    private float duration;
    private float elapsed;
    private b curve;
    private boolean started;

    protected TemporalAction(float duration, b curve) {
        this.duration = duration;
        this.curve = curve;
    }

    @Override
    public boolean act(float delta) {
        if (!started) {
            started = true;
            begin();
        }
        // Acting after the end updates again at 1 and returns true; libGDX returns at once when
        // complete and calls end() on finishing.
        elapsed += delta;
        boolean done = elapsed >= duration;
        float percent = done ? 1f : elapsed / duration;
        update(curve == null ? percent : curve.apply(percent));
        return done;
    }

    @Override
    public void restart() {
        elapsed = 0;
        started = false;
    }

    protected void setDuration(float duration) {
        this.duration = duration;
    }

    protected void setInterpolation(b curve) {
        this.curve = curve;
    }

    /** Called on the first act. */
    protected abstract void begin();

    /** Applies the eased progress (0..1). */
    protected abstract void update(float percent);
}
