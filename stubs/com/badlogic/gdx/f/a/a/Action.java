// Stand-in of the game engine (libGDX): the base action. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

/** Something an actor does over time. */
public abstract class Action {
    private b_2 target;

    /** Advances by delta seconds; true when done. */
    public abstract boolean act(float delta);

    /** Starts over. */
    public void restart() {
    }

    public b_2 getActor() {
        return target;
    }

    public void setActor(b_2 actor) {
        target = actor;
    }
}
