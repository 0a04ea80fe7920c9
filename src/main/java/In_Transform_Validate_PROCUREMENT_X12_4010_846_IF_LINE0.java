/*
 * Describes the expected layout of one source document as a fixed tree of 23 InputBlock objects,
 * one per group or field, and runs the parse that fills a DiskBackedMap with values keyed by
 * iteration position. The constructor builds the parser and a parse callback: a FAXtoBlocks,
 * wrapped in a FAXSupervisor when a serialized matcher resource is on the class path. That
 * callback is given the block array, the xpath-to-index map and the data map, and the blocks'
 * populate and endLoop methods write the parser's current node into that map, while their start
 * and process methods later read values back and pass them to an Output. setContext must come
 * before parse or reset, which use the context without a null check; parse hands the work to a
 * one-shot Akka actor that tells the context's inbox when it is done. The block array, xpath map,
 * restrictions and validation flag are static, so every instance shares them.
 */
import akka.actor.ActorRef;
import akka.actor.UntypedActor;

import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FAXSupervisor;
import com.contivo.mixedruntime.common.FAXtoBlocks;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationList;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.common.ParsingMachine;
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
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FFDParser;
import com.contivo.transform.MapTrace;

import fj.P2;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One instance per source stream; the block tree it exposes is static, so instances differ only in
 * their stream, parser, callback, data map and context.
 */
public class In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 implements Input {

    /**
     * Only value is overridden, and it discards both the node and the value, so passing this as
     * the Output makes every value call a no-op while other Output calls keep OutputValue's
     * behaviour.
     */
    protected static final Output NOOP_VISITOR = new OutputValue() {
        @Override
        public void value(NodeData node, Object value) {
            //NOOP.
        }
    };
    public static final IOType TYPE = IOType.FFD;
    /**
     * Nothing in this class reads this constant; parse hands the raw InputStream straight to the
     * parser.
     */
    public static final String ENCODING = "ISO-8859-1";

    /**
     * The constructor may replace the plain FAXtoBlocks with a FAXSupervisor around it, which is
     * why reset and InputMessage.parse test both concrete types before calling resetFAX or finish.
     */
    private FFD.FAXCallback fax;
    /**
     * Built once per instance from the class pair passed to the constructor, then used by every
     * parse of this instance.
     */
    private final FFDParser parser;

    /**
     * Maps each block's xpath to its index in blocks, e.g. the LIN_Loop path to 1; static, so the
     * first constructor fills it and all later instances and their callbacks read the same map.
     */
    private static Map<String, Integer> blockMap = new HashMap<String, Integer>();
    /**
     * Null until a stream arrives through the constructor or setSource; hasSource reports on it.
     */
    private InputStream input;
    /**
     * Holds the parsed values keyed by CacheKey; reset assigns a fresh map, so a reference taken
     * earlier from getDataMap keeps pointing at the old one.
     */
    private DiskBackedMap<CacheKey, Object> dataMap;
    /**
     * Set only by setContext; reset and parse dereference it, so both need setContext to have run
     * first.
     */
    private Context transformContext;
    /**
     * Starts true so an instance with no stream reports finished; the constructor and setSource
     * clear it, and InputMessage.parse sets it again once parsing and the callback's finish are
     * done.
     */
    private boolean isFinished = true;
    /**
     * Static although written by the constructor, so the flag passed by the most recently
     * constructed instance is the one every block of every instance reads.
     */
    private static boolean iterationValidationOff = false;
    /**
     * Validation tables keyed by a field's xpath followed by "(0)"; a field with no entry gets
     * null from get, and that null goes straight into its FieldFormat.
     */
    private static Map<String, String[][]> restrictions = new HashMap<>();
    /**
     * Slot i holds the block whose getNumber returns i; parents sit at lower indices than their
     * children and each subtree fills one contiguous range, so a subtree can be named by its first
     * and last index, as the finish methods do.
     */
    public static InputBlock[] blocks = new InputBlock[23];

