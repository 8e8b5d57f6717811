/*
 * The third constructor argument true puts the map in access order, so each get moves an entry to
 * the end. After each put, the head entry is dropped once size exceeds 10; the 11th distinct key
 * evicts the least recently used.
 */
package com.privirix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

//如果图片过多，超过设定的maxEntries数目时，移除最久未使用的项
final class LruMap extends LinkedHashMap {
    final  BitmapCache cache;
    private final int maxEntries;
    LruMap(BitmapCache bitmapCache) {
        super(10, 0.75f, true);
        cache = bitmapCache;
        maxEntries = 10;
    }
    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        return size() > maxEntries;
    }
}
