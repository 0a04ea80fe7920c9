// Part of the plain stand-in for the mapping runtime (see README): a node of a source or target layout.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.transform.MapTrace;

import java.util.List;

public interface Block {

    String getXpath();

    String getName();

    /** The enclosing block, or null for the root. */
    Block getParent();

    /** True for a source block that repeats; its index is part of the keys below it. */
    boolean isLooping();

    boolean isSensitive();

    List<LoopingControl> getLoopControl();

    List<DependencyAnalyzer.Dependency> getDependencies();

    void start(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output);

    void end(Output output);

    void process(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output);

    /** A target block computes its value and hands it to the visitor. */
    void populate(IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor);
}
