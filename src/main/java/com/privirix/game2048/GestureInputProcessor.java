/*
 * Routes touch input to two consumers. The superclass is built with a SwipeListener for the same
 * controller. Each a and b touch call goes first to the controller's stage, and then to the
 * superclass, whose result is returned.
 */
package com.privirix.game2048;

import com.badlogic.gdx.d.a;

public final class GestureInputProcessor extends a implements com.badlogic.gdx.p {
    GameController controller;

    public GestureInputProcessor(GameController controller) {
        super(new SwipeListener(controller));
        this.controller = controller;
    }

    @Override // com.badlogic.gdx.d.a, com.badlogic.gdx.p
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        // The stage gets the event before the superclass handles it.
        this.controller.getStage().a(screenX, screenY, pointer, button);
        return super.a(screenX, screenY, pointer, button);
    }

    @Override // com.badlogic.gdx.d.a, com.badlogic.gdx.p
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        this.controller.getStage().b(screenX, screenY, pointer, button);
        return super.b(screenX, screenY, pointer, button);
    }
}
