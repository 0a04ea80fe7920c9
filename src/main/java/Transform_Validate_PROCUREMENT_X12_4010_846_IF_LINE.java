/*
 * Maps two inputs, a flat-file "ST Loop" source and an XML "TransformationSettings" source, onto
 * one XML "ST Loop" target tree of 23 blocks held in the static blocks array. Static setup records
 * descriptive properties, loads field restrictions, builds every target block and creates three
 * rule functions for LIN01, LIN03 and QTY02. initializeTransform must then run with both inputs:
 * it binds them to the Context, captures their block layouts, builds dependencies and parses them.
 * During the run each field block reads the input block with its own index, applies a rule or
 * passes the value through, formats it, and either streams it to the visitor or caches it in
 * dataMap. Group blocks open and close the nesting, and loop groups tie their iteration to the
 * matching input loop.
 */
import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.MessageConstants;
import com.contivo.mixedruntime.RuntimeMessageException;
import com.contivo.mixedruntime.TransformInfo;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.BlockBase;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.model.ValueOutput;
import com.contivo.mixedruntime.runtime.database.QueryGroupNode;
import com.contivo.mixedruntime.runtime.wrapper.PropertyNames;
import com.contivo.mixedruntime.runtime.wrapper.TransformClassProperties;
import com.contivo.mixedruntime.util.TransformUtil;
import com.contivo.runtime.core.Compare;
import com.contivo.runtime.core.TContivoData;
import com.contivo.runtime.core.TDecimal;
import com.contivo.transform.MapTrace;
import com.contivo.transform.MessageInfo;
import com.contivo.transform.Tag;
import com.contivo.util.StringUtil;
import com.contivo.util.UnexpectedException;
import com.contivo.util.lang.ListUtil;

