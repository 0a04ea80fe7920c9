// Part of the plain stand-in for the mapping runtime (see README): the loop indices that key a block's data.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.List;

public interface IterationHierarchy {

    /** The key of the block's datum under the current indices; source is true for a source block. */
    CacheKey getKey(Block block, boolean source);

    /** The key of a looping block's loop as a whole: the indices of the loops around it. */
    CacheKey getLoopKey(Block block, boolean source);

    int getIndex(Block block, boolean source);

    IterationHierarchy makeCopy();

    /** The looping source blocks among the block and its ancestors, root first. */
    static List<Block> loopsOf(Block block) {
        List<Block> loops = new ArrayList<Block>();
        for (Block b = block; b != null; b = b.getParent()) {
            if (b.isLooping()) {
                loops.add(0, b);
            }
        }
        return loops;
    }
}
