/*
 * Handles a click on the popup's close button by queuing a PopupCloseAction on the popup, instead
 * of calling hide directly during the click.
 */
package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

final class PopupCloseListener extends com.badlogic.gdx.f.a.c.d {
	final ResultPopup popup;

	PopupCloseListener(ResultPopup parent) {
		this.popup = parent;
	}

	@Override
	public final void a(com.badlogic.gdx.f.a.f event, float x, float y) {
		super.a(event, x, y);
		this.popup.a(a.a(a.a(0.0F), a.a(new PopupCloseAction(this))));
	}
}
