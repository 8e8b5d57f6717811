/*
 * Completes an upward move for GameInputListener. Apart from the tile rule in the class comment, a
 * move that changed nothing on a full board with no merge left ends the game through
 * checkGameState, logging the filled-cell count when debugLogging is set. board.changed and
 * canMove are reset last in every branch, which lets the next swipe through.
 */
package com.privirix.game2048;

/**
 * Finishes a board.moveTop, which moveUp triggers. A new tile is added only when the move changed
 * the board.
 */
final class UpSwipeCallback implements BooleanCallback {
    final GameInputListener owner;

    UpSwipeCallback(GameInputListener owner) {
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
                    com.badlogic.gdx.h.a.a("GameScreen", "in onUp\uff0c\u52a8\u753b\u7ed3\u675f\uff0c\u91cd\u65b0\u5f00\u59cb, \u6240\u6709\u88ab\u5360\u683c\u5b50\u4e2a\u6570\u4e3a \uff1a"
                            + owner.screen.board.countFilledCells());
                }
                owner.screen.checkGameState();
            }

            owner.screen.board.changed = false;
            owner.screen.canMove = true;
    }
}
