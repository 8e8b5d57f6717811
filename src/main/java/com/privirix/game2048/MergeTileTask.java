package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

//所有Cell合并的情况
final class MergeTileTask implements Runnable
{
	final   Grid game;
	private final int    index;
	private final Cell   tile;

	MergeTileTask(Grid g, int index, Cell t)
	{
		game = g;
		this.index = index;
		tile = t;
	}

	@Override
	public final void run()
	{
		//首先判断Cell能否合并
		final Cell mIcon = game.cellLeft(index);
		// Merges only when a target cell exists at index and canMerge accepts both; otherwise the
		// moving tile's value is copied into the cell at index.
		if (mIcon != null && game.canMerge(mIcon, tile))
		{
			// Score gain is the merged value: two 8 tiles report 16.
			game.game.gameScreen.addScore(mIcon.value*2);
			mIcon.updateValue(mIcon.value * 2);
			mIcon.index = game.moveId;

			//合并时先放大再恢复原大小
			mIcon.a(a .a(a.b(1.15f, 1.15f, Grid.mergeAnimTime / 2.0f, null), a.b(1f, 1f, Grid.mergeAnimTime / 2.0f, com.badlogic.gdx.math.b.q)));
			if (game.tiles.get(index).busy)
			{
				game.tiles.get(index).busy = false;
			}
			else
			{
				game.tiles.get(index).updateValue(-1);
			}
		} else{
			
			
			game.tiles.get(index).setValue(tile.value);
			game.tiles.get(index).refresh();
		}
			game.c(tile);
			game.printSchema();
		
	}
}
