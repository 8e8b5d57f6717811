/*
 * Handles a click on the popup's share button by queuing a ShareAction on the popup, instead of
 * sharing directly during the click.
 */
package com.privirix.game2048;

import com.badlogic.gdx.f.a.a.a;

final class ShareClickListener extends com.badlogic.gdx.f.a.c.d {
	final ResultPopup popup;

	ShareClickListener(ResultPopup parent) {
		this.popup = parent;
	}

	@Override
	public final void a(com.badlogic.gdx.f.a.f event, float x, float y) {
		super.a(event, x, y);
		this.popup.a(a.a(a.a(0.0F), a.a(new ShareAction(this))));
	}
}
