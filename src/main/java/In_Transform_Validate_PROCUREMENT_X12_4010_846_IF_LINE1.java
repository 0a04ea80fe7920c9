/*
 * Reads XML from an input stream and records the data for three nested source blocks in a cache,
 * where a transform context can pick it up: a root record, an optional Metadata group, and a
 * Filename field inside it. The blocks live in a static array indexed by block number, and
 * blockMap maps each block's xpath to that index; the constructor passes both to an XmlParser. If
 * a serialized parsing machine is found on the classpath, the pull parser is wrapped in a
 * regex-driven parser. setContext must be called before parse or reset, because both use the
 * context. parse hands the work to a one-shot Akka actor, which marks the input finished and
 * messages the context's inbox when it ends.
 */
import akka.actor.ActorRef;
import akka.actor.UntypedActor;

import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationList;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.common.ParsingMachine;
import com.contivo.mixedruntime.common.RecursiveRegexParser;
import com.contivo.mixedruntime.common.XmlParser;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.transform.MapTrace;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

public class In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 implements Input {

    /**
     * An Output whose value callback does nothing, so anything sent to it through value is
     * dropped.
     */
    protected static final Output NOOP_VISITOR = new OutputValue() {
        @Override
        public void value(NodeData nodeData, Object value) {
        }
    };
    /**
     * Tells callers that this input is XML; ENCODING is the charset that both the constructor and
     * setSource give the parser.
     */
    public static final IOType TYPE = IOType.XML;
    public static final String ENCODING = "UTF-8";
    /**
     * Built in the constructor; all parsing, and every later change of input or data map, is
     * delegated to it.
     */
    private XmlParser parser;
    /**
     * The map of block xpaths to block numbers.
     */
    private static Map<String, Integer> blockMap = new HashMap<String, Integer>();
    /**
     * Replaced by reset with a fresh cache; the parser and the context are each repointed there,
     * so they all keep sharing one map.
     */
    private DiskBackedMap<CacheKey, Object> dataMap;
    /**
     * Null until setContext runs; reset and parse dereference it.
     */
    private Context transformContext;
    /**
     * Starts true and becomes false only once a stream is supplied, so an instance built with a
     * null stream reports finished at once.
     */
    private boolean isFinished = true;
    /**
     * Static and overwritten by each constructor, and the static blocks read it, so the most
     * recently built instance's flag applies to all of them.
     */
    private static boolean iterationValidationOff = false;
    /**
     * Replaced in the static initializer by the map from a Restrictions class that is loaded by
     * name.
     */
    private static Map<String, String[][]> restrictions = new HashMap<String, String[][]>();

    /**
     * The InputBlock instances corresponding to each block, indexed by block number.
     */
    public static InputBlock[] blocks = new InputBlock[3];

