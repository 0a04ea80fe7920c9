// Part of the plain stand-in for the mapping runtime (see README): the indices of the loops open while an input
// parses, outermost first.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.List;

public class IterationList implements IterationHierarchy {

    private final List<Integer> indices = new ArrayList<Integer>();

    public void copy(IterationList other) {
        indices.clear();
        indices.addAll(other.indices);
    }

    public void addIndex(int index) {
        indices.add(index);
    }

    public int removeLastIndex() {
        return indices.remove(indices.size() - 1);
    }

    /** A loop not open at the block's level counts as its first iteration. */
    public CacheKey getKey(Block block, boolean source) {
        return key(block, IterationHierarchy.loopsOf(block).size());
    }

    public CacheKey getLoopKey(Block block, boolean source) {
        return key(block, IterationHierarchy.loopsOf(block).size() - 1);
    }

    public int getIndex(Block block, boolean source) {
        int level = IterationHierarchy.loopsOf(block).size() - 1;
        return level < indices.size() ? indices.get(level) : 0;
    }

    public IterationList makeCopy() {
        IterationList copy = new IterationList();
        copy.copy(this);
        return copy;
    }

    private CacheKey key(Block block, int levels) {
        int[] key = new int[levels];
        for (int i = 0; i < levels && i < indices.size(); i++) {
            key[i] = indices.get(i);
        }
        return new CacheKey(block.getXpath(), key);
    }
}
