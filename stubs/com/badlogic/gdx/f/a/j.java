// Stand-in of the game engine (libGDX): Stage. No rendering.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Holds the actors under a root group, runs their actions and sends clicks to them. */
public class j {
    private final Group root = new Group();
    private final Map<Integer, b_2> pressed = new HashMap<>();

    public j() {
    }

    /** Adds an actor. */
    public void a(b_2 actor) {
        root.addActor(actor);
    }

    /** Act: runs every actor's actions. */
    public void a(float delta) {
        actGroup(root, delta);
    }

    private void actGroup(Group group, float delta) {
        for (b_2 child : new ArrayList<>(group.getChildren())) {
            if (child.getParent() != group) {
                // removed during this pass
                if (child.getParent() == null) {
                    // An actor taken off the stage mid-pass loses its actions here, while libGDX
                    // leaves them in place.
                    child.p();
                }
                continue;
            }
            child.act(delta);
            if (child instanceof Group && child.getParent() == group) {
                actGroup((Group) child, delta);
            }
        }
    }

    /** Draw: nothing to draw. */
    public void a() {
    }

    /** Touch down in screen pixels: remembers the actor hit for that pointer. */
    public boolean a(int x, int y, int pointer, int button) {
        // Screen to stage is only a y flip against the graphics height, so stage units are screen
        // pixels, whereas libGDX converts through the stage's viewport and camera.
        b_2 target = root.a(x, Gdx.b.f() - y, true);
        if (target == null) {
            pressed.remove(pointer);
            return false;
        }
        pressed.put(pointer, target);
        return true;
    }

    /** Touch up in screen pixels: clicks the pressed actor and its ancestors that are still under the point. */
    public boolean b(int x, int y, int pointer, int button) {
        b_2 down = pressed.remove(pointer);
        if (down == null) {
            return false;
        }
        float stageX = x;
        float stageY = Gdx.b.f() - y;
        b_2 up = root.a(stageX, stageY, true);
        if (up == null) {
            return false;
        }
        for (b_2 actor = down; actor != null; actor = actor.getParent()) {
            if (!isSelfOrAncestor(actor, up)) {
                continue;
            }
            float localX = stageX;
            float localY = stageY;
            for (b_2 node = actor; node != null; node = node.getParent()) {
                localX -= node.g();
                localY -= node.h();
            }
            for (com.badlogic.gdx.f.a.c.d listener : new ArrayList<>(actor.listeners())) {
                listener.a(new f(), localX, localY);
            }
        }
        return true;
    }

    private static boolean isSelfOrAncestor(b_2 actor, b_2 node) {
        for (b_2 n = node; n != null; n = n.getParent()) {
            if (n == actor) {
                return true;
            }
        }
        return false;
    }
}
