/*
 * When run, passes grid.changed to the callback, reading the flag at run time rather than when the
 * task was built.
 */
package com.privirix.game2048;

import com.badlogic.gdx.utils.bh;

final class ScoreUpdateTask extends bh
{
	final   Grid grid;
	private final BooleanCallback callback;

	ScoreUpdateTask(Grid grid, BooleanCallback callback)
	{
		this.grid = grid;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		callback.onResult(grid.changed);
	}
}
