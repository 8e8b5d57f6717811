/*
 * Runs when a sliding copy reaches slot index during moveTop and settles that slot. If the cell
 * above can merge with the copy, it doubles, adds the score and is stamped with the current
 * moveId. Otherwise the slot takes the copy's value. Either way the copy is then passed to grid.c.
 */
package com.privirix.game2048;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
* Called at end of move animation
*/
final class MoveUpEnd implements Runnable {
private final int index;
private final Cell tile;
final Grid grid;

MoveUpEnd(Grid grid, int index, Cell tile) {
this.grid = grid;
this.index = index;
this.tile = tile;
}

@Override
public final void run() {
Cell A = grid.cellAbove(index);
if ((A != null) && grid.canMerge(A, tile)) {

// add the score
grid.game.gameScreen.addScore(A.value * 2);

A.updateValue(A.value * 2);



A.mergedInMove = grid.moveId;

A.a(Actions.a(Actions.b((float) 1.15, (float) 1.15, Grid.mergeAnimTime / 2, null), Actions.b((float) 1,
(float) 1, Grid.mergeAnimTime / 2, Interpolation.q)));
// A busy slot was already emptied by moveTop, so only its mark is dropped; a slot that was filled
// is cleared here.
if (grid.tiles.get(index).busy) {

	
	grid.tiles.get(index).busy= false;
	
}else
	
{

grid.tiles.get(index).updateValue(-1);


 
}
} else {

if(MainGame.debugLogging)
Gdx.a.a("Grid", "Chiamato: setVisible che non c'era");


grid.tiles.get(index).setValue((tile.value));
grid.tiles.get(index).refresh();




}

grid.c(tile);
}
}
