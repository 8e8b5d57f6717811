// Stand-in of the game engine (libGDX): move-by action. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Moves the actor by an amount. */
public class MoveByAction extends TemporalAction {
    private final float amountX;
    private final float amountY;
    private float donePercent;

    public MoveByAction(float amountX, float amountY, float duration, b curve) {
        super(duration, curve);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void begin() {
        donePercent = 0;
    }

    @Override
    protected void update(float percent) {
        float step = percent - donePercent;
        donePercent = percent;
        getActor().a(getActor().g() + amountX * step, getActor().h() + amountY * step);
    }
}
