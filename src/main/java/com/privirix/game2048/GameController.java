/*
 * SwipeListener calls the four moves, and GestureInputProcessor forwards touches to getStage().
 */
package com.privirix.game2048;

public interface GameController {
    com.badlogic.gdx.f.a.j getStage();

    void moveDown();

    void moveLeft();

    void moveRight();

    void moveUp();
}
