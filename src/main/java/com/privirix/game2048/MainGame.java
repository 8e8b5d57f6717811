/*
 * Application object that sets up shared state and the single GameScreen. When a() runs it takes
 * prefs from a call named "totgame2048", records the screen size, chooses a scale that fits an 800
 * high by 480 wide design into the screen, builds fonts and label styles sized by that scale,
 * wraps atlas regions as images, registers the move sound with assets, and finally creates
 * gameScreen. Other classes read its static fields directly: scale for layout, prefs for settings
 * and scores, debugLogging for logs, launcher for the play count. a(int, int) recomputes scale on
 * resize, and e() works through the known asset names and the sound cache.
 */
package com.privirix.game2048;

import java.util.Random;

public final class MainGame extends com.badlogic.gdx.g {
    /**
     * Design resolution, 480 wide and 800 high; designAspect is 480 / 800 = 0.6 and is compared
     * with the real width / height ratio.
     */
    private static float designWidth;
    private static float designHeight;
    private static final float designAspect;
    public static float screenWidth;
    public static float screenHeight;
    /**
     * Starts at 1.0 and is replaced in a() before GameScreen is built; GameScreen sizes and
     * positions and all font sizes are multiplied by it.
     */
    public static float scale;
    public static final com.badlogic.gdx.graphics.b colorBlack;
    public static final com.badlogic.gdx.graphics.b colorDarkText;
    public static final com.badlogic.gdx.graphics.b colorWhite;
    public static final com.badlogic.gdx.graphics.b colorRed;
    public static final com.badlogic.gdx.graphics.b colorOrange;
    /**
     * soundFiles gets "move.mp3" under 0 in the static block; playSound uses index 0 for both
     * soundFiles and soundCache, and soundCache fills only on first use.
     */
    private static com.badlogic.gdx.utils.m soundCache;
    public static com.badlogic.gdx.s prefs;
    /**
     * False by default; when set, GameInputListener and the swipe callbacks log each direction.
     */
    public static boolean debugLogging;
    private static final com.badlogic.gdx.utils.m soundFiles;
    public static GameActions launcher;
    public GameScreen gameScreen;
    public Random random;

    public com.badlogic.gdx.graphics.g2d.b fontSmall;
    public com.badlogic.gdx.graphics.g2d.b fontMedium;
    public com.badlogic.gdx.graphics.g2d.b fontRegular;
    public com.badlogic.gdx.graphics.g2d.b fontLarge;
    public com.badlogic.gdx.graphics.g2d.b fontHuge;

    public com.badlogic.gdx.f.a.b.g bigDarkLabelStyle;
    public com.badlogic.gdx.f.a.b.g bigWhiteLabelStyle;
    public com.badlogic.gdx.f.a.b.g mediumWhiteLabelStyle;
    public com.badlogic.gdx.f.a.b.g mediumOrangeLabelStyle;
    public com.badlogic.gdx.f.a.b.g smallWhiteLabelStyle;
    public com.badlogic.gdx.f.a.b.g largeWhiteLabelStyle;
    public com.badlogic.gdx.f.a.b.g scoreLabelStyle;
    public com.badlogic.gdx.f.a.b.g iconWhiteLabelStyle;
    public com.badlogic.gdx.f.a.b.g smallDarkLabelStyle;
    public com.badlogic.gdx.f.a.b.g hugeRedLabelStyle;

    public static com.badlogic.gdx.graphics.g2d.x atlas;

    public com.badlogic.gdx.f.a.c.e tileImage0;
    public com.badlogic.gdx.f.a.c.e tileImage1;
    public com.badlogic.gdx.f.a.c.e tileImage2;
    public com.badlogic.gdx.f.a.c.e tileImage3;
    public com.badlogic.gdx.f.a.c.e tileImage4;
    public com.badlogic.gdx.f.a.c.e tileImage5;
    public com.badlogic.gdx.f.a.c.e tileImage6;
    public com.badlogic.gdx.f.a.c.e tileImage7;
    public com.badlogic.gdx.f.a.c.e tileImage8;
    public com.badlogic.gdx.f.a.c.e tileImage9;
    public com.badlogic.gdx.f.a.c.e tileImage10;

    public com.badlogic.gdx.f.a.c.e gridBgImage;
    public com.badlogic.gdx.f.a.c.e gridEmptyItemImage;
    public com.badlogic.gdx.f.a.c.e titleImage;
    public com.badlogic.gdx.f.a.c.e playButtonImage;
    public com.badlogic.gdx.f.a.c.e shareButtonImage;
    public com.badlogic.gdx.f.a.c.e cupImage;
    public com.badlogic.gdx.f.a.c.e wonCupImage;
    public com.badlogic.gdx.f.a.c.e lostCupImage;
    public com.badlogic.gdx.f.a.c.e endDialogBgImage;
    public com.badlogic.gdx.f.a.c.e cupShineImage;
    public com.badlogic.gdx.f.a.c.e yellowButtonImage;
    public com.badlogic.gdx.f.a.c.e redButtonImage;
    public com.badlogic.gdx.f.a.c.e tryAgainImage;
    public com.badlogic.gdx.f.a.c.e youWinImage;
    public com.badlogic.gdx.f.a.c.e endBgImage;
    public com.badlogic.gdx.f.a.c.e soundOnImage;
    public com.badlogic.gdx.graphics.g2d.ae soundOffRegion;

