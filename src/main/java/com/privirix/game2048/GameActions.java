/*
 * MainActivity implements these to count plays and open a share chooser.
 */
package com.privirix.game2048;

public interface GameActions {

	void incrementPlayCount();
	
	void shareGame();
}
