/*
 * Finishes a board.moveDown started by GameInputListener.moveDown, receiving whether that move
 * changed the board. It adds a tile, ends the game through GameScreen.checkGameState, or does
 * neither, and then reopens input for the next swipe.
 */
package com.privirix.game2048;

final class DownSwipeCallback implements BooleanCallback {
    final GameInputListener owner;

    DownSwipeCallback(GameInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean justChanged) {
            // When the static autoPlay flag is set, no tile is added and checkGameState runs after
            // every down move, whatever the board looks like.
            if (justChanged && !com.privirix.game2048.GameScreen.autoPlay) {
                owner.screen.board.addNumber();
            } else if (com.privirix.game2048.GameScreen.autoPlay ||
                    // 所有位置都堵死了
                    (owner.screen.board.countFilledCells() == owner.screen.board.size * owner.screen.board.size
                            && !owner.screen.board.hasPossibleMerge())) {
                // Cannot move anymore
                if (com.privirix.game2048.MainGame.debugLogging) {
                    com.badlogic.gdx.h.a.a("GameScreen", "in onDown\uff0c\u52a8\u753b\u7ed3\u675f\uff0c\u91cd\u65b0\u5f00\u59cb");
                }
                owner.screen.checkGameState();
            }

            // Reset in every branch; without canMove set back to true, GameInputListener would
            // ignore every later swipe.
            owner.screen.board.changed = false;
            owner.screen.canMove = true;
    }
}
