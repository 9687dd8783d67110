// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served AAR loads a native library that cannot run on the host JVM.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A key-value store per id, kept in memory: the same id gives the same store. The app only opens
 * its store, so no reads or writes are offered.
 */
public class MMKV {

    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static MMKV mmkvWithID(String mmapID) {
        return STORES.computeIfAbsent(mmapID, id -> new MMKV());
    }
}
