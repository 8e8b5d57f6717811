/*
 * Builds MainActivity the way the system would, runs the main looper for a second, and prints the
 * board row by row from the top. It then prints the current and best scores and asserts nothing.
 */
package com.privirix.game2048;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game as Android does, lets it run for a second and prints what it holds. Not part of
 * the test run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GameScreen screen = ((MainGame) activity.getGame()).gameScreen;
        Grid board = screen.board;
        // the top row (highest stage y) first
        for (int row = board.size - 1; row >= 0; row--) {
            StringBuilder line = new StringBuilder();
            for (int column = 0; column < board.size; column++) {
                // Tiles are stored at row*size+column with row 0 at the bottom. An empty -1 prints
                // as 0, and each value is padded to six characters.
                line.append(String.format("%6d", Math.max(0, board.tiles.get(row * board.size + column).value)));
            }
            System.out.println(line);
        }
        System.out.println("score " + screen.score + ", best " + screen.bestScore);
    }
}
