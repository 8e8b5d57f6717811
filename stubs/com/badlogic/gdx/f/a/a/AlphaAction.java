// Stand-in of the game engine (libGDX): fade-in action. No rendering.
package com.badlogic.gdx.f.a.a;

/** Brings the actor's alpha to 1. */
public class AlphaAction extends TemporalAction {
    private float startAlpha;

    /**
     * Always ends at alpha 1, linearly; libGDX's AlphaAction takes any end alpha and
     * interpolation.
     */
    public AlphaAction(float duration) {
        super(duration, null);
    }

    @Override
    protected void begin() {
        startAlpha = getActor().r().s;
    }

    @Override
    protected void update(float percent) {
        getActor().r().s = startAlpha + (1 - startAlpha) * percent;
    }
}