import fj.F4;
import fj.F5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE implements Transform, MessageConstants, PropertyNames, TransformClassProperties {
    /**
     * Visitor whose value callback discards every value given to it.
     */
    protected static final Output NOOP_VISITOR = new OutputValue() {
        @Override
        public void value(NodeData name, Object data) {
        }
    };
    /**
     * Per-instance context, overwritten by both setContext and initializeTransform.
     */
    private Context transformContext;
    /**
     * Static, so every instance shares one TransformInfo. The static block fills it, and
     * getProperty and getProperties read from it.
     */
    private static TransformInfo info = new TransformInfo();
    /**
     * Per-instance target cache, replaced on each initializeTransform call. It stays null until
     * the first call, so getDataMap returns null before then.
     */
    private DiskBackedMap<CacheKey, Object> dataMap;
    /**
     * The source lists are parallel: index 0 pairs "ST Loop" with FFD and index 1 pairs
     * "TransformationSettings" with XML, in the order inputs are passed to initializeTransform.
     */
    private static List<QName> sourceQNames = new ArrayList<QName>();
    private static List<IOType> sourceTypes = new ArrayList<IOType>();
    /**
     * Each target list holds exactly one entry, because the transform has a single target.
     */
    private static List<QName> targetQNames = new ArrayList<QName>();
    private static List<IOType> targetTypes = new ArrayList<IOType>();
    private static List<Boolean> targetRoots = new ArrayList<Boolean>();
    private static List<Boolean> targetArrays = new ArrayList<Boolean>();
    /**
     * The empty map is only a placeholder. Field initializers run before the static block, and the
     * static block then calls initRestrictions, which replaces this map with the loaded one.
     */
    public static Map<String, String[][]> restrictions = new HashMap<String, String[][]>();
    /**
     * Fixed at 23 slots, indices 0 to 22, each filled by addBlock with the block whose getNumber
     * matches the slot. Adding a target block requires enlarging this array, because the blockMap
     * loop in initializeTransform walks its full length and calls a method on each slot.
     */
    public static Block[] blocks = new Block[23];
    /**
     * Static and captured only while still null, so the first instance to initialize fixes the
     * input layout that every later instance reuses.
     */
    private static Map<String, Integer> inputBlockMap1;
    private static Map<String, Integer> inputBlockMap2;
    private static Block[] inputBlocks1;
    private static Block[] inputBlocks2;
    /**
     * Maps each target block's xPath to its index in blocks. It is filled once, under its own
     * lock, in initializeTransform.
     */
    private static Map<String, Integer> blockMap = new HashMap<String, Integer>();

    /**
     * Rule for LIN01. It takes the context, message key, sensitivity flag and the LIN01 source
     * value, and returns the target value, or null after a logged error.
     */
    private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_0;
    /**
     * Rule for LIN03. It takes one more argument than the others: the Filename value from the
     * second input.
     */
    private static F5<Context, CacheKey.MessageKey, Boolean, Object, Object, Object> ruleBlock_1;
    /**
     * Rule for QTY02. It substitutes a decimal zero when the source is missing.
     */
    private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_2;

    static {
        // Source order here must match the order of inputs given to initializeTransform: the
        // flat-file ST Loop first and the settings document second.
        sourceQNames.add(new QName("", "ST Loop"));
        sourceQNames.add(new QName("", "TransformationSettings"));
        sourceTypes.add(IOType.FFD);
        sourceTypes.add(IOType.XML);
        targetQNames.add(new QName("", "ST Loop"));
        targetTypes.add(IOType.XML);
        // Descriptive properties exposed through getProperty and getProperties. Nothing else in
        // this class reads them.
        info.setProperty("analystVersion", "6.1.0");
        info.setProperty("community", "Hub Community");
        info.setProperty("organization", "Hub Company");
        info.setProperty("project", "PrismInternal");
        info.setProperty("mapVersion", "1");
        info.setProperty("transformName", "Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE");
        List<String> targetNames = new ArrayList<String>();
        targetNames.add("PROCUREMENT_X12_4010_846_IF_LINE");
        info.setProperty("targetObjectNames", targetNames);
        info.setProperty("creationTimestamp", "2017-06-21 04:40:41 IST");
        // Two sources and one target, matching the two-input check in initializeTransform.
        info.setProperty("numSources", 2);
        info.setProperty("numTargets", 1);
        info.setProperty("sourceTypes", sourceTypes);
        info.setProperty("targetTypes", targetTypes);
        info.setProperty("sourceQNames", sourceQNames);
        info.setProperty("targetQNames", targetQNames);
        // One encoding entry, for the single target.
        info.setProperty("targetEncodings", Arrays.asList(new String[]{"ISO-8859-1"}));
        targetRoots.add(true);
        info.setProperty("targetRoots", targetRoots);
        targetArrays.add(false);
        info.setProperty("targetArrays", targetArrays);
        info.setProperty("parallelizeTargets", true);
        // Restrictions must load before the blocks are built. Several blocks' FieldFormat
        // initializers call restrictions.get when the block object is constructed, so building
        // blocks first would read the placeholder map and pass null restrictions.
        initRestrictions();
        createTransformBlocks();
        // The result is lin01 unchanged when present, otherwise "". For example, a LIN01 of "1"
        // passes through as "1", while a missing LIN01 yields the blank default, which populate
        // then treats as blank target data.
        ruleBlock_0 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>() {
            public Object f(Context context, CacheKey.MessageKey key, Boolean sensitive, Object lin01) {
                // Clears the shared error flag before running the rule. The getMapError check at
                // the end depends on this so that it reflects only this rule's outcome, because
                // the Context is shared by every block.
                context.setMapError(false);
                // Default value. It is returned when the check fails and is also the result
                // reported to logMessage if the check throws.
                Object result = "";
                try {
                    // Passes the LIN01 source through only when Compare.exists reports its string
                    // form as present. Otherwise the empty-string default above is kept.
                    if (Compare.exists(context.getNewConverter().toString(lin01))) {
                        result = lin01;
                    }
                } catch (Exception e) {
                    // logMessage may set the map error flag, which the following line turns into a
                    // null result. A FATAL-tagged exception is rethrown by logMessage and leaves
                    // this function.
                    logMessage(e, context, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01", new String[]{"PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01"}, result, new Object[]{lin01}, false, key, sensitive);
                }
                // Null marks a failed rule. The populate methods hand that null on to the
                // formatting step rather than the blank default.
                result = context.getMapError() ? null : result;
                return result;
            }
        };
        ruleBlock_1 = new F5<Context, CacheKey.MessageKey, Boolean, Object, Object, Object>() {
            // filename is the TransformationSettings Filename value. It is only recorded as a
            // source in the error message and never feeds the result, which is always lin03
            // unchanged.
            public Object f(Context context, CacheKey.MessageKey key, Boolean sensitive, Object lin03, Object filename) {
                // Resets the shared error flag for the same reason as in the LIN01 rule, so the
                // check below sees only this call's outcome.
                context.setMapError(false);
                Object result = "";
                try {
                    // Copies the source value as is, with no conversion. A null lin03 therefore
                    // comes back as null, not as the "" default.
                    result = lin03;
                } catch (Exception e) {
                    // The paths and sources list both LIN03 and the Filename field, so a logged
                    // message shows both inputs of this rule.
                    logMessage(e, context, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03", new String[]{"PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03", "TransformationSettings|TransformationSettings|Metadata|Filename"}, result, new Object[]{lin03, filename}, false, key, sensitive);
                }
                result = context.getMapError() ? null : result;
                return result;
            }
        };
        // The result is qty02 unchanged unless its string form is missing. For example, a QTY02 of
        // "25" passes through as "25", while an absent QTY02 becomes the decimal 0.0 wrapped as
        // runtime data.
        ruleBlock_2 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>() {
            public Object f(Context context, CacheKey.MessageKey key, Boolean sensitive, Object qty02) {
                // Resets the shared error flag so the final check reflects only this rule call.
                context.setMapError(false);
                Object result = "";
                try {
                    // Tests the value's converted string form, not the raw object, so the
                    // converter decides what counts as missing.
                    if (Compare.missing(context.getNewConverter().toString(qty02))) {
                        // Builds a fresh decimal zero for each missing value rather than sharing
                        // one instance.
                        result = TContivoData.newData(new TDecimal("0.0"));
                    } else {
                        result = qty02;
                    }
                } catch (Exception e) {
                    // Reports the original qty02, not the zero default, as the source of any
                    // failure.
                    logMessage(e, context, "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02", new String[]{"PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02"}, result, new Object[]{qty02}, false, key, sensitive);
                }
                // After a logged error the result becomes null even if the zero default was
                // already assigned.
                result = context.getMapError() ? null : result;
                return result;
            }
        };
    }

    /**
     * Loads the restrictions table by class name through this class's own class loader,
     * instantiates it and casts it to Restrictions. Any failure, such as a missing class, a failed
     * instantiation or a wrong type, is wrapped in UnexpectedException. Because the static block
     * calls this method, such a failure aborts class initialization.
     */
    public static void initRestrictions() {
        try {
            restrictions = ((Restrictions)Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE.class.getClassLoader().loadClass("T_Restriction_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE").newInstance()).getRestrictions();
        } catch (Exception e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Varargs entry point. Absent positions become null, so zero or one input reaches the
     * two-argument overload, which then throws its input-count error. Inputs after the second are
     * ignored. For example, one input gives input1 set and input2 null, which yields the "only 1
     * input(s)" message.
     */
    public void initializeTransform(Context context, Input... inputs) throws Exception {
        initializeTransform(context, ((inputs).length > 0 ? inputs[0]:null), ((inputs).length > 1 ? inputs[1]:null));
    }

    /**
     * Does nothing, whatever the start block.
     */
    public void reset(int startTargetBlock) {
    }

    /**
     * Always reports completion.
     */
    public boolean isFinished() {
        return true;
    }

    /**
     * Replaces the context only. Unlike initializeTransform, it does not rebind the inputs or
     * rebuild the data map.
     */
    public void setContext(Context context) {
        transformContext = context;
    }

    /**
     * Order matters: a new cache, binding both inputs, capturing their layouts, temporary fields,
     * dependency generation, the target block index, and only then parsing. Dependencies are built
     * before any input is parsed. With a null input2, input1 has already been given the context
     * before the exception is thrown.
     */
    public void initializeTransform(Context context, Input input1, Input input2)
        throws Exception
    {
        // A new target cache on every call, so values cached by a previous run are not carried
        // over.
        dataMap = new ForgetfulCache  < CacheKey, Object > ("TARGET", true);
        transformContext = context;
        if ( (input1) != null ) {
            input1.setContext(context);
            // Only the first initialization stores the input layout. Later instances keep those
            // static references, so all instances assume inputs with the same block structure.
            if ( inputBlockMap1 == null ) {
                inputBlockMap1 = input1.getBlockMap();
                inputBlocks1 = input1.getOutputBlocks();
            }
            if ( (input2) != null ) {
                input2.setContext(context);
                if ( inputBlockMap2 == null ) {
                    inputBlockMap2 = input2.getBlockMap();
                    inputBlocks2 = input2.getOutputBlocks();
                }
                // Must run before generateDependencies so the context holds its temporary field
                // arrays, empty for this transform.
                createTemporaryFields(context);
                // Input data maps go in input order, input1 then input2. The populate methods read
                // getInputDataMap(0) for the flat-file fields and getInputDataMap(1) for Filename,
                // so this order must stay aligned with the source lists.
                context.generateDependencies(blocks, true, dataMap, null, new DiskBackedMap[]{
                    input1.getDataMap(), input2.getDataMap()});
                // Checks for an empty map under the lock, so the map is filled only once and no
                // thread goes on with a map that another is still filling.
                synchronized ( blockMap ) {
                    // Each block's index in blocks is keyed by its xPath. Each xPath is unique, so
                    // no entry is overwritten.
                    if ( blockMap.isEmpty() ) {
                        for ( int i = 0; i < blocks.length; i++ ) {
                            blockMap.put(blocks[i].getXpath(), i);
                        }
                    }
                }
                // An input is parsed only when it reports a source. An input without one is left
                // unparsed, with no error.
                if ( (input1.hasSource()) ) {
                    input1.parse();
                }
                if ( (input2.hasSource()) ) {
                    input2.parse();
                }
            } else {
                // Only input2 is missing here. input1 has already been bound to the context.
                throw new UnexpectedException("The transform expects 2 inputs. However, only 1 input(s) are " + "passed into the transform.", new Object[]{});
            }
        } else {
            // Reached when input1 is null. input2 is not examined at all in that case.
            throw new UnexpectedException("The transform expects 2 inputs. However, only 0 input(s) are " + "passed into the transform.", new Object[]{});
        }
    }

    /**
     * Returns the shared static table, not a copy, so changes made through it affect every
     * instance and every block format built later.
     */
    public Map<String, String[][]> getRestrictions() {
        return restrictions;
    }

    /**
     * Always false: this transform is not itself a source to parse.
     */
    public boolean hasSource() {
        return false;
    }

    /**
     * Returns the shared static array. Writing to it would change the blocks seen by every
     * instance.
     */
    public Block[] getOutputBlocks() {
        return blocks;
    }

    /**
     * A new empty map on each call. This transform defines no attribute fields.
     */
    public Map<String, QueryGroupNode.AttrField> getAttrFields() {
        return new HashMap<String, QueryGroupNode.AttrField>();
    }

    /**
     * Stays empty until initializeTransform has run with both inputs.
     */
    public Map<String, Integer> getBlockMap() {
        return blockMap;
    }

    /**
     * Null until initializeTransform has been called.
     */
    public DiskBackedMap<CacheKey, Object> getDataMap() {
        return dataMap;
    }

    /**
     * No extra data map is kept.
     */
    public DiskBackedMap<CacheKey, Object> getExtraDataMap() {
        return null;
    }

    /**
     * No trace map is kept.
     */
    public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
        return null;
    }

    /**
     * The shared static info, identical for every instance.
     */
    public TransformInfo getTransformInfo() {
        return info;
    }

    /**
     * Ignores its argument. Sources arrive only through the inputs given to initializeTransform.
     */
    public void setSource(Object source) {
    }

    /**
     * The transform has no temporary fields, so both arrays are empty rather than null.
     */
    public void createTemporaryFields(Context context) {
        context.gtfs = new Object[0];
        context.gtfFormats = new FieldFormat[0];
    }

    /**
     * Fills slot 0 here and the remaining slots in createTransformBlocks0. getParent reads blocks
     * when it is called, not when a block is constructed, so a parent may be filled after its
     * children.
     */
    public static void createTransformBlocks() {
        // Root group, slot 0. It is the only block here without a getParent override and the
        // parent of LIN_Loop.
        addBlock(new BlockBase() {
            String name = "ST_Loop";

            public String getName() {
                return name;
            }

            // Pipe-separated path that keys blockMap and prefixes every descendant's xPath.
            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 0;
            }

            // Depth equals the number of path segments. "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop"
            // has two, so 2.
            public int getDepth() {
                return 2;
            }

            // Opens a plain group. The root has no loop control and no dependencies of its own.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startGroup(this, null, null, false, false, false, false, false, iterationHierarchy, traceMap, visitor);
            }

            // Closing a group only signals the visitor. There is no per-group cleanup.
            public final void end(Output visitor) {
                visitor.end();
            }

            public boolean isMandatory() {
                return true;
            }
        }, 0);
        // Adds blocks 1 to 22 after the root.
        Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE.createTransformBlocks0();
    }

    public static void createTransformBlocks0() {
        // Slot 1: the outer loop group that every loop control chain below ends with.
        addBlock(new BlockBase() {
            String name = "LIN_Loop";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 1;
            }

            // Three path segments, so depth 3.
            public int getDepth() {
                return 3;
            }

            // Parent lookup by index at call time, so it needs slot 0 to be filled before the
            // first call.
            public Block getParent() {
                return blocks[0];
            }

            // startLoopGroup rather than startGroup: this group repeats once per iteration of its
            // input loop.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startLoopGroup(this, null, null, false, true, false, false, false, null, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            // Lazily built cache for getLoopControl. It is null until the first call.
            List<LoopingControl> loopControl = null;

            // Builds the list once and reuses it afterwards. The local list shadows the field
            // until it is stored.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                // The single entry ties this loop to inputBlocks1[1], taken directly by index
                // rather than through inputBlockMap1. It relies on the input's LIN_Loop sitting at
                // the same index as here. No parent list is appended, because this is the
                // outermost loop.
                loopControl.add(new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation[]{new LoopingControl.LoopingAssociation(inputBlocks1[1], Collections.<String> emptyList(), 0)}), 1, 0));
                this.loopControl = loopControl;
                return loopControl;
            }

            // Built once and cached. It needs inputBlockMap1, so it must not run before
            // initializeTransform has captured the first input's layout.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                // A path missing from inputBlockMap1 would give a null Integer, and unboxing it
                // for the array index throws NullPointerException.
                dependencies = ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public boolean isMandatory() {
                return true;
            }
        }, 1);
        // Slot 2: a plain group inside LIN_Loop. It is the parent of LIN01,
        // ProductServiceIDComposite, CTP, CUR and QTY.
        addBlock(new BlockBase() {
            String name = "LIN";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 2;
            }

            // Four path segments, so depth 4.
            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[1];
            }

            // Plain group, so it has no loop control of its own. Its children take their loop
            // control from LIN_Loop or from their own loop group.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startGroup(this, null, null, false, true, false, false, false, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            public boolean isMandatory() {
                return true;
            }
        }, 2);
        // Slot 3: LIN01, the first field filled through a rule rather than copied straight across.
        addBlock(new BlockBase() {
            String name = "LIN01";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 3;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[2];
            }

            // The numeric pair 1, 203 must match the one given to outputValue in populate and the
            // first two FieldFormat arguments, which carry the same values in reverse order, 203
            // and 1.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Reads the source, applies the LIN01 rule, formats the result, then either streams it
            // or caches it under this iteration's key.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                // The iteration key is computed before the source is read, and it serves both the
                // message key and the cache entry.
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                Object ruleResult;
                ValueOutput sourceValue = new ValueOutput();
                // Reads input1 block 3 for the current iteration into sourceValue. The value is
                // taken from input 0's data map, which matches the input order set in
                // initializeTransform.
                inputBlocks1[3].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                // The message key joins the iteration with this field's logical record, so logged
                // rule messages point to this LIN01 occurrence.
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                // The sensitivity flag passed to the rule is always false here, so logMessage
                // never masks this field's values.
                ruleResult = ruleBlock_0.f(context, messageKey, false, sourceValue.value);
                Object targetValue;
                // A blank rule result first asks the format for a value built from an empty
                // string. The blank result itself is kept only when that yields nothing.
                if ( ParserUtil.isBlankTargetData(ruleResult) ) {
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, "", messageKey, false);
                    // Falls back to the rule's own result when the format gives null or
                    // whitespace. For example, "" formats to nothing and "" is kept.
                    if ( targetValue == null || targetValue instanceof String && StringUtil.isBlank((String)targetValue) ) {
                        targetValue = ruleResult;
                    }
                } else {
                    // A no-data result is passed on as null unless it is empty-string data, which
                    // is passed on unchanged.
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(ruleResult) && !ParserUtil.isEmptyStringData(ruleResult) ? null:ruleResult), messageKey, false);
                }
                // A visitor streams the value straight out. Without one, the value is cached in
                // dataMap under this iteration, for readers of the cache.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                // Reports this block as processed for the iteration only after the value has been
                // emitted or stored.
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Copies LIN_Loop's list, so LIN01 iterates with the outer loop alone and has a
            // one-entry list.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Three dependencies: the LIN01 source, QTY02 (block 16) with type
            // COMPLETED_LOOP_PREVIOUS_ITERATION scoped by the QTY loop (block 14), and the
            // LIN_Loop source loop.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies = ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01")], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(
                    blocks[16], DependencyAnalyzer.DependencyType.COMPLETED_LOOP_PREVIOUS_ITERATION, blocks[14]), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            // Same string as xPath. It is used only to build message keys.
            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|LIN01";
            }

            // Built with no restriction table, unlike the fields that look one up.
            FieldFormat format = new FieldFormat(203, 1, 1, 20, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            // Optional, so a missing value need not fail the target.
            public boolean isMandatory() {
                return false;
            }
        }, 3);
        // Slot 4: a plain, optional group holding LIN02 and LIN03.
        addBlock(new BlockBase() {
            String name = "ProductServiceIDComposite";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 4;
            }

            // Five path segments, so depth 5, a sibling level of LIN01.
            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[2];
            }

            // Plain group, so LIN02 and LIN03 take their loop control from LIN_Loop directly.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startGroup(this, null, null, false, false, false, false, false, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            public boolean isMandatory() {
                return false;
            }
        }, 4);
        // Slot 5: LIN02, copied from inputBlocks1[5] with no rule.
        addBlock(new BlockBase() {
            String name = "LIN02";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN02";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 5;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[4];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                // Unlike LIN01, the fourth flag here is true. The same flag is passed again to
                // prepareTargetFieldData and outputValue below, and all three must stay in step.
                TransformUtil.processField(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                // Sensitivity comes from the source block itself and is passed to the format,
                // unlike the rule fields, which fix it at false.
                Boolean sensitive = inputBlocks1[5].isSensitive();
                // Reads the value from the first input's data map at the same index as this block,
                // 5.
                inputBlocks1[5].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null, and an XSAnyAttributeData wrapper is unwrapped to its
                // inner value before formatting. Any other value is formatted as is.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                // Streams to the visitor when there is one, otherwise caches the value under the
                // iteration key.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits LIN_Loop's list. The composite group adds no loop of its own.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Two dependencies: the LIN02 source and the LIN_Loop source loop.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN02")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN02";
            }

            // The restriction lookup key is the xPath plus "(0)". xPath is declared earlier in
            // this anonymous class, so its value is already set when this initializer runs. A
            // missing key simply gives null restrictions.
            FieldFormat format =
                new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            // Mandatory within its optional composite group.
            public boolean isMandatory() {
                return true;
            }
        }, 5);
        // Slot 6: LIN03, produced by the rule that also takes the Filename value.
        addBlock(new BlockBase() {
            String name = "LIN03";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 6;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[4];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Reads two sources, LIN03 from the first input and Filename from the second, before
            // applying the rule.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                Object ruleResult;
                ValueOutput sourceValue = new ValueOutput();
                // First input, index 6, aligned with this block's number.
                inputBlocks1[6].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                ValueOutput filenameValue = new ValueOutput();
                // Second input, index 2, read from that input's data map 1. This is the only field
                // here that reads the settings document.
                inputBlocks2[2].process(iterationHierarchy, context.getInputDataMap(1), context, context.getInputTraceMap(1), filenameValue);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                // Both raw values are handed over. The rule returns lin03 unchanged, or null after
                // an error.
                ruleResult = ruleBlock_1.f(context, messageKey, false, sourceValue.value, filenameValue.value);
                Object targetValue;
                // A blank result first tries the format's empty-string value and keeps the blank
                // result only when that is null or whitespace.
                if ( ParserUtil.isBlankTargetData(ruleResult) ) {
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, "", messageKey, false);
                    if ( targetValue == null || targetValue instanceof String && StringUtil.isBlank((String)targetValue) ) {
                        targetValue = ruleResult;
                    }
                } else {
                    // A no-data result other than empty-string data becomes null before
                    // formatting.
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(ruleResult) && !ParserUtil.isEmptyStringData(ruleResult) ? null:ruleResult), messageKey, false);
                }
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // One inherited entry, the LIN_Loop control.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Four dependencies: the LIN03 source, Filename from the second input scoped by
            // LIN_Loop (block 1) with input index 1, LIN01 (block 3) as SAME_ITERATION, and the
            // LIN_Loop source loop.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks2[inputBlockMap2.get("TransformationSettings|TransformationSettings|Metadata|Filename")], DependencyAnalyzer.DependencyType.SOURCE, blocks[1], 1), new DependencyAnalyzer.Dependency(
                       blocks[3], DependencyAnalyzer.DependencyType.SAME_ITERATION), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN03";
            }

            // No restriction table, like LIN01.
            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 6);
        // Slot 7: CTP, an optional repeating group under LIN.
        addBlock(new BlockBase() {
            String name = "CTP";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 7;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[2];
            }

            // Loop group, opened once per iteration of its own input loop.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, false, null, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            List<LoopingControl> loopControl = null;

            // Builds the chain innermost first: CTP's own control, then LIN_Loop's. For example,
            // the list ends up with two entries, [CTP, LIN_Loop].
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                // Ties this loop to inputBlocks1[7] by direct index, so the input's CTP must sit
                // at index 7.
                loopControl.add(new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation[]{new LoopingControl.LoopingAssociation(inputBlocks1[7], Collections.<String> emptyList(), 0)}), 1, 0));
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // One LOOPING_ASSOCIATION dependency on the input's CTP block, found by path.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies = ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP")], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public boolean isMandatory() {
                return false;
            }
        }, 7);
        // Slot 8: CTP01, copied from inputBlocks1[8] with no rule.
        addBlock(new BlockBase() {
            String name = "CTP01";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP01";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 8;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[7];
            }

            // Uses the common 1, 203 pair, matching outputValue below and the format's 203, 1.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                // Sensitivity comes from the source block and is passed on to the format.
                Boolean sensitive = inputBlocks1[8].isSensitive();
                inputBlocks1[8].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and attribute wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                // Streams when a visitor is present, otherwise caches under the iteration key.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Copies CTP's two-entry list, so CTP01 iterates with both the CTP and LIN_Loop loops.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[7].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Three dependencies: the CTP01 source plus the CTP and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP01")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP01";
            }

            // No restriction table for this field.
            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 8);
        // Slot 9: CTP02, copied from inputBlocks1[9] with no rule.
        addBlock(new BlockBase() {
            String name = "CTP02";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP02";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 9;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[7];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Same pass-through steps as CTP01, but reading index 9 and applying CTP02's own
            // format.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[9].isSensitive();
                inputBlocks1[9].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // Formats the unwrapped value, with null for no-data.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the two-entry CTP chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[7].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Dependencies mirror CTP01's, keyed by the CTP02 path.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP02")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP02";
            }

            // Unlike CTP01 and CTP03, this field looks up a restriction table under its xPath plus
            // "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 9);
        // Slot 10: CTP03, copied from inputBlocks1[10] with no rule.
        addBlock(new BlockBase() {
            String name = "CTP03";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP03";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 10;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[7];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps like its siblings, reading index 10.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[10].isSensitive();
                inputBlocks1[10].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the two-entry CTP chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[7].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Three dependencies: the CTP03 source and the two enclosing source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP03")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CTP|CTP03";
            }

            // No restriction table for this field.
            FieldFormat format = new FieldFormat(203, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 10);
        // Slot 11: CUR, a plain optional group. It adds no loop, so its fields loop with LIN_Loop
        // only.
        addBlock(new BlockBase() {
            String name = "CUR";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 11;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[2];
            }

            // Plain group opening, with no loop control.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startGroup(this, null, null, false, false, false, false, false, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            public boolean isMandatory() {
                return false;
            }
        }, 11);
        // Slot 12: CUR01, copied from inputBlocks1[12] with no rule.
        addBlock(new BlockBase() {
            String name = "CUR01";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR01";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 12;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[11];
            }

            // The fourth flag is true, as for LIN02, and it is repeated in the format and output
            // calls below.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[12].isSensitive();
                // Reads the first input at index 12.
                inputBlocks1[12].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and attribute wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                // Streams the value, or caches it when there is no visitor.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Copies from blocks[1], LIN_Loop, not from the parent CUR, because the plain CUR
            // group has no loop control to inherit.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Two dependencies: the CUR01 source and only the LIN_Loop source loop, since CUR does
            // not repeat.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR01")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR01";
            }

            // Looks up a restriction table by xPath plus "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 2, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            // Mandatory within the optional CUR group.
            public boolean isMandatory() {
                return true;
            }
        }, 12);
        // Slot 13: CUR02, copied from inputBlocks1[13] with no rule.
        addBlock(new BlockBase() {
            String name = "CUR02";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR02";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 13;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[11];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps like CUR01, reading index 13.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[13].isSensitive();
                inputBlocks1[13].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // Formats the unwrapped value, with null for no-data.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Also inherits directly from LIN_Loop.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // The CUR02 source plus the LIN_Loop source loop.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR02")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|CUR|CUR02";
            }

            // No restriction table, unlike CUR01.
            FieldFormat format = new FieldFormat(203, 1, 3, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return true;
            }
        }, 13);
        // Slot 14: QTY, a mandatory repeating group under LIN. It is the parent of QTY01, QTY02,
        // QTY03 and the DTM loop.
        addBlock(new BlockBase() {
            String name = "QTY";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 14;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[2];
            }

            // Loop group, started once per iteration of its input loop.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startLoopGroup(this, null, null, false, true, false, false, false, null, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            List<LoopingControl> loopControl = null;

            // Chain innermost first: QTY's own control, then LIN_Loop's, giving two entries.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                // Ties the loop to inputBlocks1[14] by direct index.
                loopControl.add(new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation[]{new LoopingControl.LoopingAssociation(inputBlocks1[14], Collections.<String> emptyList(), 0)}), 1, 0));
                loopControl.addAll(blocks[1].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // One LOOPING_ASSOCIATION dependency on the input's QTY block.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies = ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public boolean isMandatory() {
                return true;
            }
        }, 14);
        // Slot 15: QTY01, copied from inputBlocks1[15] with no rule.
        addBlock(new BlockBase() {
            String name = "QTY01";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY01";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 15;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[14];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 15.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[15].isSensitive();
                inputBlocks1[15].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                // Streams the value, or caches it under the iteration key.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Copies QTY's two-entry list.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[14].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Three dependencies: the QTY01 source plus the QTY and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY01")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY01";
            }

            // Looks up a restriction table by xPath plus "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return true;
            }
        }, 15);
        // Slot 16: QTY02, produced by the zero-default rule. LIN01's dependencies refer to this
        // block.
        addBlock(new BlockBase() {
            String name = "QTY02";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 16;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[14];
            }

            // The only block using the pair 2, 1. It must match outputValue below and the format's
            // first two arguments, 1 and 2.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 2, 1, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Reads the source, applies the QTY02 rule, formats, then streams or caches.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                Object ruleResult;
                ValueOutput sourceValue = new ValueOutput();
                inputBlocks1[16].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                // The rule sees the raw source value, so a missing quantity is replaced before
                // formatting ever runs.
                ruleResult = ruleBlock_2.f(context, messageKey, false, sourceValue.value);
                Object targetValue;
                // Blank results try the format's empty-string value first and keep the blank
                // result only when that gives nothing.
                if ( ParserUtil.isBlankTargetData(ruleResult) ) {
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, "", messageKey, false);
                    if ( targetValue == null || targetValue instanceof String && StringUtil.isBlank((String)targetValue) ) {
                        targetValue = ruleResult;
                    }
                } else {
                    // Unlike the blank branch just above, this call passes true as its fifth flag,
                    // the same value processField and outputValue use for this block.
                    targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(ruleResult) && !ParserUtil.isEmptyStringData(ruleResult) ? null:ruleResult), messageKey, false);
                }
                if ( (visitor) != null ) {
                    // Uses the same 2, 1 pair as processField.
                    TransformUtil.outputValue(this, true, true, true, 2, 1, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the two-entry QTY chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[14].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Four dependencies: the QTY02 source, LIN03 (block 6) as SAME_ITERATION scoped by QTY
            // (block 14), and the QTY and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(blocks[6], DependencyAnalyzer.DependencyType.SAME_ITERATION, null, blocks[14]), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")],
                       DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY02";
            }

            // The first two values are 1, 2, the reverse of the 2, 1 pair used in processField and
            // outputValue. No restriction table.
            FieldFormat format = new FieldFormat(1, 2, 1, 15, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return true;
            }
        }, 16);
        // Slot 17: QTY03, copied from inputBlocks1[17] with no rule.
        addBlock(new BlockBase() {
            String name = "QTY03";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY03";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 17;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[14];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 17.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[17].isSensitive();
                inputBlocks1[17].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the two-entry QTY chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[14].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // The QTY03 source plus the QTY and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY03")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|QTY03";
            }

            // Looks up a restriction table by xPath plus "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 17);
        // Slot 18: DTM, an optional repeating group nested inside the QTY loop. It is the deepest
        // loop here.
        addBlock(new BlockBase() {
            String name = "DTM";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 18;
            }

            public int getDepth() {
                return 6;
            }

            public Block getParent() {
                return blocks[14];
            }

            // Loop group opening, once per input DTM iteration.
            public final void start(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, false, null, iterationHierarchy, traceMap, visitor);
            }

            public final void end(Output visitor) {
                visitor.end();
            }

            List<LoopingControl> loopControl = null;

            // Chain innermost first: DTM's own control, then QTY's list, which already ends with
            // LIN_Loop's, so [DTM, QTY, LIN_Loop].
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                // Ties the loop to inputBlocks1[18] by direct index.
                loopControl.add(new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation[]{new LoopingControl.LoopingAssociation(inputBlocks1[18], Collections.<String> emptyList(), 0)}), 1, 0));
                loopControl.addAll(blocks[14].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // One LOOPING_ASSOCIATION dependency on the input's DTM block.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies = ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM")], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public boolean isMandatory() {
                return false;
            }
        }, 18);
        // Slot 19: DTM01, copied from inputBlocks1[19] with no rule.
        addBlock(new BlockBase() {
            String name = "DTM01";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM01";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 19;
            }

            // Seven path segments, so depth 7, the deepest level in this tree.
            public int getDepth() {
                return 7;
            }

            public Block getParent() {
                return blocks[18];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 19.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[19].isSensitive();
                inputBlocks1[19].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and attribute wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                // Streams the value, or caches it under the iteration key.
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, true, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Copies DTM's three-entry chain, so the value is keyed by the DTM, QTY and LIN_Loop
            // iterations.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[18].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // Four dependencies: the DTM01 source and the three enclosing source loops, DTM, QTY
            // and LIN_Loop.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM01")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get(
                       "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM01";
            }

            // Looks up a restriction table by xPath plus "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 3, 3, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return true;
            }
        }, 19);
        // Slot 20: DTM02, copied from inputBlocks1[20] with no rule.
        addBlock(new BlockBase() {
            String name = "DTM02";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM02";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 20;
            }

            public int getDepth() {
                return 7;
            }

            public Block getParent() {
                return blocks[18];
            }

            // The only block using the pair 3, 64. It must match outputValue below and the
            // format's reversed 64, 3.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, true, 3, 64, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 20.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[20].isSensitive();
                inputBlocks1[20].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // Formats the unwrapped value, with null for no-data, under DTM02's own format.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, true, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    // Same 3, 64 pair as processField.
                    TransformUtil.outputValue(this, true, true, true, 3, 64, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the three-entry DTM chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[18].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // The DTM02 source plus the DTM, QTY and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM02")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get(
                       "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM02";
            }

            // The third and fourth values are both 8 here. No restriction table.
            FieldFormat format = new FieldFormat(64, 3, 8, 8, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return true;
            }
        }, 20);
        // Slot 21: DTM03, copied from inputBlocks1[21] with no rule.
        addBlock(new BlockBase() {
            String name = "DTM03";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM03";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 21;
            }

            public int getDepth() {
                return 7;
            }

            public Block getParent() {
                return blocks[18];
            }

            // The only block using the pair 4, 205. It must match outputValue below and the
            // format's reversed 205, 4.
            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 4, 205, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 21.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[21].isSensitive();
                inputBlocks1[21].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // No-data becomes null and wrappers are unwrapped before formatting.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    // Same 4, 205 pair as processField.
                    TransformUtil.outputValue(this, true, true, false, 4, 205, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the three-entry DTM chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[18].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // The DTM03 source plus the three enclosing source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM03")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get(
                       "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM03";
            }

            // No restriction table for this field.
            FieldFormat format = new FieldFormat(205, 4, 4, 8, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 21);
        // Slot 22: DTM04, the last block. Its index is the reason blocks has 23 slots.
        addBlock(new BlockBase() {
            String name = "DTM04";

            public String getName() {
                return name;
            }

            String xPath = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM04";

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 22;
            }

            public int getDepth() {
                return 7;
            }

            public Block getParent() {
                return blocks[18];
            }

            public final void process(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                TransformUtil.processField(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, false, null, false, iterationHierarchy, dataMap, traceMap, context, visitor);
            }

            // Pass-through steps, reading index 22.
            public final void populate(IterationHierarchy iterationHierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object data, DiskBackedMap<CacheKey, MapTrace> traceMap, Output visitor) {
                ValueOutput sourceValue = new ValueOutput();
                Boolean sensitive = inputBlocks1[22].isSensitive();
                inputBlocks1[22].process(iterationHierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), sourceValue);
                CacheKey iterationKey = iterationHierarchy.getKey(this, false);
                CacheKey.MessageKey messageKey = ParserUtil.convertToMessageKey(iterationKey, getLogicalRecord(), false);
                Object targetValue;
                // Formats the unwrapped value, with null for no-data.
                targetValue = format.prepareTargetFieldData(context, xPath, true, true, false, (ParserUtil.isNoData(sourceValue.value) ? null:(sourceValue.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)sourceValue.value).value:sourceValue.value)), messageKey, false, sensitive);
                if ( (visitor) != null ) {
                    TransformUtil.outputValue(this, true, true, false, 1, 203, false, false, FieldData.FieldType.element, null, false, targetValue, messageKey, context, visitor, null);
                } else {
                    dataMap.put(iterationKey, targetValue);
                }
                
                context.processBlock(this, iterationKey);
            }

            List<LoopingControl> loopControl = null;

            // Inherits the three-entry DTM chain.
            public List<LoopingControl> getLoopControl() {
                if ( loopControl != null ) {
                    return loopControl;
                }
                List<LoopingControl> loopControl = new ArrayList<LoopingControl>();
                loopControl.addAll(blocks[18].getLoopControl());
                this.loopControl = loopControl;
                return loopControl;
            }

            // The DTM04 source plus the DTM, QTY and LIN_Loop source loops.
            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if ( dependencies != null ) {
                    return dependencies;
                }
                dependencies =
                    ListUtil.list(new DependencyAnalyzer.Dependency[]{new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM04")], DependencyAnalyzer.DependencyType.SOURCE,
                       0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(
                       inputBlocks1[inputBlockMap1.get("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.get(
                       "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop")], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)});
                return dependencies;
            }

            List<DependencyAnalyzer.Dependency> dependencies = null;

            public FieldFormat getFieldFormat() {
                return format;
            }

            public String getLogicalRecord() {
                return "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY|DTM|DTM04";
            }

            // Looks up a restriction table by xPath plus "(0)".
            FieldFormat format =
                new FieldFormat(203, 1, 2, 2, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                   false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", restrictions.get(xPath + "(0)"), 0, null, false, null, -1, 6, 0, true, null, false);

            public boolean isMandatory() {
                return false;
            }
        }, 22);
    }

    /**
     * Stores a block in a fixed slot, replacing whatever was there. An index outside 0 to 22
     * throws ArrayIndexOutOfBoundsException.
     */
    protected static void addBlock(Block block, int blockNumber) {
        blocks[blockNumber] = block;
    }

    /**
     * Does nothing. Parsing happens on the inputs inside initializeTransform.
     */
    public void parse() {
    }

    /**
     * Ignores the loader.
     */
    public void setLoader(IDataLoader loader) {
    }

    /**
     * Reads the shared static info, so every instance gives the same answer.
     */
    public Object getProperty(String propertyName) {
        return info.getProperty(propertyName);
    }

    public Map<String, Object> getProperties() {
        return info.getProperties();
    }

    /**
     * Classifies a rule failure, sets the shared error flag when needed, optionally masks values,
     * and records one message on the context. The message type is 10 for errors and 11 otherwise.
     */
    private static void logMessage(Exception e, Context transformContext, String currentPath, String paths[], Object result, Object sources[], boolean addSource, CacheKey.MessageKey key, boolean isSensitive) {
        int msgType;
        if ( e instanceof RuntimeMessageException ) {
            // This local info shadows the static TransformInfo field of the same name.
            MessageInfo info = ((RuntimeMessageException)e).getInfo();
            // A FATAL tag is rethrown at once, before any message is recorded or the error flag is
            // changed, so it ends the rule call.
            if ( info.includesTag(Tag.FATAL) ) {
                throw (RuntimeMessageException)e;
            }
            // An ERROR tag sets the map error flag, so the calling rule returns null and the
            // message carries no result.
            if ( info.includesTag(Tag.ERROR) ) {
                msgType = 10;
                transformContext.setMapError(true);
            } else {
                // Any other tag is logged as type 11 and leaves the flag as it is, so the rule's
                // result survives.
                msgType = 11;
            }
        } else {
            // An exception that is not a RuntimeMessageException always counts as an error: type
            // 10 with the flag set.
            msgType = 10;
            transformContext.setMapError(true);
        }
        // The exception travels to the context inside a map under the key "exception".
        Map<String, Object> exceptionObj = new HashMap<String, Object>();
        exceptionObj.put("exception", e);
        // Masking replaces every source and the result with a fixed placeholder. The populate
        // methods here pass false, so rules in this class never mask.
        if ( isSensitive ) {
            if ( sources != null ) {
                // Overwrites the caller's array in place. The rule functions build a new array for
                // each call, so nothing else sees the change.
                for ( int i = 0; i < sources.length; i++ ) {
                    sources[i] = "XXXXXXXX";
                }
            }
            // Reassigns only the local parameter. The caller's result variable is unaffected.
            result = "XXXXXXXX";
        }
        // When the error flag is set, null is recorded instead of the result, matching the null
        // the rule itself returns.
        transformContext.addMessage(msgType, currentPath, paths, sources, transformContext.getMapError() ? null:result, exceptionObj, key);
    }
}