    static {
        // Runs after the static field initializers above, so restrictions and the empty blocks
        // array already exist when the blocks are created.
        try {
            // Loads the restriction table by class name through this class's loader, which needs
            // an accessible no-argument constructor on that class; it must be read before
            // createSourceBlocks because field blocks look it up while their FieldFormat
            // initializers run.
            restrictions = (((Restrictions) In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.class.getClassLoader().loadClass("S_Restriction_In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0").newInstance()).getRestrictions());
            createSourceBlocks();
        } catch (Exception ex) {
            // Any failure here, from a missing restriction class to an exception during block
            // creation, fails class initialization; the JVM then reports NoClassDefFoundError on
            // every later use of this class.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Builds per-instance parse state only; nothing here reads from the stream, so constructing an
     * instance consumes no input.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0(InputStream input, P2<Class<?>, Class<?>> strategyLoopRecPair, long inputSizeThreshold, boolean validationOff) throws Exception {
        // Writes the static flag through this; see the field for how that value is shared.
        this.iterationValidationOff = validationOff;
        this.parser = new FFDParser(strategyLoopRecPair);
        // Each instance starts with its own map; setContext later registers this same object with
        // the context.
        this.dataMap = new ForgetfulCache("SOURCE", true);
        // With a null stream the input counts as finished until setSource supplies one.
        if (input != null)
            this.isFinished = false;
        // On the very first construction blockMap is still empty when passed here; it is filled
        // further down in this constructor.
        this.fax = new FAXtoBlocks(blockMap, blocks, dataMap, null, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop", inputSizeThreshold);
        ParsingMachine.MachineFinder finder = null;
        // Looks for a serialized matcher beside this class, named from the simple class name plus
        // "_regex.ser"; getResourceAsStream returns null when it is absent, which leaves finder
        // null and the plain callback in place.
        InputStream inputStream = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.class.getResourceAsStream(In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.class.getSimpleName() + "_regex.ser");
        if (inputStream != null) {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            // The resource must deserialize to a ParsingMachine.MachineFinder; any other type
            // makes this cast throw ClassCastException out of the constructor.
            finder = (ParsingMachine.MachineFinder) objectInputStream.readObject();
            // Closing the object stream also closes the resource stream beneath it.
            objectInputStream.close();
        }
        // The FAXtoBlocks built above becomes the supervisor's inner callback, and from here on
        // fax refers to the supervisor.
        if (finder != null)
            this.fax = new FAXSupervisor(this.fax, finder, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop");
        // The emptiness check is inside the lock, so no constructor goes on with a map that
        // another is still filling.
        synchronized (blockMap) {
            if (blockMap.isEmpty()) {
                // Indexes the static blocks, e.g. x = 14 stores the QTY path; every slot must be
                // filled, which the static initializer does for 0 through 22, because a null slot
                // would throw on getXpath.
                for (int x = 0; x < blocks.length; x++)
                    blockMap.put(blocks[x].getXpath(), x);
            }
        }
        // Stored last; a null stream is accepted and leaves hasSource false until setSource
        // supplies one.
        this.input = input;
    }

    /**
     * Callers poll this for completion; see the field for when it changes.
     */
    public boolean isFinished() {
        return isFinished;
    }

    /**
     * Gives this input a fresh data map at position idx in the context, resets the identity buffer
     * there and rewinds the callback to the root path; transformContext is dereferenced without a
     * check, so setContext must have run.
     */
    public void reset(int idx) {
        this.dataMap = new ForgetfulCache("SOURCE", true);
        // setContext added the first map with addInputDataMap; here the map at idx is replaced
        // through setInputDataMap instead.
        this.transformContext.setInputDataMap(this.dataMap, idx);
        this.transformContext.resetIdentityBuffer(idx);
        // If fax is neither of these types, no reset happens and the callback is not handed the
        // new map.
        if (fax instanceof FAXtoBlocks)
            ((FAXtoBlocks) this.fax).resetFAX(this.dataMap, null, null, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop");
        else if (fax instanceof FAXSupervisor)
            ((FAXSupervisor) this.fax).resetFAX(this.dataMap, null, null, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop");
    }

    /**
     * True once a stream was given to the constructor or setSource; it says nothing about whether
     * that stream has been read.
     */
    public boolean hasSource() {
        return input != null;
    }

    /**
     * A source that is not an InputStream makes the cast throw ClassCastException before any state
     * changes; a null source passes the cast yet still marks the input unfinished.
     */
    public void setSource(Object source) {
        this.input = (InputStream) source;
        this.isFinished = false;
    }

    /**
     * Call before parse or reset: it appends this instance's current data map to the context, sets
     * up the identity buffer and gives the callback the same context.
     */
    public void setContext(Context transformContext) {
        this.transformContext = transformContext;
        this.transformContext.addInputDataMap(this.dataMap);
        this.transformContext.initializeIdentityBuffer();
        // The callback receives the context only through this call.
        this.fax.setContext(this.transformContext);
    }

    /**
     * Returns the shared static array itself, so any change to its slots is seen by every
     * instance.
     */
    public Block[] getOutputBlocks() {
        return blocks;
    }

    /**
     * Fills slot 0 with the root ST_Loop group and then the rest through createSourceBlocks0;
     * calling it again would put new block objects in every slot while blockMap keeps the same
     * indices.
     */
    public static void createSourceBlocks() {
        addBlock(new InputBlock() {

            // Root xpath; every other block's xpath extends it with "|" and the names of the
            // groups between it and the root.
            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop";

            private final String name = "ST_Loop";

            // Unlike the other groups, the root passes true rather than iterationValidationOff to
            // getData, and treats a null result as a mismatch of the whole input instead of
            // skipping quietly.
            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, true, hierarchy, dataMap, transformContext, traceMap);
                if (o == null)
                    throw new RuntimeException("Input Data does not match the Interface definition");
                // The GroupData name matches the block name; every other group block follows the
                // same rule.
                output.start(new GroupData("ST_Loop", "", false, null));
                return;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 0;
            }

            // Root depth is 2; each child block's depth is its parent's plus one, ending at 7 for
            // the DTM fields.
            public int getDepth() {
                return 2;
            }

            public String getName() {
                return this.name;
            }

            // Records the parser's current node name under this block's key and hands the key to
            // the context; there is no containsKey guard as in the child blocks, so a repeated
            // call overwrites the entry and processes the block again.
            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                transformContext.processBlock(this, key);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Covers blocks 0 through 22, the whole tree, and passes the hierarchy itself,
                // whereas the child groups pass hierarchy.makeCopy().
                ParserUtil.fillNoData(blocks, 0, 22, hierarchy, dataMap, traceMap, transformContext, inputParser);
            }

            // Index of the last block in this group's subtree; every block descends from the root,
            // so that is the final slot, 22.
            public int lastChild() {
                return 22;
            }
        }, 0);

        // Adds slots 1 through 22 in index order.
        createSourceBlocks0();
    }

    /**
     * Creates blocks 1 to 22 in depth-first order, so each group's descendants take the indices
     * right after it; getParent reads blocks[...] when called, not when a block is built, so
     * creation order does not depend on parents existing.
     */
    public static void createSourceBlocks0() {

        // LIN_Loop: the repeating, mandatory group under the root, with every remaining block (2
        // to 22) in its subtree.
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop";

            private final String name = "LIN_Loop";

            private final int depth = 3;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                // Among blocks that define isMandatory, getData's second argument is 1 where it
                // returns true and 0 where it returns false.
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                // A null or no-data value skips the group quietly: unlike the root, nothing is
                // thrown and output.start is not called.
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("LIN_Loop", "", false, null));
            }

            // Writes the loop key only once, storing the parser's current node name and passing
            // the key to the context; later calls for the same key change nothing. getRealIndices
            // tests this loop key before reading any iteration of a looping block.
            public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser, Context transformContext) {
                CacheKey key = hierarchy.getLoopKey(this, true);
                if (!dataMap.containsKey(key)){
                    dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                    transformContext.processBlock(this, key);
                }
            }

            // Looping groups define endLoop and take their index from the hierarchy in populate;
            // LIN and CUR, like the root, do neither.
            public boolean isLooping() {
                return true;
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                // The guard makes populate idempotent per key: a second call for an iteration
                // already stored neither writes nor re-runs populateGroup.
                if (dataMap.containsKey(key)) return;
                // Passes the current loop index and 10000; the other looping groups pass their own
                // number here (4, 25, 99 and 10), while the non-looping groups pass 0 and 1.
                ParserUtil.populateGroup(this, key, hierarchy.getIndex(this, false), 10000, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 1 to 22 runs from this group's own index to its last descendant; the upper
                // bound equals LIN's because LIN is this group's only child.
                ParserUtil.fillNoData(blocks, 1, 22, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 1;
            }

            public int getDepth() {
                return this.depth;
            }

            // The parent is read from the static array at call time, so blocks[0] must already
            // hold the root when this runs.
            public Block getParent() {
                return blocks[0];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

            // No attribute fields; getAttrFieldPaths therefore returns an empty fixed-size list,
            // and adding to it throws UnsupportedOperationException.
            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 1);

        // LIN: a single, mandatory, non-looping group holding LIN01 and the
        // ProductServiceIDComposite, CTP, CUR and QTY groups (blocks 3 to 22).
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN";

            private final String name = "LIN";

            private final int depth = 4;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("LIN", "", false, null));
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                // Non-looping, so 0 and 1 stand where looping groups pass the hierarchy index and
                // their loop number.
                ParserUtil.populateGroup(this, key, 0, 1, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                ParserUtil.fillNoData(blocks, 2, 22, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }

            // The last descendant is DTM04 at 22, because the QTY group and its nested DTM group
            // close this subtree.
            public int lastChild() {
                return 22;
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 2;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[1];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 2);

        // LIN01: an optional field directly under LIN; field blocks have process and
        // getFieldFormat in place of the groups' start and finish.
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01";

            private final String name = "LIN01";

            private final int depth = 5;

            // The first two FieldFormat arguments reappear in reverse as the third and fourth
            // FieldData arguments in process (203, 1 here; 1, 203 there); every field block pairs
            // them this way. This field has no restriction table.
            FieldFormat format = new FieldFormat(203, 1, 1, 20, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                // The value is passed on even when null or no-data; unlike the group start
                // methods, process has no early return.
                output.value(new FieldData("LIN01", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                // Every field passes 0 and 1 here, plus an extra true that the group populate
                // calls do not have.
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 3;
            }

            // A field's logical record is its own xpath.
            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 3);

        // ProductServiceIDComposite: an optional looping group under LIN, holding LIN02 and LIN03
        // (blocks 5 and 6).
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite";

            private final String name = "ProductServiceIDComposite";

            private final int depth = 5;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("ProductServiceIDComposite", "", false, null));
            }


            public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser, Context transformContext) {
                CacheKey key = hierarchy.getLoopKey(this, true);
                if (!dataMap.containsKey(key))  {
                    dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                    transformContext.processBlock(this, key);
                }
            }

            public boolean isLooping() {
                return true;
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                // Loop number 4 for this group, with the current index taken from the hierarchy.
                ParserUtil.populateGroup(this, key, hierarchy.getIndex(this, false), 4, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 4 to 6: this group and its two fields; CTP at 7 lies outside it.
                ParserUtil.fillNoData(blocks, 4, 6, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 4;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 4);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN02";

            private final String name = "LIN02";

            private final int depth = 6;

            // The lookup key is this block's xpath plus "(0)"; xPath is declared above format and
            // Java runs field initializers in textual order, so swapping them would build the key
            // from null and the lookup would find no entry.
            FieldFormat format = new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                // Mandatory field, so getData gets 1.
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("LIN02", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 5;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[4];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 5);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03";

            private final String name = "LIN03";

            private final int depth = 6;

            // LIN03 passes 0 and -1 where LIN01 passes 1 and 20; CTP01 to CTP03 use the same 0, -1
            // pair.
            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("LIN03", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 6;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[4];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 6);

        // CTP: an optional looping group under LIN with loop number 25 and fields CTP01 to CTP03
        // (blocks 8 to 10).
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP";

            private final String name = "CTP";

            private final int depth = 5;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("CTP", "", false, null));
            }


            public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser, Context transformContext) {
                CacheKey key = hierarchy.getLoopKey(this, true);
                if (!dataMap.containsKey(key))  {
                    dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                    transformContext.processBlock(this, key);
                }
            }

