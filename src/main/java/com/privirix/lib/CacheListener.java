package com.privirix.lib;

/**
 * Has no methods; BitmapCache only checks its listener for null.
 */
public interface CacheListener{
}
