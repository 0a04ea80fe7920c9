// Part of the plain stand-in for the mapping runtime (see README): a map, as its generated Out_ class runs it.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.transform.MapTrace;

import java.util.Map;

public interface Transform {

    Block[] getOutputBlocks();

    Map<String, String[][]> getRestrictions();

    DiskBackedMap<CacheKey, MapTrace> getTraceMap();
}
