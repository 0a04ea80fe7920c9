/*
 * Tests parsing of the flat-file input on its own. Each test parses a stream into a fresh input on
 * the instance's Context, then reads block values from the input's data map by fixing the LIN_Loop
 * and QTY iteration indices, and checks the context's messages or terminator. JUnit makes a new
 * instance for each test, so every test has its own Context, shut down afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationIndexMap;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.ParserUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class FlatFileInputTest {

    /**
     * The input's block table; the indices used here are fixed, for example 1 for LIN_Loop and 14
     * for QTY.
     */
    private static final InputBlock[] BLOCKS = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.blocks;
    private final Context context = new Context();
    private In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 input;

    @After
    public void shutDown() {
        context.shutdown();
    }

    private void parse(InputStream in) throws Exception {
        input = Inputs.flatFile(in);
        Inputs.parse(input, context);
    }

    /** The value of a source block in LIN_Loop lin, QTY qty (and its first DTM). */
    private Object value(int block, int lin, int qty) {
        // Indices are zero-based: value(15, 0, 1) reads block 15 in the second QTY of the first
        // LIN, which the example sets to 17.
        IterationIndexMap heir = new IterationIndexMap();
        heir.setIndex(BLOCKS[1], true, lin);
        heir.setIndex(BLOCKS[14], true, qty);
        return ParserUtil.getData(BLOCKS[block], 0, false, heir, input.getDataMap(), context, null);
    }

    @Test
    public void theExampleFillsEachSourceBlock() throws Exception {
        parse(Inputs.stream(Inputs.EXAMPLE));

        assertEquals("1", value(3, 0, 0));
        assertEquals("SK", value(5, 0, 0));
        assertEquals("ABC-100", value(6, 0, 0));
        assertEquals("RES", value(9, 0, 0));
        assertEquals("12.50", value(10, 0, 0));
        assertEquals("BY", value(12, 0, 0));
        assertEquals("33", value(15, 0, 0));
        assertEquals("17", value(15, 0, 1));
        assertEquals("20170621", value(20, 0, 0));
        assertEquals("UP", value(5, 1, 0));
        // The second LIN starts LIN**, so its LIN01 is no data rather than an empty string.
        assertTrue("the empty LIN01 of the second LIN", ParserUtil.isNoData(value(3, 1, 0)));
        assertEquals("the final line break is not data", "5", value(16, 1, 0));
        assertTrue(context.getMessages().isEmpty());
    }

    @Test
    public void aMissingElementIsReportedWhereItWasExpectedAndParsingGoesOn() throws Exception {
        // Both QTY segments lack QTY02. The first ends at character 23 (the 17 characters of the
        // LIN segment and its separator, then QTY*33), the second at 41, and each message gives
        // that end position.
        parse(Inputs.stream("LIN*1*SK*ABC-100~QTY*33~LIN*2*UP*X~QTY*33"));

        List<Context.Message> messages = context.getMessages();
        assertEquals(2, messages.size());
        assertEquals("PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|QTY", messages.get(0).path);
        assertTrue(messages.get(0).text, messages.get(0).text.contains("line 1, position 23"));
        assertTrue(messages.get(1).text, messages.get(1).text.contains("line 1, position 41"));
        // Parsing went on past the first error: the second LIN's LIN01 was still read.
        assertEquals("2", value(3, 1, 0));
        assertTrue(ParserUtil.isNoData(value(16, 0, 0)));
    }

    @Test
    public void aStreamThatFailsToReadEndsTheRunWithItsCause() throws Exception {
        IOException failure = new IOException("disk gone");
        // A stream whose every read throws the same IOException object.
        parse(new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        });

        // The run's terminator is that very exception, and the input still counts as finished.
        assertSame(failure, context.getTerminator());
        assertTrue(input.isFinished());
    }
}
