/*
 * Click listener attached to the cup button in GameScreen; its handler only passes the event and
 * coordinates to the parent class.
 */
package com.privirix.game2048;

final class NoOpClickListener extends com.badlogic.gdx.f.a.c.d {
    final GameScreen screen;

    NoOpClickListener(GameScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event, float x, float y) {
        super.a(event, x, y);
    }
}
