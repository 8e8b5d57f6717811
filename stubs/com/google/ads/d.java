// Stand-in of the ad network's ad request: it carries nothing.
package com.google.ads;

public final class d {
}
