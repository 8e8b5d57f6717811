// Stand-in of the game engine (libGDX): run action. No rendering.
package com.badlogic.gdx.f.a.a;

/** Runs a Runnable once. */
public class RunnableAction extends Action {
    private final Runnable task;

    public RunnableAction(Runnable task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        // Runs on every act call; libGDX's RunnableAction runs its task only once until restarted.
        task.run();
        return true;
    }
}
