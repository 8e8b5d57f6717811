/*
 * Passed to endDialog.show by GameScreen.checkGameState, and starts a new round on dismissal: it
 * unblocks input, calls launcher.incrementPlayCount, sets the score to zero, and replaces the
 * board with a new Grid of the same size.
 */
package com.privirix.game2048;

final class ResetGameAction implements DismissListener {
    final GameScreen screen;

    ResetGameAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss() {
        com.privirix.game2048.GameScreen.inputBlocked = false;
        com.privirix.game2048.MainGame.launcher.incrementPlayCount();

        screen.score = 0;
        screen.updateScoreLabel(screen.scoreValueLabel, screen.score);
        int size = screen.board.size;

        // size is read before the old board's a() call; the new Grid gets that size and
        // boardBg.j(), matching the arguments in GameScreen's constructor.
        screen.board.a();

        // Create a new Grid instance
        screen.board = new Grid(size, screen.game, screen,
                screen.boardBg.j());

        screen.stage.a(screen.board);

        screen.board.s();
        screen.soundButton.s();
        screen.soundIcon.s();
        screen.endDialog.s();
    }
}
