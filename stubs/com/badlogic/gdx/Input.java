// Stand-in of the game engine (libGDX): the input (holds the input processor). No rendering.
package com.badlogic.gdx;

/** Holds the processor that the backend sends touches to. */
public class Input {
    private p processor;

    /** Sets the input processor. */
    public void a(p processor) {
        this.processor = processor;
    }

    public p getInputProcessor() {
        return processor;
    }
}
