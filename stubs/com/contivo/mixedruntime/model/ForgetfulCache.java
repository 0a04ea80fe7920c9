// Part of the plain stand-in for the mapping runtime (see README): an in-memory data map. The inputs fill it on their parse
// actor and the run reads it only once the Context has been told that input has finished.
package com.contivo.mixedruntime.model;

import java.util.HashMap;

public class ForgetfulCache<K, V> extends HashMap<K, V> implements DiskBackedMap<K, V> {

    public ForgetfulCache(String name, boolean keepAll) {
    }
}
