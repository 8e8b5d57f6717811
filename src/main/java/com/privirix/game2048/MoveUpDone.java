/*
 * Timer task scheduled by Grid.moveTop that hands grid.changed to the waiting BooleanCallback once
 * the slide delay has passed.
 */
package com.privirix.game2048;

import com.badlogic.gdx.utils.Timer;

/**
* Called at end of Merge animation
*/
final class MoveUpDone extends Timer.Task {
private final BooleanCallback callback;
final Grid grid;

MoveUpDone(Grid grid, BooleanCallback callback) {
this.grid = grid;
this.callback = callback;
}

@Override
public final void run() {
callback.onResult(grid.changed);
}
}
