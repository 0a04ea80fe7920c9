// Part of the plain stand-in for the mapping runtime (see README): the engine of one run. It owns an akka
// ActorSystem, on which the inputs parse, and the Inbox they wake when they finish. A target block
// is processed once every input it reads has finished; messages are kept in order for the host.
package com.contivo.mixedruntime.common;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Inbox;
import akka.actor.Props;

import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.transform.MapTrace;
import com.typesafe.config.ConfigFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Context {

    /** The temporary fields of the map and their formats. */
    public Object[] gtfs;
    public FieldFormat[] gtfFormats;

    private final ActorSystem system = ActorSystem.create("map", ConfigFactory.parseString(
            "akka.loglevel = OFF\nakka.stdout-loglevel = OFF\nakka.log-dead-letters = off"));
    private final Inbox inbox = Inbox.create(system);
    private final List<DiskBackedMap<CacheKey, Object>> inputDataMaps = new ArrayList<DiskBackedMap<CacheKey, Object>>();
    private final Set<Integer> finishedInputs = new HashSet<Integer>();
    private final Map<Block, Set<Integer>> inputsRead = new HashMap<Block, Set<Integer>>();
    private final List<Message> messages = new ArrayList<Message>();
    private DiskBackedMap<CacheKey, Object> targetMap;
    private Exception terminator;
    private boolean mapError;

    public ActorRef addActor(Class<?> actorClass, String name) {
        return system.actorOf(Props.create(actorClass), name);
    }

    public Inbox getInbox() {
        return inbox;
    }

    /** Stops the actor system and waits until its threads have ended. */
    public void shutdown() {
        system.terminate();
        system.getWhenTerminated().toCompletableFuture().join();
    }

    public synchronized void addInputDataMap(DiskBackedMap<CacheKey, Object> dataMap) {
        inputDataMaps.add(dataMap);
    }

    public synchronized void setInputDataMap(DiskBackedMap<CacheKey, Object> dataMap, int index) {
        inputDataMaps.set(index, dataMap);
    }

    public synchronized DiskBackedMap<CacheKey, Object> getInputDataMap(int index) {
        return inputDataMaps.get(index);
    }

    public DiskBackedMap<CacheKey, MapTrace> getInputTraceMap(int index) {
        return null;
    }

    /** Called by an input's parser when it has read all its data into the given map. */
    public synchronized void inputFinished(DiskBackedMap<CacheKey, Object> dataMap) {
        for (int i = 0; i < inputDataMaps.size(); i++) {
            if (inputDataMaps.get(i) == dataMap) {
                finishedInputs.add(i);
            }
        }
    }

    public void initializeIdentityBuffer() {
    }

    public void resetIdentityBuffer(int index) {
    }

    /** Notes, for each target block, the inputs it reads; a block that names none reads them all. */
    public synchronized void generateDependencies(Block[] blocks, boolean parallel, DiskBackedMap<CacheKey, Object> targetMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, DiskBackedMap[] inputMaps) {
        this.targetMap = targetMap;
        for (Block block : blocks) {
            Set<Integer> inputs = new HashSet<Integer>();
            for (DependencyAnalyzer.Dependency dependency : block.getDependencies()) {
                if (dependency.getInputIndex() >= 0) {
                    inputs.add(dependency.getInputIndex());
                }
            }
            for (int i = 0; inputs.isEmpty() && i < inputMaps.length; i++) {
                inputs.add(i);
            }
            inputsRead.put(block, inputs);
        }
    }

    private synchronized boolean isReady(Block block) {
        Set<Integer> inputs = inputsRead.get(block);
        return inputs == null ? finishedInputs.size() == inputDataMaps.size() : finishedInputs.containsAll(inputs);
    }

    /** False until the block is ready; then it computes and writes the block's value. */
    public boolean forceProcess(Block block, IterationHierarchy heir, Output writer) {
        if (!isReady(block)) {
            return false;
        }
        block.populate(heir, targetMap, this, null, null, writer);
        return true;
    }

    /**
     * Moves the loop block to its next iteration under the heir when the source loop of its looping
     * association holds that iteration.
     */
    public LoopingControl.Status nextLoop(IterationHierarchy hierarchy, Block block) {
        if (!isReady(block)) {
            return LoopingControl.Status.INCOMPLETE;
        }
        IterationIndexMap heir = (IterationIndexMap) hierarchy;
        LoopingControl.LoopingAssociation association = block.getLoopControl().get(0).getAssociations().get(0);
        Block source = association.getSourceBlock();
        int next = heir.getIndex(block, false) + 1;
        heir.setIndex(source, true, next);
        if (ParserUtil.isNoData(getInputDataMap(association.getInputIndex()).get(heir.getKey(source, true)))) {
            return LoopingControl.Status.COMPLETE;
        }
        heir.setIndex(block, false, next);
        return LoopingControl.Status.HASNEXT;
    }

    public void processBlock(Block block, CacheKey key) {
    }

    public void registerUsage(Block block, CacheKey key, Block usedBy, DiskBackedMap<CacheKey, Object> dataMap) {
    }

    public void checkInputStillRunning(Block block) {
    }

    /** The first failure ends the run. */
    public synchronized void terminate(Exception cause) {
        if (terminator == null) {
            terminator = cause;
        }
    }

    public synchronized boolean isTerminated() {
        return terminator != null;
    }

    public synchronized Exception getTerminator() {
        return terminator;
    }

    public ConverterImpl getNewConverter() {
        return new ConverterImpl();
    }

    public void setMapError(boolean mapError) {
        this.mapError = mapError;
    }

    public boolean getMapError() {
        return mapError;
    }

    /** Keeps a message; its text is the "text" of info, or the message of its "exception". */
    public synchronized void addMessage(int type, String path, String[] paths, Object[] sources, Object result,
            Map<String, Object> info, CacheKey.MessageKey key) {
        Object text = info.get("text");
        if (text == null && info.get("exception") != null) {
            Throwable exception = (Throwable) info.get("exception");
            text = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        }
        messages.add(new Message(type, path, String.valueOf(text)));
    }

    public synchronized List<Message> getMessages() {
        return new ArrayList<Message>(messages);
    }

    public static class Message {

        public final int type;
        public final String path;
        public final String text;

        Message(int type, String path, String text) {
            this.type = type;
            this.path = path;
            this.text = text;
        }

        @Override
        public String toString() {
            return type + " " + path + " " + text;
        }
    }

    /** A source value of an xs:any attribute. */
    public static class XSAnyAttributeData {

        public Object value;
    }
}
