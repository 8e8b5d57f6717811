// Stand-in of the ad network's banner view: it shows nothing and fetches nothing; it only records
// the requests it is given and takes the banner's size.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public final g size;
    public d lastRequest;
    public boolean destroyed;

    public AdView(Activity activity, g size, String publisherId) {
        super(activity);
        this.size = size;
    }

    /** Measures to the banner size, in dp. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(size.width * density), widthSpec),
                resolveSize(Math.round(size.height * density), heightSpec));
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
