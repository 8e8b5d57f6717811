/*
 * Turns a gesture velocity into one move on the controller, then returns the superclass result.
 */
package com.privirix.game2048;

final class SwipeListener extends com.badlogic.gdx.d.c {
    GameController controller;

    public SwipeListener(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean a(float velocityX, float velocityY, int pointer) {
        // The larger magnitude decides the axis, and ties go vertical. For example, (300, −500)
        // calls moveUp, and (0, 0) also calls moveUp.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0.0F) {
                this.controller.moveRight();
            } else {
                this.controller.moveLeft();
            }
        } else if (velocityY > 0.0F) {
            this.controller.moveDown();
        } else {
            this.controller.moveUp();
        }
        return super.a(velocityX, velocityY, pointer);
    }
}
