// Stand-in of the game engine (libGDX): Interpolation. No rendering.
package com.badlogic.gdx.math;

/** Easing curves over 0..1; each maps 0 to 0 and 1 to 1. */
public class b {
    /** Linear. */
    public static final b F = new b(0);
    /** Pow2 in. */
    public static final b q = new b(1);
    /** Pow2 out. */
    public static final b u = new b(2);
    /** Smoothstep (fade). */
    public static final b c = new b(3);
    /** Pow2 in and out. */
    public static final b r = new b(4);

    private final int curve;

    b(int curve) {
        this.curve = curve;
    }

    /** The curve's value at t (0..1). */
    public float apply(float t) {
        switch (curve) {
            case 1:
                return t * t;
            case 2:
                return 1 - (1 - t) * (1 - t);
            case 3:
                // libGDX's fade is the quintic 6t^5-15t^4+10t^3, which at t = 0.25 gives about
                // 0.1035, while this cubic gives 0.15625, the value of libGDX's smooth curve.
                return t * t * (3 - 2 * t);
            case 4:
                return t <= 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
            default:
                return t;
        }
    }
}
