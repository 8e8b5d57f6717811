/*
 * Fills four button and image fields by calling MainGame.atlas.a with a name each, so
 * MainGame.atlas must already be set when constructing.
 */
package com.privirix.game2048.atlas;

import com.badlogic.gdx.graphics.g2d.ae;
import com.privirix.game2048.MainGame;

public final class ResultRegions 
{
	public ae	shareButton		= MainGame.atlas.a("btnshare");
	public ae	playButton		= MainGame.atlas.a("btnplay");
	public ae	tryAgainButton	= MainGame.atlas.a("tryagain");
	public ae	youWinImage		= MainGame.atlas.a("youwin");
	

}
