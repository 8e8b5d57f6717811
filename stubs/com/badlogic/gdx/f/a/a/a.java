// Stand-in of the game engine (libGDX): the action factories. No rendering.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Makes actions. */
public class a {
    /** Sequence. */
    public static i a(Action... actions) {
        i sequence = new i();
        for (Action action : actions) {
            sequence.a(action);
        }
        return sequence;
    }

    /** Fade in to alpha 1 over the duration. */
    public static Action a(float duration) {
        return new AlphaAction(duration);
    }

    /** Run once. */
    public static Action a(Runnable task) {
        return new RunnableAction(task);
    }

    /** Move by (x, y). */
    public static Action a(float x, float y, float duration, b curve) {
        return new MoveByAction(x, y, duration, curve);
    }

    /** Move to (x, y) over one second. */
    public static Action a(float x, float y, b curve) {
        return new MoveToAction(x, y, 1f, curve);
    }

    /** Scale to (x, y). */
    public static l b(float x, float y, float duration, b curve) {
        return new l(x, y, duration, curve);
    }

    /** A new action of that class (j or i). */
    public static Action a(Class<? extends Action> type) {
        try {
            // Always a new instance by reflection, so the class needs a no-argument constructor;
            // libGDX's Actions take actions from a pool.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make action " + type.getName(), e);
        }
    }
}
