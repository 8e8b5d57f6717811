/*
 * Applies a tile to the grid: when grid.cellLeft(index) exists and grid.canMerge allows it, the
 * tile merges into that cell; otherwise its value goes into the cell at index. Either way
 * grid.c(tile) and grid.printSchema follow.
 */
package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

//所有Cell合并的情况
final class MergeTileTask implements Runnable
{
	final   Grid grid;
	private final int    index;
	private final Cell   tile;

	MergeTileTask(Grid grid, int index, Cell tile)
	{
		this.grid = grid;
		this.index = index;
		this.tile = tile;
	}

	@Override
	public final void run()
	{
		//首先判断Cell能否合并
		final Cell target = grid.cellLeft(index);
		if (target != null && grid.canMerge(target, tile))
		{
			// The score is added before updateValue because both read target.value; merging two 4s
			// adds 8, then sets the target to 8.
			grid.game.gameScreen.addScore(target.value*2);
			target.updateValue(target.value * 2);
			target.mergedInMove = grid.moveId;

			//合并时先放大再恢复原大小
			target.a(a .a(a.b(1.15f, 1.15f, Grid.mergeAnimTime / 2.0f, null), a.b(1f, 1f, Grid.mergeAnimTime / 2.0f, com.badlogic.gdx.math.b.q)));
			if (grid.tiles.get(index).busy)
			{
				grid.tiles.get(index).busy = false;
			}
			else
			{
				grid.tiles.get(index).updateValue(-1);
			}
		} else{
			
			
			grid.tiles.get(index).setValue(tile.value);
			grid.tiles.get(index).refresh();
		}
			grid.c(tile);
			grid.printSchema();
		
	}
}
