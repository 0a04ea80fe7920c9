// Part of the plain stand-in for the mapping runtime (see README): the indices of the run's loops, one set for
// target blocks and one for source blocks.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IterationIndexMap implements IterationHierarchy {

    private final Map<Block, Integer> targetIndices = new HashMap<Block, Integer>();
    private final Map<Block, Integer> sourceIndices = new HashMap<Block, Integer>();

    /** An index below 0 clears the block's index. */
    public void setIndex(Block block, boolean source, int index) {
        Map<Block, Integer> indices = source ? sourceIndices : targetIndices;
        if (index < 0) {
            indices.remove(block);
        } else {
            indices.put(block, index);
        }
    }

    /** The block's index, or -1 when it has none. */
    public int getIndex(Block block, boolean source) {
        return (source ? sourceIndices : targetIndices).getOrDefault(block, -1);
    }

    /**
     * A source block is keyed as its input keys it: by every looping ancestor, 0 where no index is
     * set. A target block is keyed by the ancestors that have an index.
     */
    public CacheKey getKey(Block block, boolean source) {
        return source ? sourceKey(block, IterationHierarchy.loopsOf(block)) : targetKey(block);
    }

    /** Only source blocks have loop keys: the indices of the loops around the block. */
    public CacheKey getLoopKey(Block block, boolean source) {
        List<Block> loops = IterationHierarchy.loopsOf(block);
        return sourceKey(block, loops.subList(0, loops.size() - 1));
    }

    public IterationIndexMap makeCopy() {
        IterationIndexMap copy = new IterationIndexMap();
        copy.targetIndices.putAll(targetIndices);
        copy.sourceIndices.putAll(sourceIndices);
        return copy;
    }

    private CacheKey sourceKey(Block block, List<Block> loops) {
        int[] key = new int[loops.size()];
        for (int i = 0; i < key.length; i++) {
            key[i] = Math.max(getIndex(loops.get(i), true), 0);
        }
        return new CacheKey(block.getXpath(), key);
    }

    private CacheKey targetKey(Block block) {
        List<Integer> indices = new ArrayList<Integer>();
        for (Block b = block; b != null; b = b.getParent()) {
            if (targetIndices.containsKey(b)) {
                indices.add(0, targetIndices.get(b));
            }
        }
        return new CacheKey(block.getXpath(), indices.stream().mapToInt(Integer::intValue).toArray());
    }
}