            public boolean isLooping() {
                return true;
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateGroup(this, key, hierarchy.getIndex(this, false), 25, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 7 to 10: CTP itself plus CTP01, CTP02 and CTP03; CUR at 11 lies outside
                // it.
                ParserUtil.fillNoData(blocks, 7, 10, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 7;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 7);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP01";

            private final String name = "CTP01";

            private final int depth = 6;

            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("CTP01", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 8;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[7];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 8);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP02";

            private final String name = "CTP02";

            private final int depth = 6;

            // Fields with a restriction table are LIN02, CTP02, CUR01, QTY01, QTY03, DTM01 and
            // DTM04; every other field passes null here.
            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("CTP02", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 9;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[7];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 9);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP03";

            private final String name = "CTP03";

            private final int depth = 6;

            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("CTP03", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 10;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[7];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 10);

        // CUR: an optional group under LIN, non-looping like LIN, holding CUR01 and CUR02 (12 and
        // 13).
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR";

            private final String name = "CUR";

            private final int depth = 5;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("CUR", "", false, null));
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateGroup(this, key, 0, 1, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 11 to 13, matching lastChild below.
                ParserUtil.fillNoData(blocks, 11, 13, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }

            // Only the root, LIN and CUR define lastChild here, and each value equals the upper
            // bound of the same block's finish range.
            public int lastChild() {
                return 13;
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 11;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 11);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR01";

            private final String name = "CUR01";

            private final int depth = 6;

            // Mandatory within CUR, so getData gets 1.
            FieldFormat format = new FieldFormat(203, 1, 2, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("CUR01", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 12;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[11];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 12);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR02";

            private final String name = "CUR02";

            private final int depth = 6;

            FieldFormat format = new FieldFormat(203, 1, 3, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("CUR02", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 13;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[11];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 13);

        // QTY: an optional looping group under LIN with loop number 99, holding QTY01 to QTY03 and
        // the nested DTM loop.
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY";

            private final String name = "QTY";

            private final int depth = 5;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("QTY", "", false, null));
            }

            public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser, Context transformContext) {
                CacheKey key = hierarchy.getLoopKey(this, true);
                if (!dataMap.containsKey(key))  {
                    dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                    transformContext.processBlock(this, key);
                }
            }

            public boolean isLooping() {
                return true;
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateGroup(this, key, hierarchy.getIndex(this, false), 99, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 14 to 22 reaches past QTY03 because the DTM group (18) and its four fields
                // (19 to 22) are also QTY's descendants.
                ParserUtil.fillNoData(blocks, 14, 22, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 14;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 14);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY01";

            private final String name = "QTY01";

            private final int depth = 6;

            FieldFormat format = new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("QTY01", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 15;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[14];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 15);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02";

            private final String name = "QTY02";

            private final int depth = 6;

            // Unlike most fields, QTY02 starts with 1, 2 rather than 203, 1; the FieldData in
            // process carries the same two numbers reversed as 2, 1.
            FieldFormat format = new FieldFormat(1, 2, 1, 15, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("QTY02", "", 2, 1, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 16;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[14];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 16);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY03";

            private final String name = "QTY03";

            private final int depth = 6;

            FieldFormat format = new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("QTY03", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 17;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[14];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 17);

        // DTM: an optional looping group nested in QTY at depth 6, with loop number 10 and fields
        // DTM01 to DTM04.
        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM";

            private final String name = "DTM";

            private final int depth = 6;

            public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                if (o == null || ParserUtil.isNoData(o)) return;
                output.start(new GroupData("DTM", "", false, null));
            }

            public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object inputParser, Context transformContext) {
                CacheKey key = hierarchy.getLoopKey(this, true);
                if (!dataMap.containsKey(key)) {
                    dataMap.put(key, ((InputParser) inputParser).getCurrNodeName());
                    transformContext.processBlock(this, key);
                }
            }

            public boolean isLooping() {
                return true;
            }


            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateGroup(this, key, hierarchy.getIndex(this, false), 10, iterationValidationOff, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object inputParser) {
                // Range 18 to 22 ends at the last slot, which is also QTY's upper bound, since DTM
                // is QTY's last child.
                ParserUtil.fillNoData(blocks, 18, 22, hierarchy.makeCopy(), dataMap, traceMap, transformContext, inputParser);
            }


            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 18;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                // Parent is QTY at index 14, and DTM's own fields name blocks[18] as theirs.
                return blocks[14];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

            final String[] attrFields = {};

            public List<String> getAttrFieldPaths() {
                return Arrays.asList(attrFields);
            }

        }, 18);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM01";

