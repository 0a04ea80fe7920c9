/*
 * Tests parsing of the settings XML input on its own: each test parses a document on the
 * instance's Context and reads one block value with no loop index set. Block 2 carries the file
 * name; a document without Metadata gives no data for it or for block 1, and a malformed document
 * ends the run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationIndexMap;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.ParserUtil;

import org.junit.After;
import org.junit.Test;
import org.xmlpull.v1.XmlPullParserException;

public class SettingsInputTest {

    private static final InputBlock[] BLOCKS = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1.blocks;
    private final Context context = new Context();
    private In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 input;

    @After
    public void shutDown() {
        context.shutdown();
    }

    private Object parse(String xml, int block) throws Exception {
        input = Inputs.settings(xml);
        Inputs.parse(input, context);
        // An empty IterationIndexMap, so no loop index is set for this lookup.
        return ParserUtil.getData(BLOCKS[block], 0, false, new IterationIndexMap(), input.getDataMap(), context, null);
    }

    @Test
    public void theFilenameBlockGivesTheFileName() throws Exception {
        assertEquals("inventory.846", parse(Inputs.SETTINGS, 2));
        assertFalse(context.isTerminated());
    }

    @Test
    public void aDocumentWithoutMetadataGivesNoDataAndNoError() throws Exception {
        assertTrue(ParserUtil.isNoData(parse("<TransformationSettings/>", 2)));
        assertTrue(ParserUtil.isNoData(ParserUtil.getData(BLOCKS[1], 0, false, new IterationIndexMap(),
                input.getDataMap(), context, null)));
        assertFalse(context.isTerminated());
        assertTrue(context.getMessages().isEmpty());
    }

    @Test
    public void aDocumentNotWellFormedEndsTheRunWithTheParsersMessage() throws Exception {
        // Metadata is opened but never closed; the returned value is not checked, only the
        // terminator, which must be the XML pull parser's exception naming Metadata.
        parse("<TransformationSettings><Metadata></TransformationSettings>", 2);

        assertTrue(context.getTerminator() instanceof XmlPullParserException);
        assertTrue(context.getTerminator().getMessage().contains("Metadata"));
    }
}
