package com.privirix.game2048;

import com.badlogic.gdx.utils.bh;

/**
 * Passes the grid's changed flag to the callback when run.
 */
final class ScoreUpdateTask extends bh
{
	final   Grid game;
	private final BooleanCallback scoreCallback;

	ScoreUpdateTask(Grid g, BooleanCallback score)
	{
		game = g;
		scoreCallback = score;
	}

	@Override
	public final void run()
	{
		scoreCallback.onResult(game.changed);
	}
}
