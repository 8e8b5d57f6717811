/*
 * Weak reference that remembers its map key, so BitmapCache can find and remove the matching refs
 * entry once the value is collected and this reference is queued.
 */
package com.privirix.lib;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class KeyedWeakRef extends WeakReference {
    Object key;
    public KeyedWeakRef(Object key, Object obj, ReferenceQueue queue) {
        super(obj, queue);
        this.key = key;
    }
}
