/*
 * Holds values in two layers. LruMap keeps strong references to the 10 most recently used; refs
 * keeps a weak reference for every key put, so an evicted value can still be found until it is
 * collected. Collected references arrive on queue and are purged at the start of each synchronized
 * get and put.
 */
package com.privirix.lib;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

//见LruMap
public final class BitmapCache {
    private       CacheListener listener;
    private final HashMap       refs     = new HashMap();
    //被回收的弱引用会被加入此队列
    private ReferenceQueue queue = new ReferenceQueue();
    private final HashMap  lruMap;
    /**
     * Drains the queue without blocking, since poll returns null once nothing more is enqueued.
     */
    private void evictCleared() {
        for (KeyedWeakRef mWeakRef = (KeyedWeakRef) queue.poll(); mWeakRef != null; mWeakRef = (KeyedWeakRef) queue.poll()) {
            // A key put again maps to a newer reference; only this one's own entry goes.
            if (refs.get(mWeakRef.key) == mWeakRef) {
                refs.remove(mWeakRef.key);
            }
        }
    }

    /**
     * lruMap.get also marks the key as most recently used, because LruMap is in access order. A
     * value already evicted from lruMap is still returned while its weak reference is uncleared,
     * and null after.
     */
    public final synchronized Object get(Object key) {
        evictCleared();
        Object mValue = lruMap.get(key);
        if (mValue == null) {
            KeyedWeakRef mRef = (KeyedWeakRef) refs.get(key);
            if (mRef == null) {
                return null;
            } else {
                return mRef.get();
            }
        }
        return mValue;
    }

    /**
     * Returns the previous value only if its weak reference has not yet been cleared; otherwise it
     * returns null.
     */
    public final synchronized Object put(Object key, Object value) {
        evictCleared();
        lruMap.put(key, value);
        KeyedWeakRef mRef = (KeyedWeakRef) refs.put(key, new KeyedWeakRef(key, value, queue));
        return mRef == null ? null : mRef.get();
    }

    public BitmapCache() {
        // Built in the constructor because LruMap needs this cache's reference.
        lruMap = new LruMap(this);
    }
}
