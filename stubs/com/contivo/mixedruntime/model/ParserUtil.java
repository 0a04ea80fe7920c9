// Part of the plain stand-in for the mapping runtime (see README): how source blocks store and read their data.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;

public class ParserUtil {

    /** Stored at the key of a block that got nothing where its enclosing block ended. */
    public static final Object NO_DATA = new Object();

    /** Thrown to stop a parse early. */
    public static class InputTerminated extends RuntimeException {
    }

    /** The value at the block's key, or null when there is none. */
    public static Object getData(Block block, int minOccurs, boolean validationOff, IterationHierarchy heir,
            DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap) {
        return dataMap.get(heir.getKey(block, true));
    }

    /** Stores the name of the group's node at the key. */
    public static void populateGroup(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff,
            IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object inputParser,
            DiskBackedMap<CacheKey, MapTrace> traceMap) {
        dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
        context.processBlock(block, key);
    }

    /** Stores the field's value at the key. */
    public static void populateField(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff,
            boolean element, IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
        dataMap.put(key, ((InputParser) inputParser).getCurrValue());
        context.processBlock(block, key);
    }

    public static void populateField(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff,
            boolean element, IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap, boolean trim, boolean nillable) {
        populateField(block, key, index, maxOccurs, validationOff, element, heir, dataMap, context, inputParser,
                traceMap);
    }

    /** Puts NO_DATA at the key of each of blocks[from..to] that got nothing. */
    public static void fillNoData(Block[] blocks, int from, int to, IterationHierarchy heir,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context context,
            Object inputParser) {
        for (int i = from; i <= to; i++) {
            dataMap.putIfAbsent(heir.getKey(blocks[i], true), NO_DATA);
        }
    }

    public static void fillNoData(Block[] blocks, int from, int to, IterationHierarchy heir,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context context,
            Object inputParser, boolean attributes) {
        fillNoData(blocks, from, to, heir, dataMap, traceMap, context, inputParser);
    }

    /** Null, NO_DATA and the empty string are no data. */
    public static boolean isNoData(Object value) {
        return value == null || value == NO_DATA || "".equals(value);
    }

    public static boolean isEmptyStringData(Object value) {
        return "".equals(value);
    }

    public static boolean isBlankTargetData(Object value) {
        return value == null || value instanceof String && ((String) value).trim().isEmpty();
    }

    public static CacheKey.MessageKey convertToMessageKey(CacheKey key, String logicalRecord, boolean source) {
        return new CacheKey.MessageKey(key, logicalRecord);
    }
}