    public com.badlogic.gdx.f.a.c.e titleBanner;
    public static com.badlogic.gdx.a.f assets = new com.badlogic.gdx.a.f();
    public float tileSize = 0;


    public MainGame() {
        super();
    }

    public MainGame(GameActions launcher) {
        super();
        this.launcher = launcher;
    }

    /**
     * Divides each 0-255 channel by 255 and uses alpha 1; for example 232, 90, 65 becomes about
     * 0.910, 0.353, 0.255.
     */
    private static com.badlogic.gdx.graphics.b colorFromRgb(int red, int green, int blue) {
        return new com.badlogic.gdx.graphics.b(red / 255.0f, green / 255.0f, blue / 255.0f, 1.0f);
    }

    static {
        designHeight = 800;
        designWidth = 480;
        designAspect =  designWidth / designHeight;
        scale = 1.0f;
        colorBlack = new com.badlogic.gdx.graphics.b(0f, 0f, 0f, 1f);
        colorDarkText = colorFromRgb(119, 110, 101);
        colorWhite = colorFromRgb(255, 255, 255);
        colorRed = new com.badlogic.gdx.graphics.b(1f, 0f, 0f, 1f);
        colorOrange = colorFromRgb(232, 90, 65);
        soundCache = new com.badlogic.gdx.utils.m(10, 1.0F);
        soundFiles = new com.badlogic.gdx.utils.m(10, 1.0F);
        soundFiles.a(0, "move.mp3");
        debugLogging = false;
    }

    /**
     * Does nothing unless the "soundon" check is true. soundCache is tried first under 0; only on
     * a miss, and only when assets.b returns true for the name in soundFiles, is the sound fetched
     * with assets.a and stored in soundCache, so later calls skip assets. When assets.b returns
     * false nothing plays, and the next call tries again.
     */
    public static void playSound() {
        if (com.privirix.game2048.MainGame.prefs.a("soundon")) {
            com.badlogic.gdx.b.c sound = (com.badlogic.gdx.b.c) com.privirix.game2048.MainGame.soundCache.a(0);
            
            if (sound == null) {
                if (com.privirix.game2048.MainGame.assets.b((String) com.privirix.game2048.MainGame.soundFiles.a(0), com.badlogic.gdx.b.c.class)) {
                    sound = (com.badlogic.gdx.b.c) com.privirix.game2048.MainGame.assets.a((String) com.privirix.game2048.MainGame.soundFiles.a(0));
                    com.privirix.game2048.MainGame.soundCache.a(0, sound);
                }
            }

            if (sound != null) {
                sound.a();
            }
        }
    }

