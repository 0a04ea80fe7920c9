/*
 * Checks how the interface rules are enforced: FieldFormat.prepareTargetFieldData for lengths and
 * blank mandatory values, a full run with bad lengths, the input count initializeTransform
 * demands, and how the rule function held in ruleBlock_0 turns each kind of exception into a
 * message, an empty result or a rethrow.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.contivo.mixedruntime.RuntimeMessageException;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.transform.MessageInfo;
import com.contivo.transform.Tag;
import com.contivo.util.UnexpectedException;

import fj.F4;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ValidationTest {

    /**
     * Message path of the LIN02 field, passed to every check below.
     */
    private static final String LIN02 = "PROCUREMENT_X12_4010_846_IF_LINE|ST_Loop|LIN_Loop|LIN|ProductServiceIDComposite|LIN02";
    private final Context context = new Context();

    @After
    public void shutDown() {
        context.shutdown();
    }

    /**
     * Only the minimum and maximum lengths vary; every other argument is the same fixed value for
     * all formats here.
     */
    private static FieldFormat format(int minLength, int maxLength) {
        return new FieldFormat(203, 1, minLength, maxLength, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null,
                false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, (char) 32, true, false),
                "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    }

    /**
     * Counts the messages one call adds, and asserts the value is passed on unchanged as its
     * string, or null for null.
     */
    private int messagesFor(FieldFormat format, boolean mandatory, Object value) {
        int before = context.getMessages().size();
        Object prepared = format.prepareTargetFieldData(context, LIN02, true, true, mandatory, value, null, false);
        assertEquals("the value goes out as it is", value == null ? null : value.toString(), prepared);
        return context.getMessages().size() - before;
    }

    @Test
    public void prepareTargetFieldDataReportsLengthsOutsideTheFormatAndBlankMandatoryValues() {
        // SK fits 2..2; SKU has length 3, and 2017062 length 7 below 8; a maximum of -1 accepts 12
        // characters; two spaces count as blank for a mandatory field; an empty optional value and
        // a null give nothing.
        assertEquals(0, messagesFor(format(2, 2), true, "SK"));
        assertEquals(1, messagesFor(format(2, 2), true, "SKU"));
        assertEquals(1, messagesFor(format(8, 8), true, "2017062"));
        assertEquals("no upper bound", 0, messagesFor(format(0, -1), false, "012345678905"));
        assertEquals(1, messagesFor(format(2, 2), true, "  "));
        assertEquals("blank and optional", 0, messagesFor(format(1, 20), false, ""));
        assertEquals("absent", 0, messagesFor(format(2, 2), true, null));

        // The first message is the one from SKU, since SK added none.
        Context.Message message = context.getMessages().get(0);
        assertEquals(LIN02, message.path);
        assertTrue(message.text, message.text.contains("length 3"));
    }

    @Test
    public void theRunReportsWhatBreaksTheInterfaceAndStillWritesTheValues() throws Exception {
        // SKU breaks LIN02's length and 2017062 breaks DTM02's, giving two messages in that order,
        // yet both values reach the XML as read.
        String xml = Inputs.run("LIN*1*SKU*A~QTY*33*1~DTM*002*2017062", Inputs.SETTINGS, context);

        List<Context.Message> messages = context.getMessages();
        assertEquals(2, messages.size());
        assertEquals(LIN02, messages.get(0).path);
        assertTrue(messages.get(1).path.endsWith("|QTY|DTM|DTM02"));
        assertTrue(xml.contains("<LIN02>SKU</LIN02>") && xml.contains("<DTM02>2017062</DTM02>"));
    }

    @Test
    public void theTransformExpectsTwoInputs() throws Exception {
        try {
            // Passing only the flat file fails with an UnexpectedException whose text gives both
            // counts.
            new Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE().initializeTransform(context,
                    Inputs.flatFile(Inputs.stream(Inputs.EXAMPLE)));
            fail();
        } catch (UnexpectedException e) {
            assertEquals("The transform expects 2 inputs. However, only 1 input(s) are passed into the transform.",
                    e.getMessage());
        }
    }

    /** A source value whose text cannot be had, so the LIN01 rule fails with the exception given. */
    private static Object failing(RuntimeException failure) {
        // The same exception object is thrown each time the value's text is asked for.
        return new Object() {
            @Override
            public String toString() {
                throw failure;
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ruleFailuresBecomeMessagesOfTheirKindAndAFatalOneEndsTheRun() throws Exception {
        // ruleBlock_0 is private and static, so it is read by reflection with no instance.
        Field field = Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE.class.getDeclaredField("ruleBlock_0");
        field.setAccessible(true);
        F4<Context, CacheKey.MessageKey, Boolean, Object, Object> lin01 =
                (F4<Context, CacheKey.MessageKey, Boolean, Object, Object>) field.get(null);

        // ERROR-tagged exceptions and plain runtime exceptions make the rule return null with a
        // type 10 message; one with untagged info returns an empty string with type 11; the text
        // is the exception's message.
        assertNull(lin01.f(context, null, false, failing(new RuntimeMessageException("bad", new MessageInfo(Tag.ERROR)))));
        assertEquals("", lin01.f(context, null, false, failing(new RuntimeMessageException("odd", new MessageInfo()))));
        assertNull(lin01.f(context, null, false, failing(new IllegalStateException("broken"))));
        assertEquals(List.of(10, 11, 10), context.getMessages().stream().map(m -> m.type).toList());
        assertEquals("bad", context.getMessages().get(0).text);

        RuntimeMessageException fatal = new RuntimeMessageException("stop", new MessageInfo(Tag.FATAL));
        try {
            // A FATAL-tagged exception is rethrown as the same object and adds no message, so the
            // count stays at 3.
            lin01.f(context, null, false, failing(fatal));
            fail();
        } catch (RuntimeMessageException e) {
            assertSame(fatal, e);
        }
        assertEquals(3, context.getMessages().size());
    }
}
