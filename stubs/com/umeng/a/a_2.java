// Stand-in of the analytics and online-parameters service. It records events, pauses and resumes
// in log, and serves the online parameters from the JSON file that the system property
// umeng.online.config names, delivered later on the main thread; with the property unset or the
// file missing, none arrive.
package com.umeng.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    /** What reached the service, in order: event names, "pause" and "resume". */
    public static final List<String> log = new ArrayList<>();
    private static ConfigListener listener;

    /** An event. */
    public static void a(Context context, String event) {
        log.add(event);
    }

    public static void a(Context context) {
        log.add("pause");
    }

    public static void b(Context context) {
        log.add("resume");
    }

    /** Fetches the online parameters for the listener. */
    public static void c(Context context) {
        String path = System.getProperty("umeng.online.config");
        if (path == null) {
            return;
        }
        try {
            final JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onConfig(json);
                    }
                }
            });
        } catch (IOException | JSONException e) {
            android.util.Log.w("a_2", "no online parameters: " + e);
        }
    }

    public static void a(ConfigListener configListener) {
        listener = configListener;
    }
}
