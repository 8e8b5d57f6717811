/*
 * Click handler for the sound button: it passes prefs.a the opposite of the current "soundon"
 * result, calls prefs.a(), then GameScreen.updateSoundIcon so the overlay icon follows the new
 * value.
 */
package com.privirix.game2048;

final class SoundToggleListener extends com.badlogic.gdx.f.a.c.d {
    final GameScreen screen;

    SoundToggleListener(GameScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.f.a.f event, float x, float y) {
        if (com.privirix.game2048.MainGame.prefs.a("soundon")) {
            com.privirix.game2048.MainGame.prefs.a("soundon", false);
        } else {
            com.privirix.game2048.MainGame.prefs.a("soundon", true);
        }

        com.privirix.game2048.MainGame.prefs.a();
        screen.updateSoundIcon();
    }
}
