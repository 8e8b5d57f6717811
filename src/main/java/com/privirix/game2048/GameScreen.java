/*
 * Builds and runs the main play screen. The constructor creates the board with its background, the
 * best and score boxes with their labels, the title image, hint text, cup button, sound button
 * with its overlay icon and the end dialog, placing each from the scaled sizes of earlier ones,
 * and finally takes the stored best score. Method a() installs a GestureInputProcessor wired to a
 * new GameInputListener, and a(float) clears the screen each frame before passing delta to the
 * stage. addScore tracks score, best and the largest change; checkGameState, called from the swipe
 * callbacks, stores the score and shows endDialog with a ResetGameAction that starts a new board.
 */
package com.privirix.game2048;

import android.opengl.GLES20;

import com.badlogic.gdx.f.a.b.a;
import com.privirix.game2048.atlas.MenuRegions;

public final class GameScreen implements com.badlogic.gdx.t {
    MainGame game;

    public com.badlogic.gdx.f.a.j stage;
    com.badlogic.gdx.f.a.b.e scoreBox, boardBg, decorImage;
    com.badlogic.gdx.f.a.b.f scoreValueLabel;
    com.badlogic.gdx.f.a.b.f bestValueLabel;
    com.badlogic.gdx.f.a.b.f hintLabel;
    Grid board;
    com.badlogic.gdx.graphics.g2d.w spriteBatch;
    private MenuRegions menuRegions = new MenuRegions();
    a cupButton, soundButton;
    UnhittableCell soundIcon;

    int score = 0;
    int bestScore = 0;
    ResultPopup endDialog;

    /**
     * Cleared by GameInputListener when a move starts and set again by the swipe callback, so only
     * one board move is in progress at a time.
     */
    boolean canMove = true;
    boolean inputLocked = false;

    /**
     * Static, so every GameScreen instance shares it; while true, GameInputListener ignores all
     * swipes, and ResetGameAction sets it back to false.
     */
    static boolean inputBlocked = false;
    /**
     * When set, checkGameState alternates the end dialog's boolean using toggleStep, and
     * DownSwipeCallback calls checkGameState after every down move.
     */
    static boolean autoPlay = false;
    static int toggleStep = 1;
    /**
     * Largest value ever passed to addScore; starting at -1 lets the first change replace it, and
     * checkGameState compares it with 2048 or 4096.
     */
    int maxTile = -1;

