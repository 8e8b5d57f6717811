// Stand-in of the game engine (libGDX): Actor. No rendering.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.f.a.a.Action;

import java.util.ArrayList;
import java.util.List;

/** A scene node: position (relative to its parent, y up), size, origin, scale, visibility, actions, click listeners. */
public class b_2 {
    private float posX;
    private float posY;
    private float sizeW;
    private float sizeH;
    private float scaleX = 1;
    private float scaleY = 1;
    private boolean shown = true;
    private l touchMode = l.enabled;
    private Group parentGroup;
    private final com.badlogic.gdx.graphics.b tint = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    private final List<Action> actionList = new ArrayList<>();
    private final List<com.badlogic.gdx.f.a.c.d> clickListeners = new ArrayList<>();

    /** X. */
    public float g() {
        return posX;
    }

    /** Y. */
    public float h() {
        return posY;
    }

    /** Width. */
    public float i() {
        return sizeW;
    }

    /** Height. */
    public float j() {
        return sizeH;
    }

    /** Position. */
    public void a(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Size. */
    public void c(float width, float height) {
        sizeW = width;
        sizeH = height;
    }

    /** Origin: nothing drawn turns or scales about it. */
    public void d(float x, float y) {
    }

    /** Scale. */
    public void e(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Visible. */
    public void a(boolean visible) {
        shown = visible;
    }

    public boolean isVisible() {
        return shown;
    }

    /** Adds an action. */
    public void a(Action action) {
        action.setActor(this);
        actionList.add(action);
    }

    /** Clears the actions. */
    public void p() {
        // Only empties the list, whereas libGDX's clearActions also detaches each action from its
        // actor before clearing.
        actionList.clear();
    }

    /** Adds a click listener. */
    public void a(com.badlogic.gdx.f.a.c.d listener) {
        // A listener already held is added again and so is told twice per click, whereas libGDX's
        // addListener skips one it already has.
        clickListeners.add(listener);
    }

    List<com.badlogic.gdx.f.a.c.d> listeners() {
        return clickListeners;
    }

    /** Touchable. */
    public void a(l touchable) {
        touchMode = touchable;
    }

    public l getTouchable() {
        return touchMode;
    }

    /** Hit: this actor when (x, y), in its own coordinates, lies inside it; else null. */
    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && touchMode != l.enabled) {
            return null;
        }
        return x >= 0 && x < sizeW && y >= 0 && y < sizeH ? this : null;
    }

    /** Removes it from its parent. */
    public boolean a() {
        return parentGroup != null && parentGroup.removeActor(this);
    }

    /** To front: last among its parent's children. */
    public void s() {
        if (parentGroup != null) {
            parentGroup.moveToEnd(this);
        }
    }

    /** Color; its s is the alpha. */
    public com.badlogic.gdx.graphics.b r() {
        return tint;
    }

    public Group getParent() {
        return parentGroup;
    }

    void setParent(Group group) {
        parentGroup = group;
    }

    /** Runs the actions; done ones are dropped, and all of them once the actor has no parent. */
    void act(float delta) {
        for (Action action : new ArrayList<>(actionList)) {
            if (parentGroup == null) {
                // libGDX keeps an actor's actions when it leaves its parent, but here they are all
                // dropped.
                actionList.clear();
                return;
            }
            if (actionList.contains(action) && action.act(delta)) {
                actionList.remove(action);
            }
        }
    }
}
