package com.privirix.lib;

/**
 * Has no methods; BitmapCache holds one but never calls it.
 */
public interface CacheListener{
}
