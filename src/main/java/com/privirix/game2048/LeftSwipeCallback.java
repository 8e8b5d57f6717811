/*
 * Finishes a board.moveLeft started by GameInputListener.moveLeft. A changed board gets a new
 * tile; an unchanged board whose size×size cells are all filled (16 on a 4 by 4 board) with no
 * merge left ends the game through checkGameState. board.changed and canMove are reset last in
 * every case, so the next swipe is accepted.
 */
package com.privirix.game2048;

final class LeftSwipeCallback implements BooleanCallback {
    final GameInputListener owner;

    LeftSwipeCallback(GameInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean justChanged) {
            if (justChanged) {
                owner.screen.board.addNumber();
            } else if (owner.screen.board.countFilledCells() == owner.screen.board.size * owner.screen.board.size
                    && !owner.screen.board.hasPossibleMerge()){
                // Cannot move anymore
                if (com.privirix.game2048.MainGame.debugLogging) {
                    com.badlogic.gdx.h.a.a("GameScreen", "in OnLeft\uff0c\u52a8\u753b\u7ed3\u675f\uff0c\u91cd\u65b0\u5f00\u59cb");
                }
                owner.screen.checkGameState();
            }

            owner.screen.board.changed = false;
            owner.screen.canMove = true;
    }
}
