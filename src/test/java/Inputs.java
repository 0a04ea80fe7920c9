/*
 * Builds the flat-file and settings inputs from strings, with the constructor arguments RunMap
 * uses, and runs the map into an in-memory buffer. parse drives one input alone; run drives the
 * whole map, either on given objects, so a test can reuse them, or on fresh ones built from two
 * strings.
 */
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.model.Output;

import fj.P;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Builds the map's inputs the way the host does, and runs the map. */
final class Inputs {

    /**
     * Two LIN loops: the first with CTP, CUR and two QTYs, a DTM under the first QTY; the second
     * with an empty LIN01. It ends in a line break, which the tests expect not to be read as data.
     */
    static final String EXAMPLE = "LIN*1*SK*ABC-100~CTP**RES*12.50~CUR*BY*USD~QTY*33*12*EA~DTM*002*20170621*1200*ET"
            + "~QTY*17*4~LIN**UP*012345678905~QTY*33*5\n";
    static final String SETTINGS = "<TransformationSettings><Metadata><Filename>inventory.846</Filename></Metadata>"
            + "</TransformationSettings>";

    static InputStream stream(String text) {
        // ISO-8859-1 keeps one byte per character, the same charset run uses for the output.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    static In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 flatFile(InputStream in) throws Exception {
        return new In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0(in,
                P.<Class<?>, Class<?>>p(In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.class,
                        In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser.class), 0, false);
    }

    static In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 settings(String xml) throws Exception {
        return new In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1(stream(xml), 0, false);
    }

    /** Parses one input alone on the context, as the map would start it, and waits until it is done. */
    static void parse(com.contivo.mixedruntime.model.Input input, Context context) throws Exception {
        input.setContext(context);
        input.parse();
        // Waits up to 20 seconds for a message on the context's inbox; akka's Inbox.receive throws
        // a timeout exception if none arrives in that time.
        context.getInbox().receive(Duration.ofSeconds(20));
    }

    /** One run of the map: initializeTransform, then Out_…run into an XML writer; gives the document. */
    static String run(Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE transform, Context context,
            In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 flatFile,
            In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 settings) throws Exception {
        transform.initializeTransform(context, flatFile, settings);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The encoding is fixed here rather than read from targetEncodings, and the bytes are
        // decoded below with the same charset.
        Out_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.run(new Output(out, "ISO-8859-1"), transform,
                transform.getDataMap(), context);
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    static String run(String flatFile, String settings, Context context) throws Exception {
        // A new transform for each call, so these runs share no transform.
        return run(new Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE(), context, flatFile(stream(flatFile)),
                settings(settings));
    }

    private Inputs() {
    }
}
