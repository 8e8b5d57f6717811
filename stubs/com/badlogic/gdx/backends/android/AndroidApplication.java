// Stand-in of the game engine (libGDX): the Android backend activity. No rendering.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;

/** Hosts a game in a plain view: creates it once the view has a size, then renders every 16 ms. */
public class AndroidApplication extends Activity {
    private static final long FRAME_MS = 16;

    private g game;
    private Graphics graphics;
    /**
     * Frames run on the main looper, so game callbacks and touches share the UI thread, unlike
     * libGDX's separate GL render thread.
     */
    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            renderFrame();
        }
    };
    private boolean created;
    private boolean looping;
    private boolean destroyed;
    private long lastFrame;

    /** Sets the entry points for this game and returns the view it runs in. */
    public View a(g listener) {
        game = listener;
        // A plain View, not the GL surface view that libGDX creates.
        View view = new GameView(this);
        graphics = new Graphics(view);
        Gdx.a = new Application(this);
        Gdx.b = graphics;
        Gdx.d = new Input();
        Gdx.e = new Files(getAssets());
        Gdx.g = new GL();
        return view;
    }

    public g getGame() {
        return game;
    }

    private void sizeChanged(int width, int height) {
        if (destroyed) {
            return;
        }
        if (!created) {
            created = true;
            game.a();
            game.a(width, height);
            startLoop();
        } else {
            game.a(width, height);
        }
    }

    private void startLoop() {
        frameHandler.removeCallbacks(frameTask);
        looping = true;
        lastFrame = SystemClock.uptimeMillis();
        frameHandler.postDelayed(frameTask, FRAME_MS);
    }

    private void stopLoop() {
        looping = false;
        frameHandler.removeCallbacks(frameTask);
    }

    private void renderFrame() {
        if (!looping) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        graphics.setDeltaTime((now - lastFrame) / 1000f);
        lastFrame = now;
        game.b();
        if (looping) {
            frameHandler.postDelayed(frameTask, FRAME_MS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (created && !destroyed) {
            stopLoop();
            game.c();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created && !destroyed) {
            game.d();
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoop();
        if (created && !destroyed) {
            game.e();
        }
        destroyed = true;
    }

    /** The view the game runs in: reports its size and passes touches to the input processor. */
    private final class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w > 0 && h > 0) {
                sizeChanged(w, h);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            p processor = Gdx.d == null ? null : Gdx.d.getInputProcessor();
            if (processor == null) {
                return true;
            }
            // Only the primary pointer reaches the processor, as pointer 0 and button 0 with
            // coordinates cut to ints; secondary pointers and ACTION_CANCEL are dropped, while
            // libGDX reports every pointer.
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    processor.a(x, y, 0, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    processor.c(x, y, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    processor.b(x, y, 0, 0);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