            private final String name = "DTM01";

            private final int depth = 7;

            FieldFormat format = new FieldFormat(203, 1, 3, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("DTM01", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 19;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[18];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 19);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM02";

            private final String name = "DTM02";

            private final int depth = 7;

            // DTM02 uses 64, 3 and DTM03 uses 205, 4 as their first FieldFormat pair, mirrored as
            // 3, 64 and 4, 205 in their process methods.
            FieldFormat format = new FieldFormat(64, 3, 8, 8, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 1, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("DTM02", "", 3, 64, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 20;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[18];
            }

            public boolean isMandatory() {
                return true;
            }

            public String getName() {
                return this.name;
            }

        }, 20);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM03";

            private final String name = "DTM03";

            private final int depth = 7;

            FieldFormat format = new FieldFormat(205, 4, 4, 8, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("DTM03", "", 4, 205, false, FieldData.FieldType.element, null), o);
            }


            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 21;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[18];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 21);

        addBlock(new InputBlock() {

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM04";

            private final String name = "DTM04";

            private final int depth = 7;

            // Last block created, at slot 22; a block added after it needs a larger blocks array,
            // a getNumber equal to its slot, and wider lastChild and finish ranges in every
            // ancestor.
            FieldFormat format = new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, true, ' ', true, false), "", In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
                Object o = ParserUtil.getData(this, 0, iterationValidationOff, hierarchy, dataMap, transformContext, traceMap);
                output.value(new FieldData("DTM04", "", 1, 203, false, FieldData.FieldType.element, null), o);
            }

            public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context transformContext, Object inputParser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
                CacheKey key = hierarchy.getKey(this, true);
                if (dataMap.containsKey(key)) return;
                ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, hierarchy, dataMap, transformContext, inputParser, traceMap);
            }

            public FieldFormat getFieldFormat() {
                return this.format;
            }

            public String getXpath() {
                return this.xPath;
            }

            public int getNumber() {
                return 22;
            }

            public String getLogicalRecord() {
                return xPath;
            }

            public int getDepth() {
                return this.depth;
            }

            public Block getParent() {
                return blocks[18];
            }

            public boolean isMandatory() {
                return false;
            }

            public String getName() {
                return this.name;
            }

        }, 22);

    }

    /**
     * Stores the block at slot i without comparing i to the block's getNumber; an i of 23 or more
     * throws ArrayIndexOutOfBoundsException during class initialization.
     */
    protected static void addBlock(InputBlock block, int i) {
        blocks[i] = block;
    }

    /**
     * Returns at once: the actor is registered under the class name plus a random UUID, so names
     * differ across calls, and the InputMessage sent with no sender carries this instance into the
     * actor.
     */
    public void parse() {
        transformContext.addActor(InputActor.class, this.getClass().getName() + UUID.randomUUID().toString()).tell(new InputMessage(), ActorRef.noSender());
    }

    /**
     * A non-static inner class, so each message holds this input and reads its parser, stream,
     * callback and context when the actor runs it.
     */
    public class InputMessage {

        /**
         * Exceptions from parser.parse are caught, so the finish step, the flag and the inbox
         * message below run after both a normal and a failed parse.
         */
        public void parse() {
            try {
                parser.parse(input, fax);
            } catch (ParserUtil.InputTerminated ex) {
                // parsing stopped early; finish normally
            } catch (Exception ex) {
                // Other failures are handed to the context rather than thrown out to the actor.
                transformContext.terminate(ex);
            }
            // Finishes through whichever concrete callback type is in use; a callback of neither
            // type gets no finish call.
            if (fax instanceof FAXtoBlocks)
                ((FAXtoBlocks) fax).finish();
            else if (fax instanceof FAXSupervisor)
                ((FAXSupervisor) fax).finish();
            // Set only after the callback's finish has returned.
            isFinished = true;
            // Tells the context's inbox actor, with an empty string and no sender, that this parse
            // has ended.
            transformContext.getInbox().getRef().tell("", ActorRef.noSender());
        }
    }

    /**
     * Handles a single InputMessage and stops; messages of any other type are ignored.
     */
    public static class InputActor extends UntypedActor {
        public void onReceive(Object message) throws Exception {
            if(message instanceof InputMessage) {
                InputMessage inputMessage = (InputMessage) message;
                // Stopping is requested before parsing; an Akka stop takes effect only after the
                // current message has been processed, so the parse still runs to its end on this
                // actor.
                getContext().stop(getSelf());
                inputMessage.parse();
            }
        }
    }

    /**
     * The static xpath-to-index map, shared by every instance.
     */
    public Map<String, Integer> getBlockMap() {
        return blockMap;
    }

    /**
     * Returns the current map; after reset this is a different object from the one returned
     * before.
     */
    public DiskBackedMap<CacheKey, Object> getDataMap() {
        return dataMap;
    }

    /**
     * No trace map is kept here; callers get null.
     */
    public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
        return null;
    }

    /**
     * No extra data map is kept here; callers get null.
     */
    public DiskBackedMap<CacheKey, Object> getExtraDataMap() {
        return null;
    }

    /**
     * The loader is ignored.
     */
    public void setLoader(IDataLoader loader) {
    }

    /**
     * For a block and an iteration position, collects the Integer values stored for its successive
     * iterations starting at index 0; returns null for a looping block whose loop key endLoop
     * never wrote.
     */
    private static List<Integer> getRealIndices(Block block, IterationList iterationList, DiskBackedMap<CacheKey, Object> inputDataMap) {
        // This early return happens before any index is pushed, so iterationList is left as it
        // came in.
        if (block.isLooping() && !inputDataMap.containsKey(iterationList.getLoopKey(block, true)))
            return null;
        List<Integer> indices = new ArrayList<>();
        // Pushes a probe index of 0 so getKey names the block's first iteration.
        iterationList.addIndex(0);
        CacheKey key = iterationList.getKey(block, true);
        // Example: keys at probe indices 0 and 1 hold 5 and 7 and index 2 is missing, so the loop
        // adds 5 and 7, stops with the probe at 2 and returns [5, 7].
        while (inputDataMap.containsKey(key)) {
            Object object = inputDataMap.get(key);
            // The first non-Integer value ends the walk just as a missing key would, so later
            // iterations are not read even if stored.
            if (!(object instanceof Integer))
                break;
            indices.add((Integer) object);
            // Replaces the last index with its successor, moving the probe to the next iteration.
            iterationList.addIndex(iterationList.removeLastIndex() + 1);
            key = iterationList.getKey(block, true);
        }
        // Removes the probe index so the iteration list is returned to the caller at the same
        // depth it came in with.
        iterationList.removeLastIndex();
        return indices;
    }
}
