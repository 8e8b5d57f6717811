/*
 * Fills four fields by calling MainGame.atlas.a with a name each, so MainGame.atlas must be set
 * before an instance is made.
 */
package com.privirix.game2048.atlas;

import com.badlogic.gdx.graphics.g2d.ae;
import com.privirix.game2048.MainGame;

public final class MenuRegions
{

	public ae cupImage =MainGame.atlas.a("cup");
	public ae redButton=MainGame.atlas.a("redbtn");
	public ae yellowButton=MainGame.atlas.a("yellowbtn");
	public ae soundOnImage=MainGame.atlas.a("sound_on");
	
}
