package com.privirix.game2048;

import com.badlogic.gdx.utils.bh;

/**
 * Reads screen.changed when the task runs, not when it is constructed.
 */
final class ResultCallbackTask extends bh {
    final Grid screen;
    private final BooleanCallback callback;

    ResultCallbackTask(Grid screen, BooleanCallback callback) {
        this.screen = screen;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.screen.changed);
    }
}
