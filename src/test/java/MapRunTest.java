/*
 * Runs the whole map on small flat files and checks the XML it writes. fields parses the document,
 * whose root must be ST_Loop, and flattens every element of a given name into its leaf fields, so
 * a test compares one string per LIN_Loop, QTY or composite. Every Context comes from context(),
 * which records it so the @After method can shut each one down.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.contivo.mixedruntime.common.Context;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MapRunTest {

    private final List<Context> contexts = new ArrayList<Context>();

    @After
    public void shutDown() {
        contexts.forEach(Context::shutdown);
    }

    private Context context() {
        Context context = new Context();
        contexts.add(context);
        return context;
    }

    /** The fields of each element with the name given, as "NAME=value" in document order. */
    private static List<String> fields(String xml, String element) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        assertEquals("ST_Loop", root.getTagName());
        List<String> result = new ArrayList<String>();
        NodeList nodes = root.getElementsByTagName(element);
        for (int i = 0; i < nodes.getLength(); i++) {
            StringBuilder text = new StringBuilder();
            // getElementsByTagName("*") yields all descendants in document order, so a LIN_Loop's
            // own fields come first, then those of its QTY and DTM children.
            NodeList leaves = ((Element) nodes.item(i)).getElementsByTagName("*");
            for (int j = 0; j < leaves.getLength(); j++) {
                Node leaf = leaves.item(j);
                // Only elements with no child elements are kept, so no text is counted twice
                // through a parent.
                if (((Element) leaf).getElementsByTagName("*").getLength() == 0) {
                    text.append(text.length() == 0 ? "" : " ").append(leaf.getNodeName()).append('=')
                            .append(leaf.getTextContent());
                }
            }
            result.add(text.toString());
        }
        return result;
    }

    @Test
    public void theExampleWritesOneLinLoopPerLin() throws Exception {
        Context context = context();
        String xml = Inputs.run(Inputs.EXAMPLE, Inputs.SETTINGS, context);

        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"));
        // The second LIN has no LIN01 element at all, since its source value was empty.
        assertEquals(List.of("LIN01=1 LIN02=SK LIN03=ABC-100 CTP02=RES CTP03=12.50 CUR01=BY CUR02=USD"
                + " QTY01=33 QTY02=12 QTY03=EA DTM01=002 DTM02=20170621 DTM03=1200 DTM04=ET QTY01=17 QTY02=4",
                "LIN02=UP LIN03=012345678905 QTY01=33 QTY02=5"), fields(xml, "LIN_Loop"));
        assertTrue(context.getMessages().isEmpty());
    }

    @Test
    public void aMissingQuantityIsWrittenAsZeroAndAPresentOneAsItIs() throws Exception {
        String xml = Inputs.run("LIN*1*SK*A~QTY*33*7~QTY*33", Inputs.SETTINGS, context());

        // The second QTY has no QTY02 in the flat file and is written as 0.0, while the first
        // keeps 7 unchanged.
        assertEquals(List.of("QTY01=33 QTY02=7", "QTY01=33 QTY02=0.0"), fields(xml, "QTY"));
    }

    @Test
    public void lin03ComesFromTheFlatFileWhateverTheSettingsSay() throws Exception {
        // LIN03 must stay ABC-100 both with another file name in the settings and with no Metadata
        // at all.
        String other = Inputs.SETTINGS.replace("inventory.846", "other.846");

        assertEquals(List.of("LIN02=SK LIN03=ABC-100"),
                fields(Inputs.run("LIN*1*SK*ABC-100~QTY*33*1", other, context()), "ProductServiceIDComposite"));
        assertEquals(List.of("LIN02=SK LIN03=ABC-100"), fields(Inputs.run("LIN*1*SK*ABC-100~QTY*33*1",
                "<TransformationSettings/>", context()), "ProductServiceIDComposite"));
    }

    @Test
    public void aLinWithoutQtyStillGetsTheOneQtyTheTargetRequires() throws Exception {
        // LIN*1*SK*A has no QTY segment, yet the output must hold exactly one QTY in its one
        // LIN_Loop.
        String xml = Inputs.run("LIN*1*SK*A", Inputs.SETTINGS, context());

        assertEquals(1, fields(xml, "QTY").size());
        assertEquals(1, fields(xml, "LIN_Loop").size());
    }

    @Test
    public void eachRunThroughTheSameInputsWritesItsOwnFile() throws Exception {
        Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE transform = new Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE();
        In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0 flatFile = Inputs.flatFile(Inputs.stream(Inputs.EXAMPLE));
        In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE1 settings = Inputs.settings(Inputs.SETTINGS);
        Inputs.run(transform, context(), flatFile, settings);

        // Same reuse as RunMap: new sources and a reset on the same inputs and transform; the
        // second document must hold only the second file's LIN, nothing left over from the first.
        flatFile.setSource(Inputs.stream("LIN*9*UP*B~QTY*33*2"));
        flatFile.reset(0);
        settings.setSource(Inputs.stream(Inputs.SETTINGS));
        settings.reset(1);
        String second = Inputs.run(transform, context(), flatFile, settings);

        assertEquals(List.of("LIN01=9 LIN02=UP LIN03=B QTY01=33 QTY02=2"), fields(second, "LIN_Loop"));
    }
}
