// Part of the plain stand-in for the mapping runtime (see README): what a target block asks of the writer and the
// engine.
package com.contivo.mixedruntime.util;

import akka.actor.Inbox;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.transform.MapTrace;

import java.time.Duration;
import java.util.concurrent.TimeoutException;

public class TransformUtil {

    public static void startGroup(Block block, Object namespace, Object attributes, boolean nillable, boolean mandatory,
            boolean choice, boolean any, boolean mixed, IterationHierarchy heir, DiskBackedMap<CacheKey, MapTrace> traceMap,
            Output visitor) {
        visitor.start(new GroupData(block.getName(), "", false, null));
    }

    public static void startLoopGroup(Block block, Object namespace, Object attributes, boolean nillable, boolean mandatory,
            boolean choice, boolean any, boolean mixed, Object sequence, IterationHierarchy heir,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
        visitor.start(new GroupData(block.getName(), "", false, null));
    }

    /** Outputs the value stored at the block's target key. */
    public static void processField(Block block, boolean element, boolean qualified, boolean mandatory, int kind, int type,
            boolean nillable, boolean fixed, FieldData.FieldType fieldType, boolean list, Object defaultValue,
            boolean sensitive, IterationHierarchy heir, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Context context, Output visitor) {
        visitor.value(new FieldData(block.getName(), "", kind, type, nillable, fieldType, null),
                dataMap.get(heir.getKey(block, false)));
    }

    public static void outputValue(Block block, boolean element, boolean qualified, boolean mandatory, int kind, int type,
            boolean nillable, boolean fixed, FieldData.FieldType fieldType, Object defaultValue, boolean list, Object value,
            CacheKey.MessageKey key, Context context, Output visitor, Object trace) {
        visitor.value(new FieldData(block.getName(), "", kind, type, nillable, fieldType, null), value);
    }

    /** Waits a short while for an input to report; true when a message came. */
    public static boolean waitForInbox(Inbox inbox, Context context, Block block, boolean loop) {
        try {
            inbox.receive(Duration.ofSeconds(1));
            return true;
        } catch (TimeoutException e) {
            return false;
        }
    }
}
