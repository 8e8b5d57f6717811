// Stand-in of the game engine (libGDX): Group, an actor with children. No rendering.
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An actor holding children, drawn (and hit) last on top. */
public class Group extends b_2 {
    private final List<b_2> kids = new ArrayList<>();

    /** Children, bottom first. */
    public List<b_2> getChildren() {
        return Collections.unmodifiableList(kids);
    }

    protected void addActor(b_2 actor) {
        if (actor.getParent() != null) {
            actor.getParent().removeActor(actor);
        }
        kids.add(actor);
        actor.setParent(this);
    }

    protected boolean removeActor(b_2 actor) {
        if (!kids.remove(actor)) {
            return false;
        }
        actor.setParent(null);
        return true;
    }

    void moveToEnd(b_2 actor) {
        if (kids.remove(actor)) {
            kids.add(actor);
        }
    }

    /** Hit: the topmost visible child hit, else this group when inside it. */
    @Override
    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == l.disabled) {
            return null;
        }
        for (int n = kids.size() - 1; n >= 0; n--) {
            b_2 child = kids.get(n);
            if (!child.isVisible()) {
                continue;
            }
            // Only the child's position is subtracted; libGDX also undoes the child's scale and
            // rotation.
            b_2 hit = child.a(x - child.g(), y - child.h(), touchable);
            if (hit != null) {
                return hit;
            }
        }
        return super.a(x, y, touchable);
    }
}
