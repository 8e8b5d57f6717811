package com.privirix.game2048;

import com.badlogic.gdx.utils.bh;

/**
 * Reads grid.changed when the task runs, not when it is constructed.
 */
final class ResultCallbackTask extends bh {
    final Grid grid;
    private final BooleanCallback callback;

    ResultCallbackTask(Grid grid, BooleanCallback callback) {
        this.grid = grid;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.grid.changed);
    }
}
