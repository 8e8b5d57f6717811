/*
 * A grid tile built from an image and a label, sized by MainGame's tileSize and placed from the
 * given position. The field value drives the display: a positive value selects a tile image
 * through drawableForValue, while zero or a negative value shows gridEmptyItemImage. Callers
 * change it through updateValue, which stores the value, redraws, starts an action timed from
 * Grid.slideTime when a 2 appears, and clears busy for negative values.
 */
package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

public final class Cell extends com.badlogic.gdx.f.a.b.o {
	com.badlogic.gdx.f.a.b.e image;
	private com.badlogic.gdx.graphics.g2d.b font;
	private com.badlogic.gdx.f.a.b.f label;
	private com.badlogic.gdx.math.af position;
	public int value = 2;
	public int cellId = -1;
	boolean busy = false;
	public int mergedInMove = -1;
	private MainGame game;

	/**
	 * Maps each power of two from 2 to 2048 onto tileImage0 through tileImage10. Any other value,
	 * for example 4096 or 3, falls back to tileImage0.
	 */
	private com.badlogic.gdx.f.a.c.e drawableForValue(int value) {
		switch (value) {
			case 2:
				return game.tileImage0;
			case 4:
				return game.tileImage1;
			case 8:
				return game.tileImage2;
			case 16:
				return game.tileImage3;
			case 32:
				return game.tileImage4;
			case 64:
				return game.tileImage5;
			case 128:
				return game.tileImage6;
			case 256:
				return game.tileImage7;
			case 512:
				return game.tileImage8;
			case 1024:
				return game.tileImage9;
			case 2048:
				return game.tileImage10;
			default:
				return game.tileImage0;
		}
	}

	public final com.badlogic.gdx.math.af getPosition() {
		return position;
	}

	/**
	 * Zero and negative values both count as empty, matching the test in refresh.
	 */
	public final boolean isEmpty() {
		return value <= 0;
	}

	/**
	 * refresh sets the label text to "" in both branches, so only the image reflects the value.
	 */
	public final void refresh() {
		if (value > 0) {
			label.a("");
			image.a(drawableForValue(value));
		} else {
			label.a("");
			image.a(this.game.gridEmptyItemImage);
		}
	}

	public final void updateValue(int value) {
		setValue(value);
		refresh();
		// Only a new 2 starts the action, and its duration is 0.7 × Grid.slideTime. For example, a
		// slideTime of 0.1 gives 0.07.
		if (value == 2) {
			p();
			a(a.b(1.0F, 1.0F, 0.7F * Grid.slideTime, null));
		}
		// A negative value also clears busy, so such a cell can be used again.
		if (value < 0) {
			busy = false;
		}
	}

	public final void setValue(int value) {
		this.value = value;
		// The log line is written only for negative values and only while MainGame.debugLogging is
		// set.
		if (value < 0 && MainGame.debugLogging) {
			com.badlogic.gdx.h.a.a("Cell", "设置一个不可见的数字，对应id为: " + cellId);
		}
	}

	public Cell(MainGame game, int value, com.badlogic.gdx.math.af position, int id) {
		this.cellId = id;
		this.game = game;
		this.position = position;
		this.value = value;

		this.font = game.fontLarge;

		// The same value test as refresh: zero and negative values start on gridEmptyItemImage.
		if (value > 0) {
			image = new com.badlogic.gdx.f.a.b.e(drawableForValue(value));
		} else {
			image = new com.badlogic.gdx.f.a.b.e(game.gridEmptyItemImage);
		}
		image.c(game.tileSize, game.tileSize);
		label = new com.badlogic.gdx.f.a.b.f("", game.bigDarkLabelStyle);

		if (value > 0) {
			// values from 8 below 1024 use the white style
			if (value >= 8 && value < 1024) {
				label.a(game.bigWhiteLabelStyle);
			}
		} else {
			if (value < 1024) {
				label.a(game.bigDarkLabelStyle);
			} else {
				label.a(game.hugeRedLabelStyle);
			}

		}

		//居中
		label.D();
		// The label offset is half the difference between the image's and the label's i() and j().
		// For example, 100 and 40 give 30 on each axis.
		label.a((image.i() - label.i()) / 2.0F,
						(image.j() - label.j()) / 2.0F);
		label.w();

		this.b(image);
		this.b(label);

		this.a(position.d, position.e);
		this.c(game.tileSize, game.tileSize);
		this.d(game.tileSize / 2.0F , game.tileSize / 2.0F );
		this.b(true);
	}


}
