// Stand-in of the game engine (libGDX): scale-to action. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Scales the actor to a target scale (0, 0 unless given). */
public class l extends TemporalAction {
    private float endX;
    private float endY;
    private float startX;
    private float startY;

    public l() {
        super(0, null);
    }

    public l(float x, float y, float duration, b curve) {
        super(duration, curve);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = getActor().getScaleX();
        startY = getActor().getScaleY();
    }

    @Override
    protected void update(float percent) {
        getActor().e(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
