// Part of the plain stand-in for the mapping runtime (see README): a block of a source layout, filled while its input parses.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;

public abstract class InputBlock extends BlockBase {

    /** Stores what the parser holds for this block when its node closes. */
    public void populate(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
    }

    /** Called when the block's node closes, after populate. */
    public void finish(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Context context, Object inputParser) {
    }

    /** Called on a looping block when its parent's node closes, so no more iterations follow. */
    public void endLoop(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser,
            Context context) {
    }
}
