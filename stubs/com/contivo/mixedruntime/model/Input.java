// Part of the plain stand-in for the mapping runtime (see README): a source of a map, as the transform joins it.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;

import java.util.Map;

public interface Input {

    void setContext(Context context);

    Map<String, Integer> getBlockMap();

    Block[] getOutputBlocks();

    DiskBackedMap<CacheKey, Object> getDataMap();

    boolean hasSource();

    /** Starts parsing on an actor and returns at once. */
    void parse();
}
