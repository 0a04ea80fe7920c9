// Part of the plain stand-in for the mapping runtime (see README): what a block does where the map does not say otherwise.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.transform.MapTrace;

import java.util.Collections;
import java.util.List;

public abstract class BlockBase implements Block {

    public Block getParent() {
        return null;
    }

    public boolean isLooping() {
        return false;
    }

    public boolean isSensitive() {
        return false;
    }

    public List<LoopingControl> getLoopControl() {
        return Collections.emptyList();
    }

    public List<DependencyAnalyzer.Dependency> getDependencies() {
        return Collections.emptyList();
    }

    public void start(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }

    public void end(Output output) {
    }

    public void process(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }

    public void populate(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
    }
}