    public GameScreen(MainGame mainGame) {
        game = mainGame;
        stage = new com.badlogic.gdx.f.a.j();

        boardBg = new com.badlogic.gdx.f.a.b.e(game.gridBgImage);
        boardBg.c(boardBg.i() * MainGame.scale, boardBg.j() * MainGame.scale);

        float boardHeight = boardBg.j();
        board = new Grid(4, game, this, boardHeight);

        boardBg.a(board.gridLeft, board.gridBottom);

        stage.a(boardBg);
        stage.a(board);

        cupButton = new a(game.cupImage, game.cupImage);
        cupButton.c(menuRegions.cupImage.n() * MainGame.scale,
                menuRegions.cupImage.o() * MainGame.scale);
        cupButton.a(31 * MainGame.scale, com.badlogic.gdx.h.b.f() - 146 * MainGame.scale);
        cupButton.a(new NoOpClickListener(this));
        stage.a(cupButton);


        /**
         * 顶部描述
         */
        com.badlogic.gdx.f.a.b.e sBox = new com.badlogic.gdx.f.a.b.e(game.yellowButtonImage);
        sBox.c(sBox.i() * MainGame.scale, sBox.j() * MainGame.scale);
        sBox.a(boardBg.g() + boardBg.i() - sBox.i(), com.badlogic.gdx.h.b.f() - 94 * MainGame.scale);
        stage.a(sBox);

        com.badlogic.gdx.f.a.b.f boxLabel = new com.badlogic.gdx.f.a.b.f("BEST",
                game.smallWhiteLabelStyle);
        boxLabel.a(sBox.g() + sBox.i() / 2 - boxLabel.i() / 2,
                sBox.h() + sBox.j() - game.fontSmall.e());
        stage.a(boxLabel);

        bestValueLabel = new com.badlogic.gdx.f.a.b.f("90", game.scoreLabelStyle);
        bestValueLabel.a(sBox.g() + sBox.i() / 2 - bestValueLabel.i() / 2,
                sBox.h() - (bestValueLabel.j() - bestValueLabel.v().b) / 2 + MainGame.scale * 6.0f);
        stage.a(bestValueLabel);


        scoreBox = new com.badlogic.gdx.f.a.b.e(game.redButtonImage);
        scoreBox.c(scoreBox.i() * MainGame.scale, scoreBox.j() * MainGame.scale);
        scoreBox.a(boardBg.g() + boardBg.i() - scoreBox.i(), cupButton.h());
        stage.a(scoreBox);

        boxLabel = new com.badlogic.gdx.f.a.b.f("Score", game.smallWhiteLabelStyle);
        boxLabel.a(scoreBox.g() + scoreBox.i() / 2 - boxLabel.i() / 2,
                scoreBox.h() + scoreBox.j() - game.fontSmall.e());
        stage.a(boxLabel);

        scoreValueLabel = new com.badlogic.gdx.f.a.b.f("0", game.scoreLabelStyle);
        scoreValueLabel.a(scoreBox.g() + scoreBox.i() / 2 - scoreValueLabel.i() / 2,
                scoreBox.h() - (scoreValueLabel.j() - scoreValueLabel.v().b) / 2 + MainGame.scale * 6.0f);
        stage.a(scoreValueLabel);

        // 装饰图层
        decorImage =
                new com.badlogic.gdx.f.a.b.e(game.titleImage);
        decorImage.c(decorImage.i() * MainGame.scale, decorImage.j() * MainGame.scale);
        decorImage.a(MainGame.scale * 8.0f + cupButton.g() + cupButton.i(),
                com.badlogic.gdx.h.b.f() - 146 * MainGame.scale);
        stage.a(decorImage);

        hintLabel = new com.badlogic.gdx.f.a.b.f(
                "Join the same numbers and get to the 2048 tile! \r\n" +
                        "2+2=4, 4+4=8...",
                game.smallDarkLabelStyle);
        hintLabel.a(boardBg.g(),
                boardBg.h() + boardBg.j() + 17.0f * MainGame.scale);
        stage.a(hintLabel);

        // 下面是开关
        soundButton = new a(game.soundOnImage, game.soundOnImage);
        soundButton.c(menuRegions.soundOnImage.n() * MainGame.scale,
                menuRegions.soundOnImage.o() * MainGame.scale);
        // 左下角
        soundButton.a(boardBg.g() + 5.0f * MainGame.scale, boardBg.h() - 60.0f *  MainGame.scale);
        stage.a(soundButton);

        soundIcon = new UnhittableCell(game.soundOffRegion);
        soundIcon.c(menuRegions.soundOnImage.n() * MainGame.scale,
                menuRegions.soundOnImage.o() * MainGame.scale);
        // 左下角
        soundIcon.a(boardBg.g() + 5.0f * MainGame.scale, boardBg.h() - 60.0f *  MainGame.scale);
        stage.a(soundIcon);

        // listener that toggles the sound setting
        soundButton.a(new SoundToggleListener(this));

        // Called only after both soundButton and soundIcon exist, so the icon matches the
        // "soundon" check from the first frame.
        updateSoundIcon();

        // End Dialog
        endDialog = new ResultPopup(game);

        stage.a(endDialog);

        spriteBatch = new com.badlogic.gdx.graphics.g2d.w();

        // Uses key "1", the same key checkGameState writes the score to for a size 4 board.
        bestScore = com.privirix.game2048.MainGame.prefs.b("1");
        updateScoreLabel(bestValueLabel, bestScore);
    }

