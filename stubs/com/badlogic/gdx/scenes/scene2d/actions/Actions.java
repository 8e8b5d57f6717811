// Stand-in of the game engine (libGDX): the action factories under their long name. No rendering.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.f.a.a.Action;

/** Same factories as f.a.a.a (inherited), plus run. */
public class Actions extends com.badlogic.gdx.f.a.a.a {
    /** Run once. */
    public static Action run(Runnable task) {
        return a(task);
    }
}
