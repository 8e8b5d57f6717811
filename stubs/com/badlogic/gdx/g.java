// Stand-in of the game engine (libGDX): Game, the application listener. No rendering.
package com.badlogic.gdx;

/** The application listener; renders its current screen. */
public class g {
    private t screen;

    public g() {
    }

    /** Create. */
    public void a() {
    }

    /** Resize. */
    public void a(int width, int height) {
    }

    /** Render: the current screen renders with the frame's delta. */
    public void b() {
        if (screen != null) {
            screen.a(Gdx.b == null ? 0f : Gdx.b.getDeltaTime());
        }
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }

    /** Dispose. */
    public void e() {
    }

    /** Set screen: the screen is shown. */
    public void a(t screen) {
        // Unlike libGDX's setScreen, the old screen is not hidden and the new one is not resized.
        this.screen = screen;
        if (screen != null) {
            screen.a();
        }
    }
}
