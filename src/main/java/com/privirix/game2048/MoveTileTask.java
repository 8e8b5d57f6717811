package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

//移动Cell
final class MoveTileTask implements Runnable
{
	final   Grid game;
	private final int    index;
	private final Cell   tile;

	MoveTileTask(Grid g, int i, Cell tile)
	{
		game = g;
		index = i;
		this.tile = tile;
	}

	@Override
	public final void run()
	{
		final Cell mIcon = game.cellRight(index);
		  // Same merge test as MergeTileTask, but the target comes from cellRight; with no
		  // merge the tile's value goes into the cell at index.
		  if (mIcon != null && game.canMerge(mIcon, tile))
		  {
			  // Two 4 tiles report a score gain of 8.
			  game.game.gameScreen.addScore(mIcon.value*2);
		
					mIcon.updateValue(mIcon.value * 2);
					mIcon.index = game.moveId;

					//合并时先放大再恢复原大小
					mIcon.a(a.a (a.b(1.15f, 1.15f, Grid.mergeAnimTime / 2.0f, null), a.b(1f, 1f, Grid.mergeAnimTime / 2.0f, com.badlogic.gdx.math.b.q)));
					if (game.tiles.get(index).busy)
					{
						game.tiles.get(index).busy = false;
					}
					else
					{
						game.tiles.get(index).updateValue(-1);
					}
		  }
		  else
		  {
			
				game.tiles.get(index).setValue(tile.value);
				game.tiles.get(index).refresh();
		  }
		  
		    //重置Cell状态
			game.c(tile);
		
	}
}
