/*
 * Turns the four swipe directions into board moves for one GameScreen, and hands that screen's
 * stage to the input layer through getStage. Each direction passes the same gate: nothing happens
 * while the static GameScreen.inputBlocked is set, or while canMove is false because an earlier
 * move's callback has not run yet. An accepted move calls lockInput if inputLocked is still false,
 * clears canMove, and gives the board a new callback object for its direction. That callback sets
 * canMove back to true when the move finishes.
 */
package com.privirix.game2048;

/**
 * Maps swipes to board moves: moveUp drives board.moveTop with UpSwipeCallback, and moveDown drives
 * board.moveDown with DownSwipeCallback. Keep each board call paired with its callback.
 */
final class GameInputListener implements com.privirix.game2048.GameController {
    /**
     * Shared with every swipe callback, which reach the board, canMove and checkGameState through
     * it.
     */
    final GameScreen screen;

    GameInputListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public com.badlogic.gdx.f.a.j getStage() {
        return screen.stage;
    }

    @Override
    public void moveUp() {
        if (!com.privirix.game2048.GameScreen.inputBlocked) {
            if (com.privirix.game2048.MainGame.debugLogging) {
                com.badlogic.gdx.h.a.a("GameScreen", "onUp");
            }


            // 如果还在做动画马不上弄新动（会变成无法移动）
            if (screen.canMove) {
                if (!screen.inputLocked) {
                    screen.lockInput();
                }

                // Cleared before the board call so that a second swipe arriving during the move is
                // dropped; only the direction callback sets it again.
                screen.canMove = false;
                screen.board.moveTop(new com.privirix.game2048.UpSwipeCallback(this));
            }
        }
    }

    @Override
    public void moveLeft() {
        if (!com.privirix.game2048.GameScreen.inputBlocked) {
            if (com.privirix.game2048.MainGame.debugLogging) {
                com.badlogic.gdx.h.a.a("GameScreen", "onLeft");
            }


            if (screen.canMove) {
                if (!screen.inputLocked) {
                    screen.lockInput();
                }

                screen.canMove = false;
                screen.board.moveLeft(new com.privirix.game2048.LeftSwipeCallback(this));
            }
        }
    }

    @Override
    public void moveRight() {
        if (!com.privirix.game2048.GameScreen.inputBlocked) {
            if (com.privirix.game2048.MainGame.debugLogging) {
                com.badlogic.gdx.h.a.a("GameScreen", "onRight");
            }


            if (screen.canMove) {
                if (!screen.inputLocked) {
                    screen.lockInput();
                }

                screen.canMove = false;
                screen.board.moveRight(new com.privirix.game2048.RightSwipeCallback(this));
            }
        }
    }

    @Override
    public void moveDown() {
        if (!com.privirix.game2048.GameScreen.inputBlocked) {
            if (com.privirix.game2048.MainGame.debugLogging) {
                com.badlogic.gdx.h.a.a("GameScreen", "onDown");
            }


            if (screen.canMove) {
                if (!screen.inputLocked) {
                    screen.lockInput();
                }

                screen.canMove = false;
                screen.board.moveDown(new com.privirix.game2048.DownSwipeCallback(this));
            }
        }
    }
}
