// Part of the plain stand-in for the mapping runtime (see README): builds the tree of a flat file and, as each node
// closes, populates the source block at the node's xpath under the indices of the open loops.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.Tree;
import com.contivo.transform.MapTrace;

import java.util.HashMap;
import java.util.Map;

public class FAXtoBlocks implements FFD.FAXCallback, InputParser {

    private final Map<String, Integer> blockMap;
    private final InputBlock[] blocks;
    private DiskBackedMap<CacheKey, Object> dataMap;
    private DiskBackedMap<CacheKey, MapTrace> traceMap;
    /** The root xpath less its last step, put before a node's path to give its block's xpath. */
    private String prefix;
    private Context context;
    private IterationList iterations;
    private Tree root;
    private Tree current;

    public FAXtoBlocks(Map<String, Integer> blockMap, InputBlock[] blocks, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, String rootXpath, long inputSizeThreshold) {
        this.blockMap = blockMap;
        this.blocks = blocks;
        resetFAX(dataMap, traceMap, null, rootXpath);
    }

    /** Starts a new tree that fills the given map. */
    public void resetFAX(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            DiskBackedMap<CacheKey, Object> extraDataMap, String rootXpath) {
        this.dataMap = dataMap;
        this.traceMap = traceMap;
        this.prefix = rootXpath.substring(0, rootXpath.lastIndexOf('|') + 1);
        this.iterations = new IterationList();
        this.root = null;
        this.current = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private InputBlock block(Tree node) {
        Integer number = blockMap.get(prefix + node.getPath());
        return number == null ? null : blocks[number];
    }

    /** A looping node opens its loop at the index after its earlier siblings of the same name. */
    public void toChild(String name, boolean field) {
        current = new Tree(name, current);
        if (root == null) {
            root = current;
        }
        InputBlock block = block(current);
        if (block != null && block.isLooping()) {
            iterations.addIndex(current.getSiblingIndex());
        }
    }

    /**
     * Populates the closing node's block, ends the loops of the looping blocks under it, then lets
     * the block mark what got nothing. A node with no block is passed over.
     */
    public void toParent() {
        InputBlock block = block(current);
        if (block != null) {
            block.populate(iterations, dataMap, context, this, traceMap);
            for (InputBlock child : blocks) {
                if (child.getParent() == block && child.isLooping()) {
                    child.endLoop(iterations, dataMap, this, context);
                }
            }
            block.finish(iterations, dataMap, traceMap, context, this);
            if (block.isLooping()) {
                iterations.removeLastIndex();
            }
        }
        current = current.getParent();
    }

    public void removeToParent() {
        InputBlock block = block(current);
        if (block != null && block.isLooping()) {
            iterations.removeLastIndex();
        }
        current.remove();
        current = current.getParent();
    }

    public Tree getRoot() {
        return root;
    }

    public Tree getCurTree() {
        return current;
    }

    public String getCurrNodeName() {
        return current.getNode();
    }

    public String getCurrValue() {
        return current.getValue();
    }

    public String getCurXPath() {
        return prefix + current.getPath();
    }

    public void setFieldValue(String value) {
        current.setValue(value);
    }

    public void setFieldPrefilteredValue(String value) {
    }

    public void setPosition(FfdUtils.ParserPosition position) {
    }

    /** A grammar error becomes a message of the run. */
    public void logError(FfdUtils.ParserError error) {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put("text", error.toString());
        context.addMessage(10, error.getXpath(), new String[]{error.getXpath()}, null, null, info, null);
    }

    /** Closes what is still open and tells the context this input has finished. */
    public void finish() {
        while (current != null) {
            toParent();
        }
        context.inputFinished(dataMap);
    }
}
