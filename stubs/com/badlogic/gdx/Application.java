// Stand-in of the game engine (libGDX): the application (preferences and log). No rendering.
package com.badlogic.gdx;

import android.content.Context;
import android.util.Log;

/** The running application, backed by an Android context. */
public class Application {
    private final Context context;

    public Application(Context context) {
        this.context = context;
    }

    /** The preferences of that name. */
    public s a(String name) {
        return new s(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Logs a message. */
    public void a(String tag, String message) {
        // Always logs at info level, unlike libGDX, which drops the message when the log level is
        // below LOG_INFO.
        Log.i(tag, message);
    }
}