    static {
        // Any failure here, such as a missing or non-instantiable restrictions class, becomes an
        // ExceptionInInitializerError, and the class cannot be used afterwards.
        try {
            restrictions = ((Restrictions) In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.class.getClassLoader()
                    .loadClass("S_Restriction_In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1")
                    .newInstance()).getRestrictions();

            // Must run before any constructor, which reads blocks[i].getXpath() to fill blockMap.
            createSourceBlocks();
        } catch (Exception ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * maxRecordSize goes straight to the XmlParser, and validationOff sets the shared static flag.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1(InputStream input, long maxRecordSize,
            boolean validationOff) throws Exception {
        iterationValidationOff = validationOff;
        XmlPullParser xmlParser = new MXParser();
        // Namespace processing is switched on before the parser is possibly wrapped below.
        xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        ParsingMachine.MachineFinder finder = null;
        // The resource may be absent; then finder stays null and the plain pull parser is used.
        InputStream machineStream = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.class
                .getResourceAsStream("In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1_regex.ser");
        if (machineStream != null) {
            ObjectInputStream ois = new ObjectInputStream(machineStream);
            finder = (ParsingMachine.MachineFinder) ois.readObject();
            ois.close();
        }
        // with a serialized parsing machine, records are split below the root element
        if (finder != null) {
            xmlParser = new RecursiveRegexParser(xmlParser, finder, "TransformationSettings|TransformationSettings");
        }

        // A fresh cache for this instance's data; setContext later registers this same map with
        // the context.
        dataMap = new ForgetfulCache("SOURCE", true);

        // blockMap, blocks and dataMap are handed over here; on the first construction blockMap is
        // still empty at this point and is filled further down.
        parser = new XmlParser(xmlParser, blockMap, blocks, dataMap, null, true, "<>", maxRecordSize);

        // The parser is given the stream even when it is null; only isFinished reflects the null
        // case.
        parser.setInput(input, ENCODING);

        if (input != null) {
            isFinished = false;
        }

        // blockMap is static and shared by every instance, so it is filled once, from the blocks
        // built in the static initializer, with each xpath mapped to its index. The isEmpty check
        // is made inside the lock, so no constructor goes on with a map that another is still
        // filling.
        synchronized (blockMap) {
            if (blockMap.isEmpty()) {
                for (int i = 0; i < blocks.length; i++)
                    blockMap.put(blocks[i].getXpath(), i);
            }
        }
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * Swaps in an empty cache, then points the context at it under currentSourceIndex, clears that
     * index's identity buffer, and resets the parser's maps, so no part keeps writing to the old
     * map.
     */
    public void reset(int currentSourceIndex) {
        dataMap = new ForgetfulCache("SOURCE", true);
        transformContext.setInputDataMap(dataMap, currentSourceIndex);
        transformContext.resetIdentityBuffer(currentSourceIndex);
        parser.resetMaps(dataMap, null, null);
    }

    @Override
    public boolean hasSource() {
        // Delegates entirely to the parser's view of whether it has input.
        return parser.hasInput();
    }

    /**
     * The source is cast to InputStream, so any other type throws ClassCastException after
     * isFinished has already been set to false.
     */
    public void setSource(Object source) {
        isFinished = false;
        parser.setInput((InputStream) source, ENCODING);
    }


    @Override
    public void setContext(Context transformContext) {
        // Registers the current dataMap with the context and sets up its identity buffer before
        // the parser is given the context.
        this.transformContext = transformContext;
        this.transformContext.addInputDataMap(dataMap);
        this.transformContext.initializeIdentityBuffer();
        parser.setContext(transformContext);
    }

    /**
     * The loader is ignored; data comes only from the stream.
     */
    public void setLoader(IDataLoader loader) {
    }

    @Override
    public Block[] getOutputBlocks() {
        // Returns the static array itself, which every instance shares.
        return In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks;
    }

    @Override
    public Map<String, Integer> getBlockMap() {
        return blockMap;
    }

    @Override
    public DiskBackedMap<CacheKey, Object> getDataMap() {
        return dataMap;
    }

    /**
     * Always null; this input keeps no trace map.
     */
    public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
        return null;
    }

    public DiskBackedMap<CacheKey, Object> getExtraDataMap() {
        return null;
    }

    /**
     * Stores the root as block 0, then adds blocks 1 and 2; each index given to addBlock equals
     * that block's getNumber.
     */
    public static void createSourceBlocks() {
        addBlock(new InputBlock() {
            // The xpath has two pipe-separated segments, which matches depth 2; the child blocks
            // below have 3 and 4.
            String xPath = "TransformationSettings|TransformationSettings";
            private final String name = "TransformationSettings";
            private final int depth = 2;

            @Override
            public void start(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext,
                    DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                // Unlike the child blocks, which pass iterationValidationOff, the root always
                // passes true, and a null result aborts with a RuntimeException instead of
                // skipping the group.
                Object value = ParserUtil.getData(this, 0, true, hierarchy, dataMap, transformContext,
                        traceMap);
                if (value != null) {
                    output.start(new GroupData("TransformationSettings", "", false, null));
                } else {
                    throw new RuntimeException("Input Data does not match the Interface definition");
                }
            }

            @Override
            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 0;
            }

            public int getDepth() {
                return depth;
            }

            public String getName() {
                return name;
            }

            public void populate(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser,
                    DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                // Stores the current element name under this iteration's key, then lets the
                // context process the block with that key.
                dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                transformContext.processBlock(this, key);
            }

            public void finish(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
                    Context transformContext, Object inputParser) {
                // Fills the no-data marker for blocks 0 through 2, that is, from this block down
                // to its lastChild.
                ParserUtil.fillNoData(In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks, 0, 2,
                        hierarchy, dataMap, traceMap, transformContext, inputParser);
            }

            // Block 2, Filename, is the last block in this subtree.
            public int lastChild() {
                return 2;
            }
        }, 0);
        createSourceBlocks0();
    }

    public static void createSourceBlocks0() {
        addBlock(new InputBlock() {
            String xPath = "TransformationSettings|TransformationSettings|Metadata";
            private final String name = "Metadata";
            private final int depth = 3;

            @Override
            public void start(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext,
                    DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                // The group is opened only when data exists and is not the no-data marker; since
                // isMandatory is false, absence is skipped silently.
                Object value = ParserUtil.getData(this, 0,
                        iterationValidationOff, hierarchy, dataMap,
                        transformContext, traceMap);
                if (value != null && !ParserUtil.isNoData(value)) {
                    output.start(new GroupData("Metadata", "", false,
                            null));
                }
            }

            public void populate(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser,
                    DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                // The guard keeps a repeated populate for the same iteration from overwriting data
                // already stored.
                if (!dataMap.containsKey(key)) {
                    ParserUtil.populateGroup(this, key, 0, 1,
                            iterationValidationOff, hierarchy, dataMap,
                            transformContext, inputParser, traceMap);
                }
            }

            public void finish(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
                    Context transformContext, Object inputParser) {
                // Covers blocks 1 through 2 and passes an extra false that the root's call leaves
                // out.
                ParserUtil.fillNoData(In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks, 1, 2,
                        hierarchy, dataMap, traceMap, transformContext, inputParser, false);
            }

            public int lastChild() {
                return 2;
            }

            @Override
            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 1;
            }

            public int getDepth() {
                return depth;
            }

            // Metadata hangs off the root, block 0.
            public Block getParent() {
                return In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks[0];
            }

            public boolean isMandatory() {
                return false;
            }

            /**
             * Get the element name data is from
             */
            public String getName() {
                return name;
            }

            /**
             * Set of Attribute fields
             */
            final String[] attrFields = {};

            // attrFields is empty, so this list is always empty; Arrays.asList gives a fixed-size
            // list, so callers cannot add to it.
            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }
        }, 1);
        addBlock(new InputBlock() {
            String xPath = "TransformationSettings|TransformationSettings|Metadata|Filename";
            private final String name = "Filename";
            private final int depth = 4;
            // Built once per block instance and returned unchanged by getFieldFormat.
            FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1,
                    new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(
                            false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0,
                    null, false, null, -1, 6, 1, true, null, false);

            public FieldFormat getFieldFormat() {
                return format;
            }

            @Override
            public void process(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext,
                    DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                // Whatever getData returns goes to output.value, including null; unlike the group
                // blocks, this field makes no presence check.
                Object value = ParserUtil.getData(this, 0,
                        iterationValidationOff, hierarchy, dataMap,
                        transformContext, traceMap);
                output.value(new FieldData("Filename", "", 1, 200, false,
                        FieldData.FieldType.element, null), value);
            }

            public void populate(IterationHierarchy hierarchy,
                    DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser,
                    DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                // Same guard as the Metadata group: an iteration that already has a value is not
                // populated again.
                if (!dataMap.containsKey(key)) {
                    ParserUtil.populateField(this, key, 0, 1,
                            iterationValidationOff, true, hierarchy,
                            dataMap, transformContext, inputParser, traceMap, true, false);
                }
            }

            @Override
            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 2;
            }

            public int getDepth() {
                return depth;
            }

            public Block getParent() {
                // Filename's parent is Metadata, block 1.
                return In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks[1];
            }

            public boolean isMandatory() {
                return false;
            }

            /**
             * Get the element name data is from
             */
            public String getName() {
                return name;
            }

            /**
             * Get the full record name + element name( logical record)
             */
            public String getLogicalRecord() {
                // The logical record is the same string as xPath.
                return "TransformationSettings|TransformationSettings|Metadata|Filename";
            }
        }, 2);
    }

    /**
     * There is no bounds check; blockNumber must be below blocks.length, which is 3, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    protected static void addBlock(InputBlock block, int blockNumber) {
        blocks[blockNumber] = block;
    }

    @Override
    public void parse() {
        // Registers a new actor whose name is the class name plus a random UUID, so repeated calls
        // get distinct names; sends it an InputMessage and returns at once, while parsing runs on
        // the actor.
        transformContext.addActor(InputActor.class, this.getClass().getName() + UUID.randomUUID().toString())
        .tell(new InputMessage(), ActorRef.noSender());
    }

    /**
     * An inner, non-static class, so each message carries its Input and can reach parser and
     * transformContext.
     */
    public class InputMessage {
        public void parse() {
            try {
                // InputTerminated ends parsing without error, and any other exception goes to the
                // context's terminate; either way, isFinished becomes true and an empty string
                // goes to the context's inbox, so whoever waits learns that parsing ended.
                parser.parse();
            } catch (ParserUtil.InputTerminated e) {
                // parsing was terminated early
            } catch (Exception e) {
                transformContext.terminate(e);
            }
            isFinished = true;
            transformContext.getInbox().getRef().tell("", ActorRef.noSender());
        }

    }

    /**
     * A one-shot actor: it ignores any message that is not an InputMessage, and stops itself
     * before parsing. In Akka, stop takes effect after the current message is handled, so the
     * parse still runs.
     */
    public static class InputActor extends UntypedActor {
        public void onReceive(Object message) throws Exception {
            if (message instanceof InputMessage) {
                InputMessage msg = (InputMessage) message;
                getContext().stop(getSelf());
                msg.parse();
            }
        }
    }

    /**
     * Returns an independent IterationList copied from the given one; a hierarchy that is not an
     * IterationList throws ClassCastException.
     */
    private static IterationList copy(IterationHierarchy currentIterationList) {
        IterationList temp = new IterationList();
        temp.copy((IterationList) currentIterationList);
        return temp;
    }

    /**
     * For a looping block with no loop key, returns null. Otherwise it probes keys at trailing
     * indices 0, 1, 2 and so on, and collects Integer values until a key is missing or holds a
     * non-Integer. For example, if indices 0 and 1 hold 4 and 7 and index 2 is absent, the result
     * is [4, 7]. The list is changed while this runs and restored at the end.
     */
    private static List<Integer> getRealIndices(Block block, IterationList iterationList,
            DiskBackedMap<CacheKey, Object> inputDataMap) {
        if (block.isLooping()) {
            CacheKey key = iterationList.getLoopKey(block, true);
            if (!inputDataMap.containsKey(key)) {
                return null;
            }
        }
        List<Integer> realIterationList = new ArrayList<Integer>();
        iterationList.addIndex(0);
        CacheKey key = iterationList.getKey(block, true);
        while (inputDataMap.containsKey(key)) {
            Object value = inputDataMap.get(key);
            if (value instanceof Integer) {
                realIterationList.add((Integer) value);
            } else {
                break;
            }
            // Replaces the trailing index with the next one, to probe the following iteration.
            iterationList.addIndex(iterationList.removeLastIndex() + 1);
            key = iterationList.getKey(block, true);
        }
        // Pops the index pushed before the loop, so the caller's list ends as it started.
        iterationList.removeLastIndex();
        return realIterationList;
    }
}
