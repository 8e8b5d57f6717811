// Stand-in of the ad network's banner sizes.
package com.google.ads;

public final class g {
    /** The standard banner, 320x50. */
    public static final g b = new g(320, 50);

    public final int width;
    public final int height;

    private g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
