/*
 * End-of-game panel made of a title, two cup images, an info background, score and best-score
 * labels, and play and share buttons. The constructor lays these out from the top down: titleY
 * comes from com.badlogic.gdx.h.b.f(), and each lower element's y comes from the one above it.
 * show() picks the win or lose images, fills in the labels, moves each element away from its
 * resting place and queues actions that bring it back. hide() runs the stored DismissListener
 * once, then restores the cup button and movement on gameScreen. The buttons use
 * PopupCloseListener and ShareClickListener.
 */
package com.privirix.game2048;

import com.privirix.game2048.atlas.ResultRegions;

public final class ResultPopup extends com.badlogic.gdx.f.a.b.o {
    private MainGame game;
    DismissListener dismissListener;
    float bestImageY;
    com.badlogic.gdx.f.a.b.e bestImage;
    com.badlogic.gdx.f.a.b.e infoImage;
    com.badlogic.gdx.f.a.b.e titleImage;
    com.badlogic.gdx.f.a.b.e scoreImage;
    com.badlogic.gdx.f.a.b.a closeButton;
    com.badlogic.gdx.f.a.b.a shareButton;
    com.badlogic.gdx.f.a.b.f scoreLabel;
    com.badlogic.gdx.f.a.b.f bestLabel;
    float scale;
    private float buttonY;
    float messageY;
    float scoreImageY;
    float titleY;

    /**
     * Supplies the base sizes for both buttons and for the title in each outcome; every size is
     * multiplied by scale.
     */
    private ResultRegions layoutSizes = new ResultRegions();

    public ResultPopup(MainGame game) {
        this.game = game;
        this.scale = MainGame.scale;
        c(MainGame.screenWidth, MainGame.screenHeight);
        a(false);

        this.titleImage = new com.badlogic.gdx.f.a.b.e(this.game.youWinImage);
        titleImage.c(titleImage.i() * this.scale, titleImage.j() * this.scale);
        // The vertical chain in a worked example: with scale 1, f() 800, a bestImage j() of 150,
        // an infoImage j() of 200 and a closeButton j() of 60, titleY is 660, bestImageY 510,
        // messageY 302 and buttonY 228.
        titleY = com.badlogic.gdx.h.b.f() - 140.0F * this.scale;
        titleImage.a((com.badlogic.gdx.h.b.e() - titleImage.i()) / 2.0F, titleY);
        b(titleImage);
        this.scoreImage = new com.badlogic.gdx.f.a.b.e(this.game.cupShineImage);
        scoreImage.c(scoreImage.i() * this.scale, scoreImage.j() * this.scale);
        // scoreImage and bestImage both sit directly below titleY, each offset by its own j(), so
        // they share the same band.
        scoreImageY = titleY - this.scoreImage.j();
        scoreImage.a((com.badlogic.gdx.h.b.e() - scoreImage.i()) / 2.0F, scoreImageY);

        b(this.scoreImage);
        this.bestImage = new com.badlogic.gdx.f.a.b.e(this.game.wonCupImage);
        bestImage.c(bestImage.i() * this.scale, bestImage.j() * this.scale);
        bestImageY = titleY - this.bestImage.j();
        bestImage.a((com.badlogic.gdx.h.b.e() - bestImage.i()) / 2.0F, bestImageY);

        b(this.bestImage);
        this.infoImage = new com.badlogic.gdx.f.a.b.e(this.game.endDialogBgImage);
        infoImage.c(infoImage.i() * this.scale, infoImage.j() * this.scale);
        // messageY is derived from bestImageY alone and leaves an 8 × scale gap under it.
        messageY = (bestImageY - infoImage.j()) - (this.scale * 8.0F);
        infoImage.a((com.badlogic.gdx.h.b.e() - infoImage.i()) / 2.0F, messageY);

        b(this.infoImage);
        this.scoreLabel = new com.badlogic.gdx.f.a.b.f("", this.game.largeWhiteLabelStyle);

        b(scoreLabel);
        this.bestLabel = new com.badlogic.gdx.f.a.b.f("", this.game.iconWhiteLabelStyle);

        b(bestLabel);
        this.closeButton = new com.badlogic.gdx.f.a.b.a(this.game.playButtonImage, this.game.playButtonImage);
        closeButton.c(layoutSizes.playButton.n() * this.scale, layoutSizes.playButton.o() * this.scale);
        buttonY = (this.messageY - (14.0F * this.scale)) - closeButton.j();
        // The buttons straddle e()/2 with 15 × scale on each side. For example, with e() 480,
        // scale 1 and a close i() of 100, close starts at 125 and share at 255.
        closeButton.a(((com.badlogic.gdx.h.b.e() / 2.0F) - (this.scale * 15.0F)) -
                closeButton.i(), this.buttonY);

        closeButton.a(new PopupCloseListener(this));
        b(closeButton);
        this.shareButton = new com.badlogic.gdx.f.a.b.a(this.game.shareButtonImage, this.game.shareButtonImage);
        shareButton.c(layoutSizes.shareButton.n() * this.scale, layoutSizes.shareButton.o() * this.scale);
        shareButton.a((com.badlogic.gdx.h.b.e() / 2.0F) + (this.scale * 15.0F), this.buttonY);

        shareButton.a(new ShareClickListener(this));
        b(shareButton);
        a(this.game.endBgImage);
        b(true);
    }

    /**
     * The listener runs before canMove and the cup button are restored, so it still sees canMove
     * false. Clearing it afterwards means each show fires it at most once.
     */
    public final void hide() {
        a(false);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        this.dismissListener = null;
        this.game.gameScreen.cupButton.a(com.badlogic.gdx.f.a.l.enabled);
        this.game.gameScreen.canMove = true;
    }

