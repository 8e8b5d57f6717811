// Stand-in of the game engine (libGDX): sequence action. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

import java.util.ArrayList;
import java.util.List;

/** Runs its actions one after another. */
public class i extends Action {
    private final List<Action> steps = new ArrayList<>();
    private int current;

    public i() {
    }

    /** Adds an action. */
    public void a(Action action) {
        action.setActor(getActor());
        steps.add(action);
    }

    /** Restart. */
    public void d() {
        restart();
    }

    @Override
    public void restart() {
        current = 0;
        for (Action step : steps) {
            step.restart();
        }
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        for (Action step : steps) {
            step.setActor(actor);
        }
    }

    @Override
    public boolean act(float delta) {
        if (current < steps.size() && steps.get(current).act(delta)) {
            current++;
        }
        return current >= steps.size();
    }
}