    /**
     * soundIcon is placed at the same coordinates as soundButton and is given the opposite of the
     * "soundon" check: false when that check is true, true otherwise. SoundToggleListener calls
     * this after every click.
     */
    final void updateSoundIcon() {
        if (com.privirix.game2048.MainGame.prefs.a("soundon")) {
            com.badlogic.gdx.h.a.a("gagag", "setVisible(false");
            soundIcon.a(false);
        } else {
            com.badlogic.gdx.h.a.a("gagag", "setVisible(true");
            soundIcon.a(true);
        }
    }

    @Override
    public final void a() {
        // Set the input processor
        com.badlogic.gdx.h.d.a(new GestureInputProcessor(new GameInputListener(this)));
    }

    @Override
    public final void a(float delta) {
        // Fixed clear colour of roughly 251, 248, 241 on a 0-255 scale; colour and depth are both
        // cleared before the stage is advanced and drawn.
        com.badlogic.gdx.h.g.glClearColor(0.984f, 0.9725f, 0.945f, 1);
        // clear the color and depth buffers
        com.badlogic.gdx.h.g.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        stage.a(delta);
        stage.a();
    }

    /**
     * Adds change to score and refreshes the score label; when the new score passes bestScore,
     * best follows it and its label is refreshed too. For example, score 100, best 120 and change
     * 32 give score 132 and best 132. change is also kept in maxTile when it exceeds every earlier
     * change.
     */
    public void addScore(int change) {
        score += change;
        updateScoreLabel(scoreValueLabel, score);
        if (score > bestScore) {
            bestScore = score;
            updateScoreLabel(bestValueLabel, bestScore);
        }

        if (change > maxTile) {
            maxTile = change;
        }
    }

    /**
     * The label gets the decimal text of value, then D() is called so the following position uses
     * its new i(): scoreBox.g() + scoreBox.i()/2 - label.i()/2, with label.h() kept as is. The
     * same scoreBox formula is used for bestValueLabel.
     */
    public void updateScoreLabel(com.badlogic.gdx.f.a.b.f label, int value) {
        label.a("" + value);
        label.D();
        label.a(scoreBox.g() + scoreBox.i() / 2 - label.i() / 2,
                label.h());
    }

    /**
     * When score is at least bestScore, it is written under key "1" for a size 4 board or "3" for
     * a size 5 board; any other size writes nothing. A new ResetGameAction is then passed to
     * endDialog.show. Outside autoPlay, the boolean is false when the goal tile was reached and
     * true otherwise.
     */
    public void checkGameState() {
        if (score >= bestScore) {
            if (board.size == 4) {
                MainGame.prefs.a("1", score);
                MainGame.prefs.a();
            }

            if (board.size == 5) {
                MainGame.prefs.a("3", score);
            }
        }

        MainGame.prefs.a();

        endDialog.s();

        ResetGameAction callBack = new ResetGameAction(this);
        
        // The goal tile or a larger one: 2048 on a size 4 board, or 4096 on a size 5 board.
        boolean hasReached = ((maxTile >= 2048 && board.size == 4) || (maxTile >= 4096 && board.size == 5));
        
        // toggleStep starts at 1, so the first autoPlay ending passes false and sets it to 0; the
        // next passes true and sets it back to 1.
        if (autoPlay) {
            if (toggleStep == 1) {
                toggleStep = 0; // 第二步直接重置
                endDialog.show(callBack, false);
            } else {
                toggleStep = 1;
                endDialog.show(callBack, true);
            }
        } else if (hasReached) {
            endDialog.show(callBack, false);
        } else {
            endDialog.show(callBack, true);
        }
    }

    public void lockInput() {
        inputLocked = true;
    }

    public void unlockInput() {
        inputLocked = false;
    }
}
