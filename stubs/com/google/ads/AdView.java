// Stand-in of the ad network's banner view: it shows nothing and fetches nothing; it only records
// the requests it is given.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public final g size;
    public final String publisherId;
    public d lastRequest;
    public boolean destroyed;

    public AdView(Activity activity, g size, String publisherId) {
        super(activity);
        this.size = size;
        this.publisherId = publisherId;
    }

    /** Load: records the request. */
    public void a(d request) {
        lastRequest = request;
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }
}
