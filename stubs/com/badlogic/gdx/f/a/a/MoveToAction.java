// Stand-in of the game engine (libGDX): move-to action. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Moves the actor to a position. */
public class MoveToAction extends TemporalAction {
    private final float endX;
    private final float endY;
    private float startX;
    private float startY;

    public MoveToAction(float x, float y, float duration, b curve) {
        super(duration, curve);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = getActor().g();
        startY = getActor().h();
    }

    @Override
    protected void update(float percent) {
        getActor().a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