    public final void show(DismissListener listener, boolean lost) {
    	// Both flags block moves before the popup appears. hide() sets canMove back to true but
    	// does not touch inputBlocked.
    	GameScreen.inputBlocked = true;
        this.game.gameScreen.canMove = false;

        this.game.gameScreen.unlockInput();
        a(true);

        // Only the first listener since the last hide is kept, so a repeated show leaves the
        // earlier one in place.
        if (this.dismissListener == null) {
            this.dismissListener = listener;
        }
        if (MainGame.debugLogging) {
            com.badlogic.gdx.h.a.a("ResultPopup", "show Called");
        }
        this.game.gameScreen.cupButton.a(com.badlogic.gdx.f.a.l.disabled);
        // The title size comes from layoutSizes for the chosen outcome, because the two title
        // images are sized independently.
        if (lost) {
            this.titleImage.a(this.game.tryAgainImage);
            this.bestImage.a(this.game.lostCupImage);
            titleImage.c(layoutSizes.tryAgainButton.n() * MainGame.scale, layoutSizes.tryAgainButton.o() * MainGame.scale);
        } else {
            this.titleImage.a(this.game.youWinImage);
            this.bestImage.a(this.game.wonCupImage);
            titleImage.c(layoutSizes.youWinImage.n() * MainGame.scale, layoutSizes.youWinImage.o() * MainGame.scale);
        }

        // The text is set and D() is called before each label's i() and j() are read for
        // positioning below.
        this.scoreLabel.a("" + this.game.gameScreen.score);
        this.scoreLabel.D();
        this.bestLabel.a("BEST: " + this.game.gameScreen.bestScore);
        this.bestLabel.D();


        r().s = 0.0f;
        a(com.badlogic.gdx.f.a.a.a.a(1.0f));
        // The title starts at com.badlogic.gdx.h.b.f() and moves down to titleY.
        this.titleImage.a(this.titleImage.g(), com.badlogic.gdx.h.b.f());

        this.bestImage.d(this.scale * 139.0F, this.scale * 152.0F);
        bestImage.e(0.0f, 0.0f);
        this.scoreImage.d(this.scale * 139.0F, this.scale * 152.0F);
        scoreImage.e(0.0f, 0.0f);

        // Each label is centred on infoImage. For example, an infoImage at x 40 with i() 400 and a
        // label i() of 60 gives 40 + 200 − 30 = 210.
        float scoreLabelX = (this.infoImage.g() + (this.infoImage.i() / 2.0f)) - (this.scoreLabel.i() / 2.0f);
        float bestScoreX = (this.infoImage.g() + (this.infoImage.i() / 2.0f)) - (this.bestLabel.i() / 2.0f);
        float scoreY = (this.infoImage.h() + (MainGame.scale * 86.0F)) - (this.scoreLabel.j() / 2.0f);
        float bestScoreY = (this.infoImage.h() + (MainGame.scale * 23.0F)) - (this.bestLabel.j() / 2.0f);

        // The targets above were read from infoImage's resting place, so they must be computed
        // before this line moves it down by f(). Otherwise every target would also be off by f().
        // Each element shifted here is sent back to its resting x and y by a matching action
        // below.
        this.infoImage.a(this.infoImage.g(), -com.badlogic.gdx.h.b.f() + this.messageY);
        this.scoreLabel.a(scoreLabelX, -com.badlogic.gdx.h.b.f() + scoreY);
        this.bestLabel.a(bestScoreX, -com.badlogic.gdx.h.b.f() + bestScoreY);
        this.closeButton.a(this.closeButton.g(), -com.badlogic.gdx.h.b.f() + this.buttonY);
        this.shareButton.a(this.shareButton.g(), -com.badlogic.gdx.h.b.f() + this.buttonY);
        this.titleImage.a(com.badlogic.gdx.f.a.a.a.a(this.titleImage.g(), this.titleY, com.badlogic.gdx.math.b.F));
        this.bestImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 1.0f, com.badlogic.gdx.math.b.F)));
        com.badlogic.gdx.f.a.a.l growAction = com.badlogic.gdx.f.a.a.a.b(1.0f, 1.0f, 1.0f, com.badlogic.gdx.math.b.F);
        com.badlogic.gdx.f.a.a.j scaleToAction = (com.badlogic.gdx.f.a.a.j) com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.j.class);
        scaleToAction.e();
        scaleToAction.d(0.5f);
        scaleToAction.a((com.badlogic.gdx.math.b) null);
        com.badlogic.gdx.f.a.a.i sequenceAction = (com.badlogic.gdx.f.a.a.i) com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.i.class);
        sequenceAction.d();
        sequenceAction.a(scaleToAction);
        this.scoreImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(growAction, sequenceAction)));
        this.infoImage.a(com.badlogic.gdx.f.a.a.a.a(this.infoImage.g(), this.messageY, com.badlogic.gdx.math.b.F));
        this.scoreLabel.a(com.badlogic.gdx.f.a.a.a.a(scoreLabelX, scoreY, com.badlogic.gdx.math.b.F));
        this.bestLabel.a(com.badlogic.gdx.f.a.a.a.a(bestScoreX, bestScoreY, com.badlogic.gdx.math.b.F));
        this.closeButton.a(com.badlogic.gdx.f.a.a.a.a(this.closeButton.g(), this.buttonY, com.badlogic.gdx.math.b.F));
        this.shareButton.a(com.badlogic.gdx.f.a.a.a.a(this.shareButton.g(), this.buttonY, com.badlogic.gdx.math.b.F));
    }
}
