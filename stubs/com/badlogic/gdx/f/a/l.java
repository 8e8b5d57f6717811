// Stand-in of the game engine (libGDX): Touchable. No rendering.
package com.badlogic.gdx.f.a;

/** Whether an actor can be hit by touches. */
public enum l {
    enabled,
    /**
     * libGDX's Touchable also has childrenOnly, which this stub lacks.
     */
    disabled
}
