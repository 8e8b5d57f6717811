/*
 * Drives MainActivity under Robolectric on a 480 by 800 dp screen with real touch events. It
 * checks the board, the scores, the end-of-round popup, the sound toggle, sharing, the rate dialog
 * and where the banner goes. launch builds the activity and caches the game, its screen and the
 * view that takes touches. fling and tap dispatch events and then idle the main looper, and
 * setBoard overwrites tiles so each case starts from a known position. The static input flag, the
 * event log and the online-config property outlive an activity, so they are reset around every
 * test.
 */
package com.privirix.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.f.a.b_2;
import com.privirix.lib.AppRaterPrefs;
import com.privirix.lib.LibraryTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameTest {
    /** A full board without a pair to merge. */
    private static final int[] NO_MERGE = {2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 4, 4, 2, 4, 2};

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainGame game;
    private GameScreen screen;
    private View view;

    @Before
    public void setUp() {
        // Static, so a round that ended in an earlier test would otherwise leave input blocked
        // here.
        GameScreen.inputBlocked = false;
        com.umeng.a.a_2.log.clear();
        // Cleared so that parameters served by one test cannot leak into the next, which would
        // break the cases that expect none.
        System.clearProperty("umeng.online.config");
    }

    @After
    public void tearDown() {
        System.clearProperty("umeng.online.config");
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the start-up work posted to the main looper run before the game objects are read.
        idle(100);
        game = (MainGame) activity.getGame();
        screen = game.gameScreen;
        // The root layout's first child is the game view that receives touches, and the banner,
        // when added, joins the same layout.
        view = activity.rootLayout.getChildAt(0);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A finger moving by (dx, dy) screen pixels in 50 ms, then time for the move to finish. */
    private void fling(float dx, float dy) {
        // Starts at the view's centre, so a 200-pixel move in any direction stays inside the view.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The 50 ms between down and move makes a 200-pixel fling travel 4 pixels per millisecond.
        idle(50);
        touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        // 600 ms lets the move finish before the test reads the board.
        idle(600);
    }

    /** A tap on the middle of an actor. */
    private void tap(b_2 actor) {
        float x = actor.i() / 2;
        float y = actor.j() / 2;
        for (b_2 node = actor; node != null; node = node.getParent()) {
            x += node.g();
            y += node.h();
        }
        // Touch y counts down from the top of the view, so the summed value is mirrored against
        // the view height before dispatch.
        touch(MotionEvent.ACTION_DOWN, x, view.getHeight() - y);
        touch(MotionEvent.ACTION_UP, x, view.getHeight() - y);
        idle(100);
    }

    /** Sets the tiles, row 0 first; 0 is an empty slot. */
    private void setBoard(int... values) {
        for (int i = 0; i < 16; i++) {
            // Missing or zero values become -1, which value() reads back as 0. For example,
            // setBoard(2, 2) leaves tiles 2 to 15 at -1.
            screen.board.tiles.get(i).updateValue(i < values.length && values[i] > 0 ? values[i] : -1);
        }
    }

    private int value(int index) {
        // Clamps the empty marker -1 to 0 so assertions can compare against 0.
        return Math.max(0, screen.board.tiles.get(index).value);
    }

    private int soundPlays() {
        // Reads the plays counter kept on the move.mp3 asset, so a test can compare the count
        // before and after a swipe.
        return ((com.badlogic.gdx.b.c) MainGame.assets.a("move.mp3")).plays;
    }

    private void endRoundWithScore4() {
        // Merging 2 and 2 leftward scores 4. The unmergeable full board then ends the round on the
        // next swipe, and the extra 1100 ms lets the popup appear.
        setBoard(2, 2);
        fling(-200, 0);
        setBoard(NO_MERGE);
        fling(-200, 0);
        idle(1100);
    }

    @Test
    public void launchShowsANewBoardFullScreenWithTheStoredBest() {
        // The best score lives under key "1" in the totgame2048 preferences, and the 64 stored
        // here must show in the best label.
        app.getSharedPreferences("totgame2048", Context.MODE_PRIVATE).edit().putInt("1", 64).commit();
        launch();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // A new board starts with exactly two tiles, each a 2 or a 4.
        assertEquals(2, screen.board.countFilledCells());
        for (int i = 0; i < 16; i++) {
            assertTrue(value(i) == 0 || value(i) == 2 || value(i) == 4);
        }
        assertEquals("0", screen.scoreValueLabel.getText());
        assertEquals("64", screen.bestValueLabel.getText());
    }

    @Test
    public void swipeRightMergesOncePerMoveAndAddsOneTile() {
        // Sound is stored as on, so the move sound's play count can be checked.
        app.getSharedPreferences("totgame2048", Context.MODE_PRIVATE).edit().putBoolean("soundon", true).commit();
        launch();
        // Row 0 reads 2,2,4,_. Moving right gives _,_,4,4, because the 4 made by the merge does
        // not merge again in the same move. One new tile then makes three filled cells and a score
        // of 4.
        setBoard(2, 2, 4, 0);
        int plays = soundPlays();

        fling(200, 0);

        assertEquals(4, value(2));
        assertEquals(4, value(3));
        assertEquals(3, screen.board.countFilledCells());
        assertEquals("4", screen.scoreValueLabel.getText());
        assertEquals("4", screen.bestValueLabel.getText());
        assertEquals(plays + 1, soundPlays());
    }

    @Test
    public void swipesMoveTilesWithTheFinger() {
        launch();
        // finger right, left, up (toward the top of the screen), down; tile 8 starts at row 1, column 1
        float[][] moves = {{200, 0}, {-200, 0}, {0, -200}, {0, 200}};
        // Indices are row*4+column, so 7 and 4 are the two ends of row 1, and 13 and 1 are column
        // 1 in rows 3 and 0.
        int[] targets = {7, 4, 13, 1};
        for (int i = 0; i < moves.length; i++) {
            setBoard(0, 0, 0, 0, 0, 8);
            fling(moves[i][0], moves[i][1]);
            assertEquals("move " + i, 8, value(targets[i]));
            // Each pass rebuilds the board, so the count is the moved 8 plus one new tile.
            assertEquals(2, screen.board.countFilledCells());
        }
        // row 0, where a downward finger sends tiles, is the bottom row
        assertTrue(screen.board.tiles.get(1).h() < screen.board.tiles.get(13).h());
    }

    @Test
    public void fullBoardWithoutMergeEndsTheRoundAndKeepsTheBest() {
        launch();
        endRoundWithScore4();

        assertTrue(screen.endDialog.isVisible());
        assertEquals("4", screen.endDialog.scoreLabel.getText());
        assertEquals("BEST: 4", screen.endDialog.bestLabel.getText());
        // The largest merge was 4, so the popup shows the losing title and cup images.
        assertSame(game.tryAgainImage, screen.endDialog.titleImage.getDrawable());
        assertSame(game.lostCupImage, screen.endDialog.bestImage.getDrawable());
        // The best is saved as soon as the round ends, before the popup is closed.
        assertEquals(4, app.getSharedPreferences("totgame2048", Context.MODE_PRIVATE).getInt("1", 0));

        // swipes are ignored while the popup shows
        setBoard(2, 2);
        // The pair stays unmerged because input is blocked while the popup shows.
        fling(-200, 0);
        assertEquals(2, value(0));
        assertEquals(2, value(1));

        controller.pause().stop().destroy();
        // The static flag survives the destroyed activity, so it is lowered by hand before
        // relaunching.
        GameScreen.inputBlocked = false;
        launch();
        // A fresh activity reads back the stored best of 4.
        assertEquals("4", screen.bestValueLabel.getText());
    }

    @Test
    public void roundWhoseLargestMergeIs2048ShowsTheWinImages() {
        launch();
        // 1024 plus 1024 makes a 2048 merge before the board is made unmergeable.
        setBoard(1024, 1024);
        fling(-200, 0);
        setBoard(NO_MERGE);
        fling(-200, 0);

        assertTrue(screen.endDialog.isVisible());
        assertSame(game.youWinImage, screen.endDialog.titleImage.getDrawable());
        assertSame(game.wonCupImage, screen.endDialog.bestImage.getDrawable());
    }

    @Test
    public void playAgainStartsANewBoardAndCountsThePlay() {
        launch();
        endRoundWithScore4();
        // Kept to check that closing the popup builds a new Grid rather than clearing the old one.
        Grid oldBoard = screen.board;

        tap(screen.endDialog.closeButton);

        assertFalse(screen.endDialog.isVisible());
        assertTrue(screen.board != oldBoard);
        assertEquals(2, screen.board.countFilledCells());
        assertEquals("0", screen.scoreValueLabel.getText());
        assertEquals("4", screen.bestValueLabel.getText());
        // Closing the popup counts one play in the playcount preference.
        assertEquals(1, AppRaterPrefs.getInt(activity, "playcount"));
        // swipes work again
        setBoard(2, 2);
        fling(-200, 0);
        assertEquals(4, value(0));
    }

    @Test
    public void shareOpensAChooserAndLogsTheEvent() {
        launch();
        endRoundWithScore4();

        tap(screen.endDialog.shareButton);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text contains a store link with this game's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.privirix.game2048"));
        assertTrue(com.umeng.a.a_2.log.contains("share"));
        // Sharing leaves the popup open.
        assertTrue(screen.endDialog.isVisible());
    }

    @Test
    public void soundButtonTogglesTheSoundAndItsIcon() {
        launch();
        // No soundon preference is stored, so sound starts off, and the icon shown for that state
        // is visible.
        assertTrue(screen.soundIcon.isVisible());

        tap(screen.soundButton);
        assertTrue(MainGame.prefs.a("soundon"));
        assertFalse(screen.soundIcon.isVisible());
        int plays = soundPlays();
        setBoard(2);
        fling(200, 0);
        // One swipe with sound on plays the move sound once.
        assertEquals(plays + 1, soundPlays());

        tap(screen.soundButton);
        // The default of true passes only if false was actually written, which proves the toggle
        // is saved.
        assertFalse(app.getSharedPreferences("totgame2048", Context.MODE_PRIVATE).getBoolean("soundon", true));
        assertTrue(screen.soundIcon.isVisible());
        setBoard(2);
        fling(200, 0);
        // The tile still moved, but the play count did not grow with sound off.
        assertEquals(2, value(3));
        assertEquals(plays + 1, soundPlays());
    }

    @Test
    public void lifecycleReachesAnalyticsResizeAndDispose() {
        launch();
        controller.pause().resume();
        // The log holds the launch's resume, then the pause and resume driven here.
        assertEquals(java.util.List.of("resume", "pause", "resume"), com.umeng.a.a_2.log);

        game.a(960, 1600);
        assertEquals(2f, MainGame.scale, 0f);

        assertTrue(MainGame.assets.c("move.mp3"));
        controller.pause().stop().destroy();
        assertFalse(MainGame.assets.c("move.mp3"));
        assertTrue(activity.adView.destroyed);
    }

    @Test
    public void backKeyOffersToRateAfterTwoPlays() {
        // With playcount 1 the back key shows no rate dialog. With 2 it does, and its rate button
        // opens the store page and finishes the activity.
        AppRaterPrefs.setInt(app, "playcount", 1);
        launch();
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AppRaterPrefs.setInt(app, "playcount", 2);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);

        assertEquals("market://details?id=com.privirix.game2048",
                shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    private RelativeLayout.LayoutParams bannerAt() {
        // Also checks that the banner was added to the root layout at all.
        assertSame(activity.rootLayout, activity.adView.getParent());
        return (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
    }

    @Test
    public void bannerJoinsAtTheBottomCentreOnceTheOnlineParametersAllowIt() throws Exception {
        // Served before launch, so the first fetch sees showadmob set to "true".
        LibraryTest.serveOnlineParameters("{\"showadmob\":\"true\"}");
        launch();

        int[] rules = bannerAt().getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // A banner ad request was made once the banner was placed.
        assertTrue(activity.adView.lastRequest != null);

        // Message 1 to the activity's handler moves the banner to the top left and drops the
        // bottom rule.
        activity.handler.sendEmptyMessage(1);
        idle(10);
        rules = bannerAt().getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void bannerNeedsThreePlaysWithoutOnlineParameters() {
        launch();
        // With no parameters and no plays the banner is never added.
        assertNull(activity.adView.getParent());
        controller.pause().stop().destroy();

        // Three stored plays are enough on the next launch, even without online parameters.
        AppRaterPrefs.setInt(app, "playcount", 3);
        launch();
        assertEquals(RelativeLayout.TRUE, bannerAt().getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