    @Override
    public final void a() {
        prefs = com.badlogic.gdx.h.a.a("totgame2048");
        com.privirix.game2048.MainGame.screenWidth = com.badlogic.gdx.h.b.e();
        com.privirix.game2048.MainGame.screenHeight = com.badlogic.gdx.h.b.f();
        
        random = new Random();
        float cWidth = com.badlogic.gdx.h.b.e();
        float cHeight = com.badlogic.gdx.h.b.f();
        float cAspect = cWidth / cHeight;

        com.badlogic.gdx.math.af cameraPosVec = new com.badlogic.gdx.math.af(0, 0);
        
        // Example: a 1080 by 1920 screen has aspect 0.5625, below 0.6, so scale = 1080 / 480 =
        // 2.25; the 800-high design then spans 1800 pixels, and (1920 - 1800) / 2 = 60 goes into
        // cameraPosVec.e.
        if (cAspect > designAspect) {
            // Horizontal margins
            scale = cHeight / designHeight;
            cameraPosVec.d = (cWidth - designWidth * scale) / 2;
        } else if (cAspect < designAspect) {
            // Vertical margins
            scale = cWidth / designWidth;
            cameraPosVec.e = (cHeight - designHeight * scale) / 2;
        } else {
            scale = cWidth / designWidth;
        }
        
        com.badlogic.gdx.graphics.g2d.freetype.c regularFontGen = new com.badlogic.gdx.graphics.g2d.freetype.c(com.badlogic.gdx.h.e.b("DroidSerif-Regular.ttf"));
        com.badlogic.gdx.graphics.g2d.freetype.c customFontGen = new com.badlogic.gdx.graphics.g2d.freetype.c(com.badlogic.gdx.h.e.b("myFont3.ttf"));
        // Each size is a design size times scale, rounded; for example 18 at scale 2.25 gives
        // Math.round(40.5) = 41. fontSmall and fontMedium come from "myFont3.ttf", and the other
        // three from "DroidSerif-Regular.ttf".
        fontSmall = customFontGen.a(Math.round(18 * scale));
        fontMedium = customFontGen.a(Math.round(28 * scale));
        fontRegular = regularFontGen.a(Math.round(18 * scale));
        fontLarge = regularFontGen.a(Math.round(60 * scale));
        fontHuge = regularFontGen.a(Math.round(80 * scale));
        
        bigDarkLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontLarge, colorDarkText);
        bigWhiteLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontLarge, colorWhite);
        mediumWhiteLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontMedium, colorWhite);
        smallWhiteLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontSmall, colorWhite);
        scoreLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontMedium, colorWhite);
        iconWhiteLabelStyle = new com.badlogic.gdx.f.a.b.g(
                customFontGen.a(Math.round(35 * scale)), colorWhite);
        largeWhiteLabelStyle = new com.badlogic.gdx.f.a.b.g(customFontGen.a(
                Math.round(70 * scale)), colorWhite);
        smallDarkLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontRegular, colorDarkText);

        // After these c() calls no code here calls either generator again; hugeRedLabelStyle and
        // mediumOrangeLabelStyle only reuse fonts made above.
        customFontGen.c();
        regularFontGen.c();

        hugeRedLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontHuge, colorRed);
        mediumOrangeLabelStyle = new com.badlogic.gdx.f.a.b.g(
                fontMedium, colorOrange);
        // Each field below wraps the result of atlas.a for one name from the "com.pack" file;
        // soundOffRegion keeps that result unwrapped, because GameScreen passes it straight to
        // UnhittableCell.
        atlas = new com.badlogic.gdx.graphics.g2d.x(com.badlogic.gdx.h.e.b("com.pack"));
        tileImage0 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic0"));
        tileImage1 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic1"));
        tileImage2 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic2"));
        tileImage3 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic3"));
        tileImage4 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic4"));
        tileImage5 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic5"));
        tileImage6 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic6"));
        tileImage7 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic7"));
        tileImage8 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic8"));
        tileImage9 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic9"));
        tileImage10 = new com.badlogic.gdx.f.a.c.j(atlas.a("pic10"));
        gridEmptyItemImage = new com.badlogic.gdx.f.a.c.j(atlas.a("grid_empty_item"));
        titleImage = new com.badlogic.gdx.f.a.c.j(atlas.a("title"));
        gridBgImage = new com.badlogic.gdx.f.a.c.j(atlas.a("grid_bg"));
        playButtonImage = new com.badlogic.gdx.f.a.c.j(atlas.a("btnplay"));
        shareButtonImage = new com.badlogic.gdx.f.a.c.j(atlas.a("btnshare"));
        cupImage = new com.badlogic.gdx.f.a.c.j(atlas.a("cup"));
        wonCupImage = new com.badlogic.gdx.f.a.c.j(atlas.a("woncup"));
        lostCupImage = new com.badlogic.gdx.f.a.c.j(atlas.a("lostcup"));
        cupShineImage = new com.badlogic.gdx.f.a.c.j(atlas.a("cupshine"));
        endDialogBgImage = new com.badlogic.gdx.f.a.c.j(atlas.a("enddialogbg"));
        yellowButtonImage = new com.badlogic.gdx.f.a.c.j(atlas.a("yellowbtn"));
        redButtonImage = new com.badlogic.gdx.f.a.c.j(atlas.a("redbtn"));
        tryAgainImage = new com.badlogic.gdx.f.a.c.j(atlas.a("tryagain"));
        youWinImage = new com.badlogic.gdx.f.a.c.j(atlas.a("youwin"));
        endBgImage = new com.badlogic.gdx.f.a.c.j(atlas.a("endbg"));
        soundOnImage = new com.badlogic.gdx.f.a.c.j(atlas.a("sound_on"));
        soundOffRegion = atlas.a("sound_off");

        // 音效
        assets.c("move.mp3", com.badlogic.gdx.b.c.class);

        titleBanner = new com.badlogic.gdx.f.a.c.j(atlas.a("title"));

        // Must come last: the GameScreen constructor reads scale, fonts, label styles, images and
        // prefs, all set above.
        gameScreen = new GameScreen(this);
        // game screen
        a(gameScreen);
    }

    @Override
    public final void a(int width, int height) {
        float cWidth = width;
        float cHeight = height;
        float cAspect = cWidth / cHeight;


        com.badlogic.gdx.math.af cameraPosVec = new com.badlogic.gdx.math.af(0, 0);

        if (cAspect > designAspect) {
            // Horizontal margins
            scale = cHeight / designHeight;
            cameraPosVec.d = (cWidth - designWidth * scale) / 2;
        } else if (cAspect < designAspect) {
            // Vertical margins
            scale = cWidth / designWidth;
            cameraPosVec.e = (cHeight - designHeight * scale) / 2;
        } else {
            scale = cWidth / designWidth;
        }

        super.a(width, height);
    }

    @Override
    public final void b() {
        assets.a();
        super.b();
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
        // assets.b is called for "game.txt" and for each name in soundFiles only when assets.c
        // returns true for that name, and soundCache.b() is called last.
        if (assets.c("game.txt")) {
            assets.b("game.txt");
        }
        Iterable<String> allSounds = (Iterable<String>) soundFiles.c();
        for (String assetName : allSounds) {
            if (assets.c(assetName)) {
                assets.b(assetName);
            }
        }

        soundCache.b();
    }
}
