// Stand-in of the game engine (libGDX): run action. No rendering.
package com.badlogic.gdx.f.a.a;

/** Runs a Runnable once. */
public class RunnableAction extends Action {
    private final Runnable task;
    private boolean ran;

    public RunnableAction(Runnable task) {
        this.task = task;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            task.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
