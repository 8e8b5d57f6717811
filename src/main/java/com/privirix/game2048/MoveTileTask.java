package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

//移动Cell
final class MoveTileTask implements Runnable
{
	final   Grid grid;
	private final int    index;
	private final Cell   tile;

	MoveTileTask(Grid grid, int index, Cell tile)
	{
		this.grid = grid;
		this.index = index;
		this.tile = tile;
	}

	@Override
	public final void run()
	{
		final Cell target = grid.cellRight(index);
		  // Same merge test as MergeTileTask, but the target comes from cellRight; with no
		  // merge the tile's value goes into the cell at index.
		  if (target != null && grid.canMerge(target, tile))
		  {
			  // Two 4 tiles report a score gain of 8.
			  grid.game.gameScreen.addScore(target.value*2);
		
					target.updateValue(target.value * 2);
					target.mergedInMove = grid.moveId;

					//合并时先放大再恢复原大小
					target.a(a.a (a.b(1.15f, 1.15f, Grid.mergeAnimTime / 2.0f, null), a.b(1f, 1f, Grid.mergeAnimTime / 2.0f, com.badlogic.gdx.math.b.q)));
					if (grid.tiles.get(index).busy)
					{
						grid.tiles.get(index).busy = false;
					}
					else
					{
						grid.tiles.get(index).updateValue(-1);
					}
		  }
		  else
		  {
			
				grid.tiles.get(index).setValue(tile.value);
				grid.tiles.get(index).refresh();
		  }
		  
		    //重置Cell状态
			grid.c(tile);
		
	}
}
