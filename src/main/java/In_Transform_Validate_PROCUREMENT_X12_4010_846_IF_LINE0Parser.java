/*
 * Reads one or more LIN loops from a delimited token stream and builds a tree of group and field
 * nodes through an FFD.FAXCallback. file() repeats lin_loop across RDELL separators, and lin and
 * the segment rules ctp, cur, qty, dtm and ctt each match a leading literal token and then
 * FDELL-prefixed fields, which delimited_field or delimited_field_2 collect and makeField writes.
 * startGroup and endGroup bracket the groups, while sb_stack, firstMatch and the position fields
 * carry state across the nested field rules. setLexer and setFax must be called before file(),
 * because lexer and fax are used without null checks.
 */
import com.contivo.mixedruntime.runtime.ffd.AntlrLexer;
import com.contivo.mixedruntime.runtime.ffd.AntlrParser;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.MarkingTokenStream;
import com.contivo.mixedruntime.runtime.ffd.Tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Extends the ANTLR 3 runtime Parser, whose input stream, match, recover, pushFollow and shared
 * state every rule method below relies on. Rule methods catch their own RecognitionException, so a
 * syntax error inside one segment is reported and recovered locally instead of aborting the whole
 * parse.
 */
public class In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser extends Parser implements AntlrParser {
    /**
     * Returns a new empty array on each call, so this parser hands no part of its work to other
     * parser instances.
     */
    public Parser[] getDelegates() {
        return new Parser[]{
                };
    }

    /**
     * One entry of expected token types per decision. Empty entries have no expected set.
     */
    int decisionPoints[][] = {{RDELL}, {FDELL}, {FDELL}, {FDELL}, {RDELL}, {RDELL}, {RDELL}, {RDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {FDELL}, {RDELL}, {FDELL}, {FDELL}, {FDELL}, new int[0], {DATA}, new int[0], {DATA}, {DATA,FDELL,SDELL,RDELL}};
    /**
     * Starts each parser with its own fresh RecognizerSharedState, so follow-set stack, error
     * flags and backtracking state are not shared with any other recognizer.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }
    /**
     * Fills syntaxMap and resets the per-parse fields; the lexer and the tree callback are not set
     * here and must be supplied through setLexer and setFax before any rule method runs.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
        // Registers the only syntax entry this parser defines, under the lower-case key
        // "root_property"; every makeField call below looks it up by that exact key, so renaming
        // the key without changing those calls would hand null to formatValue.
        syntaxMap.put("root_property", FfdUtils.makeSyntax("Root_Property", "", "", ' ', false, false, false, false, false, 15, "", "", null, 0, null, 0, "", "null", false, false));
        // Off by default; setConvertBinary can change it, and makeField passes the current value
        // to FfdUtils.formatValue on every field.
        convertBinary = false;
        // Starts empty; the field rules push and pop builders on it, so it is empty again between
        // fields when no error interrupts them.
        sb_stack = new ArrayList<StringBuilder>();
        firstMatch = false;
        // The same list object is returned by getErrorList, so a caller holding it sees errors
        // added later in the parse.
        errors = new ArrayList<FfdUtils.ParserError>();        position = 0;
        line = 0;
        posInLine = 0;
    }
    /**
     * Returns the shared static array, indexed by token type, which reportError also hands to each
     * ParserError.
     */
    public String[] getTokenNames() { return tokenNames; }
    public String getGrammarFileName() { return "D:\\latestprism\\apache-tomcat-8.5.8\\webapps\\ROOT\\WEB-INF\\PrismInternal2\\In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.g"; }
/**
 * Named integer counts; setCount with a name already present replaces the earlier value.
 */
Map<String, Integer> countFields = new HashMap<String,Integer>();
    /**
     * Stores count under name, replacing any previous count for that name.
     */
    public void setCount(String name, int count) {
        countFields.put(name,count);
    }

    /**
     * The name must have been set first: a missing name makes get return null, and unboxing that
     * null to int throws NullPointerException.
     */
    public int getCount(String name) {
        return countFields.get(name);
    }    Map<String, FFD.Syntax> syntaxMap = new HashMap<String, FFD.Syntax>();
    /**
     * A token's type is its index here, for example DATA is 4 and tokenNames[4] is "DATA", RDELL
     * is 14 and tokenNames[14] is "RDELL".
     */
    public static final String[]    tokenNames = { "<invalid>", "<EOR>", "<DOWN>", "<UP>", "DATA", "FDELL", "FIXED_WIDTH_DATA", "LITERALL", "LITERAL_2L", "LITERAL_3L", "LITERAL_4L", "LITERAL_5L", "LITERAL_6L", "LOOK_AHEAD_DATA", "RDELL", "SDELL", "SKIPEOFNEWLINE" };    public static final int    EOF=-1;
    /**
     * Token type codes matched by the rules; the rules use FDELL to open each field and RDELL to
     * open each segment after the first.
     */
    public static final int    DATA=4;
    public static final int    FDELL=5;
    public static final int    FIXED_WIDTH_DATA=6;
    public static final int    LITERALL=7;
    public static final int    LITERAL_2L=8;
    public static final int    LITERAL_3L=9;
    public static final int    LITERAL_4L=10;
    public static final int    LITERAL_5L=11;
    public static final int    LITERAL_6L=12;
    public static final int    LOOK_AHEAD_DATA=13;
    /**
     * Separates segments: the rules match it right before CTP, CUR, QTY, CTT, DTM and each further
     * LIN_Loop.
     */
    public static final int    RDELL=14;
    public static final int    SDELL=15;
    /**
     * Passed through makeField to FfdUtils.formatValue; set only by the constructor and
     * setConvertBinary.
     */
    public static final int    SKIPEOFNEWLINE=16;    boolean convertBinary;
    /**
     * Collects every ParserError built by reportError, in the order errors were reported.
     */
    List<FfdUtils.ParserError> errors;
    /**
     * Delegates to the callback, so it needs setFax first; each rule method returns this same root
     * on success.
     */
    public Tree getRoot() { return fax.getRoot(); }
    public List<FfdUtils.ParserError> getErrorList() { return errors;}
    /**
     * Replaces ANTLR's reportError so the catch block of every rule routes errors here; it reads
     * the lexer's variable tables, so the lexer must be set before any error can occur.
     */
    public void reportError(RecognitionException ex) { reportError(ex, getTokenNames(),lexer.varValues, lexer.varNames, lexer.varTypes,lexer.varIndex, null); }
    /**
     * Same as the single-argument form but forwards an expected-token table to the ParserError.
     */
    public void reportError(RecognitionException ex, int expected[][]) { reportError(ex, getTokenNames(),lexer.varValues, lexer.varNames, lexer.varTypes,lexer.varIndex,expected);    }
    /**
     * Convenience form that supplies null for the expected-token table.
     */
    public void reportError(RecognitionException ex,String [] tokenNames, String[] varValues, String[] varNames, FfdUtils.LayoutType[] varTypes, Map<String,Integer> varIndex) { reportError(ex, tokenNames, varValues, varNames, varTypes, varIndex, null); }
    /**
     * All reportError overloads end here, so every recorded error is both logged to the callback
     * and kept in errors.
     */
    public void reportError(RecognitionException ex,String [] tokenNames, String[] varValues, String[] varNames, FfdUtils.LayoutType[] varTypes, Map<String,Integer> varIndex, int expected[][]) {
        // Captures the callback's current XPath, so the error points at the tree node being built
        // when recognition failed.
        FfdUtils.ParserError pe = new FfdUtils.ParserError(ex, fax.getCurXPath(),tokenNames, varValues, varNames, varTypes, varIndex, expected);
        fax.logError(pe);
        errors.add(pe);
    }
    /**
     * Tree-building callback; set once by setFax and used by every group, field and error method.
     */
    FFD.FAXCallback fax;
    /**
     * Last recorded character index; with line and posInLine it forms the position
     * getPosition(false) returns and makeField stores on a field node.
     */
    int position;
    int line;
    int posInLine;
    /**
     * Records a token's start or stop index plus its line and column; a token that is not a
     * CommonToken leaves all three fields unchanged. The field rules call it with start true on
     * the first DATA token, which is why makeField, called right after a field rule and before
     * updatePosition, stamps the field with its first character.
     */
    public void setPosition(Token tok, boolean start) {
        if(tok instanceof CommonToken) {
            position = (start) ? ((CommonToken)tok).getStartIndex(): ((CommonToken)tok).getStopIndex();
            line = tok.getLine();
            posInLine = ((CommonToken)tok).getCharPositionInLine();
        }
    }    public FFD.Syntax getSyntax(String name) {
        return syntaxMap.get(name);
    }    public FfdUtils.ParserPosition getPosition(boolean forward) {
        if(forward && input instanceof MarkingTokenStream)
            return ((MarkingTokenStream)input).getPosition();
        return new FfdUtils.ParserPosition(position, line, posInLine);
    }    public void startGroup(String groupName, FfdUtils.ParserPosition startPos) {
        fax.toChild(groupName, false);
        fax.setPosition(startPos);
    }    public void endGroup(boolean ignoreEmptyGroup, String groupName) {
        if(fax.getCurrNodeName().equals(groupName)) {
            if(ignoreEmptyGroup && fax.getCurTree() != null && fax.getCurTree().getChildrenCount() == 0)
                removeGroup();
            else
                fax.toParent();
        }
    }    public void removeGroup() {
        fax.removeToParent();
    }    public void startField() {
        lexer.startField();
    }    public void endField() {
        lexer.endField();
    }    public void setConvertBinary(boolean b) { convertBinary = b; }    public void updatePosition()
    {
      position = lexer.getCharIndex();
      line = lexer.getLine();
      posInLine = lexer.getCharPositionInLine();
    }
    /**
     * Writes one field node under the current node and returns the formatted value. A null or
     * empty value never reaches formatValue: the node is removed and "" is returned. If cleanValue
     * is true, "" is written to the node before it is removed. A value that formatValue rejects is
     * reported, and its node is removed the same way.
     */
    public String makeField(String fieldName, String value, FFD.Syntax syntax, String checkedFieldName, int checkedState, String targetType, String nodeList,
    FfdUtils.ParserPosition pos, boolean convertOE, boolean trimValue, boolean cleanValue, int maxLength, int checkerId) throws RecognitionException {
        // For a non-empty value and a null fieldName no node is entered or written and only the
        // formatted string is returned; every call in this class passes a name.
        if (fieldName != null)
            fax.toChild(fieldName, true);
        if (value == null || value.length() == 0) {
            if (cleanValue)
                fax.setFieldValue("");
            fax.removeToParent();
            return "";
        }
        // Stays null only until formatValue returns; an exception from it takes the early return
        // below instead.
        String ret = null;
        try {
            // Formats with the fixed charset name "ISO-8859-1" and the mode string "Modified";
            // maxLength and checkerId pass through unchanged, for example 4 and 2 for CUR03, 203
            // and 1 for most other fields.
            ret = FfdUtils.formatValue(syntax, checkedFieldName, "ISO-8859-1", "Modified", value, targetType, nodeList, checkedState, convertOE, pos, trimValue, this, maxLength, checkerId, convertBinary);
        } catch (RecognitionException re) {
            // The rejected value is reported and its node removed, so a bad value leaves no node
            // and the caller gets "" exactly as for an empty value.
            reportError(re);
            fax.removeToParent();
            return "";
        }
        // Writes the formatted value, the raw value as it was before formatting, and the field's
        // position, then climbs back so the next field becomes a sibling of this one.
        if (fieldName != null) {
            fax.setFieldValue(ret);
            fax.setFieldPrefilteredValue(value);
            fax.setPosition(pos);
            fax.toParent();
        }
        return ret;
    }    public void rewind() {
        if(input instanceof MarkingTokenStream) {
            if(((MarkingTokenStream)input).isLooking()) {
                ((MarkingTokenStream)input).removeLastElement();
                lexer.rewind();
            }
        }
    }    public void followFixed() {
        lexer.followFixed = true;
    }
    /**
     * Returns the concrete lexer given to setLexer, or null before setLexer.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer getLexer() {
        return lexer;
    }    public void setLexer(AntlrLexer lexer) {
        this.lexer = (In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer) lexer;
    }    public void setFax(FFD.FAXCallback fax) {
        this.fax = fax;
        fax.toChild("ST_Loop", false);
        fax.getRoot().getNode();
    }
    /**
     * Stack of text builders with the innermost at index 0: fdell_delimited_field pushes one, then
     * delimited_field pushes another on top, so two builders exist while a field's DATA tokens are
     * read and both are popped before the field value is returned.
     */
    List<StringBuilder> sb_stack;
    /**
     * True from the start of a field until its first DATA token, so only that first token's
     * position is recorded by setPosition.
     */
    boolean firstMatch;
    /**
     * Passes a null token stream, so a stream must be supplied before any rule method runs, since
     * the rules call input.LA and match.
     */
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Parser() {
        this(null);
    }
    /**
     * Concrete lexer set by setLexer; reportError, updatePosition, startField, endField and rewind
     * all read it.
     */
    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer lexer;
    // $ANTLR start "file"
    public final Tree file() throws RecognitionException {
        Tree root_0 = null;

        try {
            {
                // Opens the LIN_Loop group before lin_loop runs, so every node lin_loop writes
                // lands inside it.
                this.startGroup("LIN_Loop",this.getPosition(true)); 
                // Pushes the follow set used by ANTLR error recovery while lin_loop runs; the
                // decrement of state._fsp after the call pops it again, and each pushFollow in
                // this class has such a matching pop.
                pushFollow(FOLLOW_lin_loop_in_file63);
                lin_loop();

                // Pops the follow set pushed for lin_loop; skipping this would leave recovery
                // using a stale follow set.
                state._fsp--;


                // Climbs out of LIN_Loop only when the current node still carries that name.
                this.endGroup(false,"LIN_Loop"); 

                loop1:
                    do {
                        // Defaults to exit; only an RDELL as the next token continues the loop,
                        // and lin has already consumed every RDELL followed by the literal tokens
                        // it checks.
                        int alt1=2;
                        switch ( input.LA(1) ) {
                        case RDELL:
                            {
                                alt1=1;
                            }
                            break;

                        }

                        switch (alt1) {
                        case 1 :
                            {
                                // Consumes the separator before the next LIN_Loop; lin_loop then
                                // expects a LITERALL token.
                                match(input,RDELL,FOLLOW_RDELL_in_file71); 
                                this.startGroup("LIN_Loop",this.getPosition(true)); 
                                pushFollow(FOLLOW_lin_loop_in_file75);
                                lin_loop();

                                state._fsp--;


                                this.endGroup(false,"LIN_Loop"); 

                            }
                            break;

                        default :
                            break loop1;
                        }
                    } while (true);

                // Reached only when the loop ends without an exception, so root_0 stays null if
                // anything above threw.
                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            // Reports and resynchronizes; the partially built tree stays in the callback.
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "lin_loop"
    public final Tree lin_loop() throws RecognitionException {
        Tree root_0 = null;

        try {
            {
                // LIN nests inside the LIN_Loop group opened by the caller, so a loop node holds
                // one LIN node with its segment groups below it.
                this.startGroup("LIN",this.getPosition(true)); 
                pushFollow(FOLLOW_lin_in_lin_loop102);
                lin();

                state._fsp--;


                this.endGroup(false,"LIN"); 

                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "lin"
    public final Tree lin() throws RecognitionException {
        Tree root_0 = null;
        String delimited_field8 = null;

        try {
            {
                // The segment must start with a LITERALL token; a mismatch is reported inside
                // literal() and parsing continues here.
                pushFollow(FOLLOW_literal_in_lin126);
                literal();

                state._fsp--;


                // LIN01 is read only when FDELL follows the literal; without it, neither LIN01 nor
                // any ProductServiceIDComposite is read.
                int alt4=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt4=1;
                    }
                    break;

                }

                switch (alt4) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_lin137);
                        delimited_field8=fdell_delimited_field();

                        state._fsp--;


                        // The third-last argument, cleanValue, is false, so an empty LIN01 leaves
                        // no node and no empty value.
                        makeField("LIN01", delimited_field8, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                        updatePosition();
                        // Composites are read only after LIN01 and each begins with an FDELL
                        // matched here, because productserviceidcomposite starts with
                        // delimited_field_2, which takes no FDELL of its own. For tokens LITERALL
                        // FDELL DATA(A) FDELL DATA(B) FDELL DATA(C) FDELL DATA(D) FDELL DATA(E),
                        // LIN01 is A, the first composite gets B and C, and the second gets D and
                        // E.
                        int alt2=2;
                        switch ( input.LA(1) ) {
                        case FDELL:
                            {
                                alt2=1;
                            }
                            break;

                        }

                        switch (alt2) {
                        case 1 :
                            {
                                match(input,FDELL,FOLLOW_FDELL_in_lin149); 
                                // Each composite gets its own ProductServiceIDComposite group, so
                                // repeated composites appear as sibling nodes under LIN.
                                this.startGroup("ProductServiceIDComposite",this.getPosition(true)); 
                                pushFollow(FOLLOW_productserviceidcomposite_in_lin153);
                                productserviceidcomposite();

                                state._fsp--;


                                this.endGroup(false,"ProductServiceIDComposite"); 

                                loop3:
                                    do {
                                        // Any further FDELL starts another composite, so the loop
                                        // runs until the next token is not FDELL.
                                        int alt3=2;
                                        switch ( input.LA(1) ) {
                                        case FDELL:
                                            {
                                                alt3=1;
                                            }
                                            break;

                                        }

                                        switch (alt3) {
                                        case 1 :
                                            {
                                                match(input,FDELL,FOLLOW_FDELL_in_lin161); 
                                                this.startGroup("ProductServiceIDComposite",this.getPosition(true)); 
                                                pushFollow(FOLLOW_productserviceidcomposite_in_lin165);
                                                productserviceidcomposite();

                                                state._fsp--;


                                                this.endGroup(false,"ProductServiceIDComposite"); 

                                            }
                                            break;

                                        default :
                                            break loop3;
                                        }
                                    } while (true);

                            }
                            break;

                        }

                    }
                    break;

                }

                // the segment following RDELL is chosen by its leading literal token
                loop5:
                    do {
                        // Two-token look-ahead: the loop continues only on RDELL directly followed
                        // by LITERAL_2L, so an RDELL before some other segment is not consumed
                        // here.
                        int alt5=2;
                        switch ( input.LA(1) ) {
                        case RDELL:
                            {
                                switch ( input.LA(2) ) {
                                case LITERAL_2L:
                                    {
                                        alt5=1;
                                    }
                                    break;

                                }
                            }
                            break;

                        }

                        switch (alt5) {
                        case 1 :
                            {
                                // Consumes the RDELL that the look-ahead saw, leaving LITERAL_2L
                                // for ctp's literal_2.
                                match(input,RDELL,FOLLOW_RDELL_in_lin186); 
                                this.startGroup("CTP",this.getPosition(true)); 
                                pushFollow(FOLLOW_ctp_in_lin190);
                                ctp();

                                state._fsp--;


                                this.endGroup(false,"CTP"); 

                            }
                            break;

                        default :
                            break loop5;
                        }
                    } while (true);

                // At most one CUR is taken, chosen by RDELL followed by LITERAL_3L.
                int alt6=2;
                switch ( input.LA(1) ) {
                case RDELL:
                    {
                        switch ( input.LA(2) ) {
                        case LITERAL_3L:
                            {
                                alt6=1;
                            }
                            break;

                        }
                    }
                    break;

                }

                switch (alt6) {
                case 1 :
                    {
                        match(input,RDELL,FOLLOW_RDELL_in_lin201); 
                        this.startGroup("CUR",this.getPosition(true)); 
                        pushFollow(FOLLOW_cur_in_lin207);
                        cur();

                        state._fsp--;


                        this.endGroup(false,"CUR"); 

                    }
                    break;

                }

                loop7:
                    do {
                        // Repeats while RDELL is followed by LITERAL_4L; each match gets its own
                        // QTY group.
                        int alt7=2;
                        switch ( input.LA(1) ) {
                        case RDELL:
                            {
                                switch ( input.LA(2) ) {
                                case LITERAL_4L:
                                    {
                                        alt7=1;
                                    }
                                    break;

                                }
                            }
                            break;

                        }

                        switch (alt7) {
                        case 1 :
                            {
                                match(input,RDELL,FOLLOW_RDELL_in_lin219); 
                                // The QTY group stays current while qty reads its DTM segments, so
                                // DTM groups become children of QTY rather than of LIN.
                                this.startGroup("QTY",this.getPosition(true)); 
                                pushFollow(FOLLOW_qty_in_lin223);
                                qty();

                                state._fsp--;


                                this.endGroup(false,"QTY"); 

                            }
                            break;

                        default :
                            break loop7;
                        }
                    } while (true);

                // At most one CTT, chosen by RDELL followed by LITERAL_6L; after it, lin returns
                // and the next RDELL is left for file().
                int alt8=2;
                switch ( input.LA(1) ) {
                case RDELL:
                    {
                        switch ( input.LA(2) ) {
                        case LITERAL_6L:
                            {
                                alt8=1;
                            }
                            break;

                        }
                    }
                    break;

                }

                switch (alt8) {
                case 1 :
                    {
                        match(input,RDELL,FOLLOW_RDELL_in_lin234); 
                        this.startGroup("CTT",this.getPosition(true)); 
                        pushFollow(FOLLOW_ctt_in_lin240);
                        ctt();

                        state._fsp--;


                        this.endGroup(false,"CTT"); 

                    }
                    break;

                }

                // Reached only when no exception escaped the steps above.
                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "productserviceidcomposite"
    public final Tree productserviceidcomposite() throws RecognitionException {
        Tree root_0 = null;
        String delimited_field21 = null;

        String fdell_delimited_field22 = null;


        try {
            {
                pushFollow(FOLLOW_delimited_field_2_in_productserviceidcomposite265);
                // delimited_field_2 returns null when no DATA token is present, because its
                // EarlyExitException is caught inside it.
                delimited_field21=delimited_field_2();

                state._fsp--;


                // cleanValue is true here: a null or empty LIN02 makes makeField write "" to the
                // node before removing it.
                makeField("LIN02", delimited_field21, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                // LIN03 is taken only if the token after FDELL can start a field
                int alt4=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        // Inspects the token after the FDELL; RDELL, EOF, LOOK_AHEAD_DATA, DATA
                        // and FDELL all choose LIN03, while any other token leaves the FDELL
                        // unconsumed.
                        int LA4_1 = input.LA(2);


                        switch ( LA4_1 ) {
                        case RDELL:
                        case EOF:
                        case LOOK_AHEAD_DATA:
                        case DATA:
                            {
                                alt4=1;
                            }
                            break;
                        // FDELL FDELL takes LIN03 as an empty field, since delimited_field accepts
                        // zero DATA tokens; makeField drops that empty node and the second FDELL
                        // is left for the caller's composite loop.
                        case FDELL:
                            {
                                alt4=1;
                            }
                            break;
                        }

                    }
                    break;

                }

                switch (alt4) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_productserviceidcomposite279);
                        fdell_delimited_field22=fdell_delimited_field();

                        state._fsp--;


                        // Optional element, so cleanValue is false and an empty LIN03 leaves no
                        // node.
                        makeField("LIN03", fdell_delimited_field22, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                        updatePosition();

                    }
                    break;

                }

                // Set only after both elements were handled without an exception.
                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "ctp"
    public final Tree ctp() throws RecognitionException {
        Tree root_0 = null;
        String fdell_delimited_field25 = null;

        String fdell_delimited_field27 = null;

        String fdell_delimited_field29 = null;


        try {
            {
                // ctp is entered only after lin saw RDELL followed by LITERAL_2L, so this match
                // normally succeeds.
                pushFollow(FOLLOW_literal_2_in_ctp311);
                literal_2();

                state._fsp--;


                int alt5=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt5=1;
                    }
                    break;

                }

                switch (alt5) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_ctp322);
                        fdell_delimited_field25=fdell_delimited_field();

                        state._fsp--;


                        // An empty CTP01, as in LITERAL_2L FDELL FDELL DATA, leaves no node, yet
                        // the next FDELL still opens CTP02, so element numbering follows FDELL
                        // positions, not values.
                        makeField("CTP01", fdell_delimited_field25, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                        updatePosition();
                        int alt6=2;
                        switch ( input.LA(1) ) {
                        case FDELL:
                            {
                                alt6=1;
                            }
                            break;

                        }

                        switch (alt6) {
                        case 1 :
                            {
                                pushFollow(FOLLOW_fdell_delimited_field_in_ctp336);
                                fdell_delimited_field27=fdell_delimited_field();

                                state._fsp--;


                                // Read only after CTP01, so a segment with a single FDELL never
                                // yields CTP02 or CTP03.
                                makeField("CTP02", fdell_delimited_field27, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                updatePosition();
                                int alt7=2;
                                switch ( input.LA(1) ) {
                                case FDELL:
                                    {
                                        alt7=1;
                                    }
                                    break;

                                }

                                switch (alt7) {
                                case 1 :
                                    {
                                        pushFollow(FOLLOW_fdell_delimited_field_in_ctp350);
                                        fdell_delimited_field29=fdell_delimited_field();

                                        state._fsp--;


                                        // Last element of CTP; the next token is not checked here,
                                        // and whatever remains is left for lin.
                                        makeField("CTP03", fdell_delimited_field29, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                        updatePosition();

                                    }
                                    break;

                                }

                            }
                            break;

                        }

                    }
                    break;

                }

                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "cur"
    public final Tree cur() throws RecognitionException {
        Tree root_0 = null;
        String fdell_delimited_field_232 = null;

        String fdell_delimited_field_234 = null;

        String fdell_delimited_field36 = null;

        String fdell_delimited_field38 = null;

        String fdell_delimited_field40 = null;

        String fdell_delimited_field42 = null;

        String fdell_delimited_field44 = null;

        String fdell_delimited_field46 = null;

        String fdell_delimited_field48 = null;

        String fdell_delimited_field50 = null;

        String fdell_delimited_field52 = null;

        String fdell_delimited_field54 = null;

        String fdell_delimited_field56 = null;

        String fdell_delimited_field58 = null;

        String fdell_delimited_field60 = null;

        String fdell_delimited_field62 = null;

        String fdell_delimited_field64 = null;

        String fdell_delimited_field66 = null;

        String fdell_delimited_field68 = null;

        String fdell_delimited_field70 = null;

        String fdell_delimited_field72 = null;


        try {
            {
                pushFollow(FOLLOW_literal_3_in_cur386);
                literal_3();

                state._fsp--;


                // fdell_delimited_field_2 requires FDELL first; without it match fails and the
                // error is handled inside that method.
                pushFollow(FOLLOW_fdell_delimited_field_2_in_cur396);
                fdell_delimited_field_232=fdell_delimited_field_2();

                state._fsp--;


                // For LITERAL_3L FDELL FDELL, CUR01's inner field has no DATA, so
                // delimited_field_2 reports an error and returns null, the outer field returns "",
                // and makeField with cleanValue true writes "" before removing the node.
                makeField("CUR01", fdell_delimited_field_232, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                // CUR02 is read unconditionally, so a segment that ends after CUR01 produces an
                // error report from this call.
                pushFollow(FOLLOW_fdell_delimited_field_2_in_cur409);
                fdell_delimited_field_234=fdell_delimited_field_2();

                state._fsp--;


                makeField("CUR02", fdell_delimited_field_234, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                // each further optional element is only tried if the previous one was present
                int alt19=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt19=1;
                    }
                    break;

                }

                switch (alt19) {
                case 1 :
                    {
                        // For LITERAL_3L FDELL DATA FDELL DATA FDELL FDELL DATA, CUR01 and CUR02
                        // are written, CUR03 is empty and dropped, and CUR04 is written from the
                        // last DATA.
                        pushFollow(FOLLOW_fdell_delimited_field_in_cur423);
                        fdell_delimited_field36=fdell_delimited_field();

                        state._fsp--;


                        // CUR03 is the only CUR element passed maxLength 4 and checkerId 2.
                        makeField("CUR03", fdell_delimited_field36, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 4, 2);
                        updatePosition();
                        int alt17=2;
                        switch ( input.LA(1) ) {
                        case FDELL:
                            {
                                alt17=1;
                            }
                            break;

                        }

                        switch (alt17) {
                        case 1 :
                            {
                                pushFollow(FOLLOW_fdell_delimited_field_in_cur437);
                                fdell_delimited_field38=fdell_delimited_field();

                                state._fsp--;


                                // CUR04 to CUR07 pass maxLength 203 and checkerId 1 like most
                                // fields in this class.
                                makeField("CUR04", fdell_delimited_field38, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                updatePosition();
                                int alt15=2;
                                switch ( input.LA(1) ) {
                                case FDELL:
                                    {
                                        alt15=1;
                                    }
                                    break;

                                }

                                switch (alt15) {
                                case 1 :
                                    {
                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur451);
                                        fdell_delimited_field40=fdell_delimited_field();

                                        state._fsp--;


                                        makeField("CUR05", fdell_delimited_field40, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                        updatePosition();
                                        int alt13=2;
                                        switch ( input.LA(1) ) {
                                        case FDELL:
                                            {
                                                alt13=1;
                                            }
                                            break;

                                        }

                                        switch (alt13) {
                                        case 1 :
                                            {
                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur465);
                                                fdell_delimited_field42=fdell_delimited_field();

                                                state._fsp--;


                                                makeField("CUR06", fdell_delimited_field42, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                updatePosition();
                                                int alt11=2;
                                                switch ( input.LA(1) ) {
                                                case FDELL:
                                                    {
                                                        alt11=1;
                                                    }
                                                    break;

                                                }

                                                switch (alt11) {
                                                case 1 :
                                                    {
                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur479);
                                                        fdell_delimited_field44=fdell_delimited_field();

                                                        state._fsp--;


                                                        makeField("CUR07", fdell_delimited_field44, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                        updatePosition();
                                                        int alt9=2;
                                                        switch ( input.LA(1) ) {
                                                        case FDELL:
                                                            {
                                                                alt9=1;
                                                            }
                                                            break;

                                                        }

                                                        switch (alt9) {
                                                        case 1 :
                                                            {
                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur493);
                                                                fdell_delimited_field46=fdell_delimited_field();

                                                                state._fsp--;


                                                                // From CUR08 on, the last two arguments repeat in
                                                                // threes: 64 and 3, then 91 and 4, then 203 and 1,
                                                                // through CUR21.
                                                                makeField("CUR08", fdell_delimited_field46, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 64, 3);
                                                                updatePosition();
                                                                int alt7=2;
                                                                switch ( input.LA(1) ) {
                                                                case FDELL:
                                                                    {
                                                                        alt7=1;
                                                                    }
                                                                    break;

                                                                }

                                                                switch (alt7) {
                                                                case 1 :
                                                                    {
                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur507);
                                                                        fdell_delimited_field48=fdell_delimited_field();

                                                                        state._fsp--;


                                                                        // CUR09, CUR12, CUR15, CUR18 and CUR21 pass
                                                                        // maxLength 91 and checkerId 4.
                                                                        makeField("CUR09", fdell_delimited_field48, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 91, 4);
                                                                        updatePosition();
                                                                        int alt5=2;
                                                                        switch ( input.LA(1) ) {
                                                                        case FDELL:
                                                                            {
                                                                                alt5=1;
                                                                            }
                                                                            break;

                                                                        }

                                                                        switch (alt5) {
                                                                        case 1 :
                                                                            {
                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur521);
                                                                                fdell_delimited_field50=fdell_delimited_field();

                                                                                state._fsp--;


                                                                                // CUR10, CUR13, CUR16 and CUR19 return to maxLength
                                                                                // 203 and checkerId 1.
                                                                                makeField("CUR10", fdell_delimited_field50, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                                                updatePosition();
                                                                                int alt3=2;
                                                                                switch ( input.LA(1) ) {
                                                                                case FDELL:
                                                                                    {
                                                                                        alt3=1;
                                                                                    }
                                                                                    break;

                                                                                }

                                                                                switch (alt3) {
                                                                                case 1 :
                                                                                    {
                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur535);
                                                                                        fdell_delimited_field52=fdell_delimited_field();

                                                                                        state._fsp--;


                                                                                        // CUR11, CUR14, CUR17 and CUR20 pass maxLength 64
                                                                                        // and checkerId 3.
                                                                                        makeField("CUR11", fdell_delimited_field52, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 64, 3);
                                                                                        updatePosition();
                                                                                        int alt1=2;
                                                                                        switch ( input.LA(1) ) {
                                                                                        case FDELL:
                                                                                            {
                                                                                                alt1=1;
                                                                                            }
                                                                                            break;

                                                                                        }

                                                                                        switch (alt1) {
                                                                                        case 1 :
                                                                                            {
                                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur549);
                                                                                                fdell_delimited_field54=fdell_delimited_field();

                                                                                                state._fsp--;


                                                                                                makeField("CUR12", fdell_delimited_field54, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 91, 4);
                                                                                                updatePosition();
                                                                                                int alt21=2;
                                                                                                switch ( input.LA(1) ) {
                                                                                                case FDELL:
                                                                                                    {
                                                                                                        alt21=1;
                                                                                                    }
                                                                                                    break;

                                                                                                }

                                                                                                switch (alt21) {
                                                                                                case 1 :
                                                                                                    {
                                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur563);
                                                                                                        fdell_delimited_field56=fdell_delimited_field();

                                                                                                        state._fsp--;


                                                                                                        makeField("CUR13", fdell_delimited_field56, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                                                                        updatePosition();
                                                                                                        int alt20=2;
                                                                                                        switch ( input.LA(1) ) {
                                                                                                        case FDELL:
                                                                                                            {
                                                                                                                alt20=1;
                                                                                                            }
                                                                                                            break;

                                                                                                        }

                                                                                                        switch (alt20) {
                                                                                                        case 1 :
                                                                                                            {
                                                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur577);
                                                                                                                fdell_delimited_field58=fdell_delimited_field();

                                                                                                                state._fsp--;


                                                                                                                makeField("CUR14", fdell_delimited_field58, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 64, 3);
                                                                                                                updatePosition();
                                                                                                                // The decision variables in this branch carry a _2
                                                                                                                // suffix so they do not clash with the alt variables
                                                                                                                // already declared in enclosing branches of the same
                                                                                                                // method.
                                                                                                                int alt19_2=2;
                                                                                                                switch ( input.LA(1) ) {
                                                                                                                case FDELL:
                                                                                                                    {
                                                                                                                        alt19_2=1;
                                                                                                                    }
                                                                                                                    break;

                                                                                                                }

                                                                                                                switch (alt19_2) {
                                                                                                                case 1 :
                                                                                                                    {
                                                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur591);
                                                                                                                        fdell_delimited_field60=fdell_delimited_field();

                                                                                                                        state._fsp--;


                                                                                                                        makeField("CUR15", fdell_delimited_field60, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 91, 4);
                                                                                                                        updatePosition();
                                                                                                                        int alt18=2;
                                                                                                                        switch ( input.LA(1) ) {
                                                                                                                        case FDELL:
                                                                                                                            {
                                                                                                                                alt18=1;
                                                                                                                            }
                                                                                                                            break;

                                                                                                                        }

                                                                                                                        switch (alt18) {
                                                                                                                        case 1 :
                                                                                                                            {
                                                                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur605);
                                                                                                                                fdell_delimited_field62=fdell_delimited_field();

                                                                                                                                state._fsp--;


                                                                                                                                makeField("CUR16", fdell_delimited_field62, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                                                                                                updatePosition();
                                                                                                                                int alt17_2=2;
                                                                                                                                switch ( input.LA(1) ) {
                                                                                                                                case FDELL:
                                                                                                                                    {
                                                                                                                                        alt17_2=1;
                                                                                                                                    }
                                                                                                                                    break;

                                                                                                                                }

                                                                                                                                switch (alt17_2) {
                                                                                                                                case 1 :
                                                                                                                                    {
                                                                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur619);
                                                                                                                                        fdell_delimited_field64=fdell_delimited_field();

                                                                                                                                        state._fsp--;


                                                                                                                                        makeField("CUR17", fdell_delimited_field64, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 64, 3);
                                                                                                                                        updatePosition();
                                                                                                                                        int alt16_2=2;
                                                                                                                                        switch ( input.LA(1) ) {
                                                                                                                                        case FDELL:
                                                                                                                                            {
                                                                                                                                                alt16_2=1;
                                                                                                                                            }
                                                                                                                                            break;

                                                                                                                                        }

                                                                                                                                        switch (alt16_2) {
                                                                                                                                        case 1 :
                                                                                                                                            {
                                                                                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur633);
                                                                                                                                                fdell_delimited_field66=fdell_delimited_field();

                                                                                                                                                state._fsp--;


                                                                                                                                                makeField("CUR18", fdell_delimited_field66, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 91, 4);
                                                                                                                                                updatePosition();
                                                                                                                                                int alt15_2=2;
                                                                                                                                                switch ( input.LA(1) ) {
                                                                                                                                                case FDELL:
                                                                                                                                                    {
                                                                                                                                                        alt15_2=1;
                                                                                                                                                    }
                                                                                                                                                    break;

                                                                                                                                                }

                                                                                                                                                switch (alt15_2) {
                                                                                                                                                case 1 :
                                                                                                                                                    {
                                                                                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur647);
                                                                                                                                                        fdell_delimited_field68=fdell_delimited_field();

                                                                                                                                                        state._fsp--;


                                                                                                                                                        makeField("CUR19", fdell_delimited_field68, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                                                                                                                                        updatePosition();
                                                                                                                                                        int alt14_2=2;
                                                                                                                                                        switch ( input.LA(1) ) {
                                                                                                                                                        case FDELL:
                                                                                                                                                            {
                                                                                                                                                                alt14_2=1;
                                                                                                                                                            }
                                                                                                                                                            break;

                                                                                                                                                        }

                                                                                                                                                        switch (alt14_2) {
                                                                                                                                                        case 1 :
                                                                                                                                                            {
                                                                                                                                                                pushFollow(FOLLOW_fdell_delimited_field_in_cur661);
                                                                                                                                                                fdell_delimited_field70=fdell_delimited_field();

                                                                                                                                                                state._fsp--;


                                                                                                                                                                makeField("CUR20", fdell_delimited_field70, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 64, 3);
                                                                                                                                                                updatePosition();
                                                                                                                                                                int alt13_2=2;
                                                                                                                                                                switch ( input.LA(1) ) {
                                                                                                                                                                case FDELL:
                                                                                                                                                                    {
                                                                                                                                                                        alt13_2=1;
                                                                                                                                                                    }
                                                                                                                                                                    break;

                                                                                                                                                                }

                                                                                                                                                                switch (alt13_2) {
                                                                                                                                                                case 1 :
                                                                                                                                                                    {
                                                                                                                                                                        pushFollow(FOLLOW_fdell_delimited_field_in_cur675);
                                                                                                                                                                        fdell_delimited_field72=fdell_delimited_field();

                                                                                                                                                                        state._fsp--;


                                                                                                                                                                        // CUR21 is the deepest element; after it the method
                                                                                                                                                                        // returns and the next token, whatever it is, is
                                                                                                                                                                        // left for lin.
                                                                                                                                                                        makeField("CUR21", fdell_delimited_field72, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 91, 4);
                                                                                                                                                                        updatePosition();

                                                                                                                                                                    }
                                                                                                                                                                    break;

                                                                                                                                                                }

                                                                                                                                                            }
                                                                                                                                                            break;

                                                                                                                                                        }

                                                                                                                                                    }
                                                                                                                                                    break;

                                                                                                                                                }

                                                                                                                                            }
                                                                                                                                            break;

                                                                                                                                        }

                                                                                                                                    }
                                                                                                                                    break;

                                                                                                                                }

                                                                                                                            }
                                                                                                                            break;

                                                                                                                        }

                                                                                                                    }
                                                                                                                    break;

                                                                                                                }

                                                                                                            }
                                                                                                            break;

                                                                                                        }

                                                                                                    }
                                                                                                    break;

                                                                                                }

                                                                                            }
                                                                                            break;

                                                                                        }

                                                                                    }
                                                                                    break;

                                                                                }

                                                                            }
                                                                            break;

                                                                        }

                                                                    }
                                                                    break;

                                                                }

                                                            }
                                                            break;

                                                        }

                                                    }
                                                    break;

                                                }

                                            }
                                            break;

                                        }

                                    }
                                    break;

                                }

                            }
                            break;

                        }

                    }
                    break;

                }

                // Set only if no RecognitionException escaped; nested field rules catch their own
                // errors, so this usually runs even when fields were bad.
                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "qty"
    public final Tree qty() throws RecognitionException {
        Tree root_0 = null;
        String fdell_delimited_field_276 = null;

        String fdell_delimited_field_277 = null;

        String fdell_delimited_field77 = null;


        try {
            {
                pushFollow(FOLLOW_literal_4_in_qty743);
                literal_4();

                state._fsp--;


                pushFollow(FOLLOW_fdell_delimited_field_2_in_qty753);
                fdell_delimited_field_276=fdell_delimited_field_2();

                state._fsp--;


                // Required element with cleanValue true, handled as for CUR01 when it has no DATA.
                makeField("QTY01", fdell_delimited_field_276, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                pushFollow(FOLLOW_fdell_delimited_field_2_in_qty766);
                fdell_delimited_field_277=fdell_delimited_field_2();

                state._fsp--;


                // QTY02 is the only field passed maxLength 1 with checkerId 2.
                makeField("QTY02", fdell_delimited_field_277, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 1, 2);
                updatePosition();
                int alt23=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt23=1;
                    }
                    break;

                }

                switch (alt23) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_qty780);
                        fdell_delimited_field77=fdell_delimited_field();

                        state._fsp--;


                        // Optional element; an empty QTY03 leaves no node.
                        makeField("QTY03", fdell_delimited_field77, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                        updatePosition();
                    }
                    break;

                }

                loop24:
                    do {
                        // The check needs both tokens: RDELL alone, or RDELL followed by another
                        // literal, ends the DTM loop and returns to lin, which then tests for QTY
                        // or CTT.
                        int alt24=2;
                        switch ( input.LA(1) ) {
                        case RDELL:
                            {
                                switch ( input.LA(2) ) {
                                case LITERAL_5L:
                                    {
                                        alt24=1;
                                    }
                                    break;

                                }
                            }
                            break;

                        }

                        switch (alt24) {
                        case 1 :
                            {
                                match(input,RDELL,FOLLOW_RDELL_in_qty799); 
                                // Opened while the QTY group is current, so DTM nests under QTY.
                                this.startGroup("DTM",this.getPosition(true)); 
                                pushFollow(FOLLOW_dtm_in_qty803);
                                dtm();

                                state._fsp--;


                                this.endGroup(false,"DTM"); 

                            }
                            break;

                        default :
                            break loop24;
                        }
                    } while (true);

                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "dtm"
    public final Tree dtm() throws RecognitionException {
        Tree root_0 = null;
        String fdell_delimited_field_281 = null;

        String fdell_delimited_field_282 = null;

        String fdell_delimited_field84 = null;

        String fdell_delimited_field86 = null;


        try {
            {
                pushFollow(FOLLOW_literal_5_in_dtm828);
                literal_5();

                state._fsp--;


                pushFollow(FOLLOW_fdell_delimited_field_2_in_dtm838);
                fdell_delimited_field_281=fdell_delimited_field_2();

                state._fsp--;


                // Required; cleanValue true means an empty value is written as "" and then
                // removed.
                makeField("DTM01", fdell_delimited_field_281, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                pushFollow(FOLLOW_fdell_delimited_field_2_in_dtm851);
                fdell_delimited_field_282=fdell_delimited_field_2();

                state._fsp--;


                // Required DTM02 passes maxLength 64 and checkerId 3.
                makeField("DTM02", fdell_delimited_field_282, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 64, 3);
                updatePosition();
                int alt26=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt26=1;
                    }
                    break;

                }

                switch (alt26) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_dtm865);
                        fdell_delimited_field84=fdell_delimited_field();

                        state._fsp--;


                        // DTM03 is the only field passed maxLength 205, with checkerId 4.
                        makeField("DTM03", fdell_delimited_field84, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 205, 4);
                        updatePosition();
                        int alt25=2;
                        switch ( input.LA(1) ) {
                        case FDELL:
                            {
                                alt25=1;
                            }
                            break;

                        }

                        switch (alt25) {
                        case 1 :
                            {
                                pushFollow(FOLLOW_fdell_delimited_field_in_dtm879);
                                fdell_delimited_field86=fdell_delimited_field();

                                state._fsp--;


                                // Read only when DTM03 was present and another FDELL follows.
                                makeField("DTM04", fdell_delimited_field86, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                                updatePosition();

                            }
                            break;

                        }

                    }
                    break;

                }

                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "ctt"
    public final Tree ctt() throws RecognitionException {
        Tree root_0 = null;
        String fdell_delimited_field_289 = null;

        String fdell_delimited_field90 = null;


        try {
            {
                pushFollow(FOLLOW_literal_6_in_ctt913);
                literal_6();

                state._fsp--;


                pushFollow(FOLLOW_fdell_delimited_field_2_in_ctt923);
                fdell_delimited_field_289=fdell_delimited_field_2();

                state._fsp--;


                // Required element; with no DATA after the FDELL the error is reported inside the
                // field rule and the node is written as "" and removed.
                makeField("CTT01", fdell_delimited_field_289, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, true, 203, 1);
                updatePosition();
                int alt27=2;
                switch ( input.LA(1) ) {
                case FDELL:
                    {
                        alt27=1;
                    }
                    break;

                }

                switch (alt27) {
                case 1 :
                    {
                        pushFollow(FOLLOW_fdell_delimited_field_in_ctt937);
                        fdell_delimited_field90=fdell_delimited_field();

                        state._fsp--;


                        // Optional; an FDELL with nothing after it yields an empty CTT02 that
                        // leaves no node.
                        makeField("CTT02", fdell_delimited_field90, getSyntax("root_property"), null, -1, null, null, getPosition(false), false, false, false, 203, 1);
                        updatePosition();

                    }
                    break;

                }

                root_0 = getRoot();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return root_0;
    }

    // $ANTLR start "literal_2"
    public final void  literal_2() throws RecognitionException {
        try {
            {
                match(input,LITERAL_2L,FOLLOW_LITERAL_2L_in_literal_2959); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "literal_3"
    public final void  literal_3() throws RecognitionException {
        try {
            {
                match(input,LITERAL_3L,FOLLOW_LITERAL_3L_in_literal_3968); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "literal_6"
    public final void  literal_6() throws RecognitionException {
        try {
            {
                match(input,LITERAL_6L,FOLLOW_LITERAL_6L_in_literal_6977); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "literal_4"
    public final void  literal_4() throws RecognitionException {
        try {
            {
                match(input,LITERAL_4L,FOLLOW_LITERAL_4L_in_literal_4986); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "literal"
    public final void  literal() throws RecognitionException {
        try {
            {
                match(input,LITERALL,FOLLOW_LITERALL_in_literal995); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "literal_5"
    public final void  literal_5() throws RecognitionException {
        try {
            {
                match(input,LITERAL_5L,FOLLOW_LITERAL_5L_in_literal_51004); 
                updatePosition();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
    }

    // $ANTLR start "delimited_field"
    public final String delimited_field() throws RecognitionException {
        String result = null;

        CommonToken quote_char98 = null;


        try {
            {
                // Set before reading, so only the first DATA token of this field sets the
                // position.
                firstMatch = true;
                // Inserted at index 0, so this field's builder sits above the one
                // fdell_delimited_field pushed, and get(0) below always reaches this field's text.
                sb_stack.add(0, new StringBuilder());
                // Lexer field mode is started before any DATA token is taken and ended only after
                // the text is complete.
                this.startField();
                loop28:
                    do {
                        int alt28=2;
                        switch ( input.LA(1) ) {
                        case LOOK_AHEAD_DATA:
                            {
                                alt28=1;
                            }
                            break;

                        }

                        switch (alt28) {
                        case 1 :
                            {
                                // LOOK_AHEAD_DATA tokens are consumed but never appended, so they
                                // do not appear in the value.
                                match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field1030); 
                            }
                            break;

                        default :
                            break loop28;
                        }
                    } while (true);

            }

            loop29:
                do {
                    int alt29=2;
                    switch ( input.LA(1) ) {
                    case DATA:
                        {
                            alt29=1;
                        }
                        break;

                    }

                    switch (alt29) {
                    case 1 :
                        {
                            pushFollow(FOLLOW_an_in_delimited_field1039);
                            quote_char98=an();

                            state._fsp--;


                            // Appends the copied token's text; the first one also records its
                            // start index, line and column for makeField.
                            sb_stack.get(0).append(quote_char98.getText());
                            if(firstMatch) {
                                setPosition(quote_char98, true);
                                firstMatch = false;
                            }

                        }
                        break;

                    default :
                        break loop29;
                    }
                } while (true);

            // Takes the text, pops this field's builder so the outer builder is back at index 0,
            // and ends lexer field mode, in that order.
            result = sb_stack.get(0).toString(); sb_stack.remove(0); endField();
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "delimited_field_2"
    public final String delimited_field_2() throws RecognitionException {
        String result = null;

        CommonToken quote_char105 = null;


        try {
            {
                firstMatch = true;
                sb_stack.add(0, new StringBuilder());
                this.startField();
                loop30:
                    do {
                        int alt30=2;
                        switch ( input.LA(1) ) {
                        case LOOK_AHEAD_DATA:
                            {
                                alt30=1;
                            }
                            break;

                        }

                        switch (alt30) {
                        case 1 :
                            {
                                match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_21072); 
                            }
                            break;

                        default :
                            break loop30;
                        }
                    } while (true);

                // at least one DATA token is required
                int cnt31=0;
                loop31:
                    do {
                        int alt31=2;
                        switch ( input.LA(1) ) {
                        case DATA:
                            {
                                alt31=1;
                            }
                            break;

                        }

                        switch (alt31) {
                        case 1 :
                            {
                                pushFollow(FOLLOW_an_in_delimited_field_21081);
                                quote_char105=an();

                                state._fsp--;


                                // Same accumulation as delimited_field: texts of successive DATA
                                // tokens are joined, and only the first sets the position.
                                sb_stack.get(0).append(quote_char105.getText());
                                if(firstMatch) {
                                    setPosition(quote_char105, true);
                                    firstMatch = false;
                                }

                            }
                            break;

                        default :
                            // Leaves the loop only after at least one DATA token; on the first
                            // pass with no DATA it throws instead.
                            if ( cnt31 >= 1 ) break loop31;
                            EarlyExitException eee =
                            new EarlyExitException(40, input);
                            throw eee;
                        }
                        // Counts DATA tokens taken, so the exit test knows whether the required
                        // first one was seen.
                        cnt31++;
                    } while (true);

                // The same take, pop and endField sequence as delimited_field, reached only when
                // at least one DATA token was read.
                result = sb_stack.get(0).toString(); sb_stack.remove(0); endField();
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "fdell_delimited_field"
    public final String fdell_delimited_field() throws RecognitionException {
        String result = null;

        String delimited_field108 = null;


        try {
            {
                // The outer builder is pushed before the FDELL match and receives only the inner
                // field's text, so the returned value never contains the separator.
                sb_stack.add(0, new StringBuilder());
                match(input,FDELL,FOLLOW_FDELL_in_fdell_delimited_field1109); 
                pushFollow(FOLLOW_delimited_field_in_fdell_delimited_field1112);
                delimited_field108=delimited_field();

                state._fsp--;


                // A null inner result appends nothing, so this method returns "" rather than null
                // in that case.
                if(delimited_field108 != null)
                    sb_stack.get(0).append(delimited_field108);
                result = sb_stack.get(0).toString();
                sb_stack.remove(0);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "fdell_delimited_field_2"
    public final String fdell_delimited_field_2() throws RecognitionException {
        String result = null;

        String delimited_field_2110 = null;


        try {
            {
                sb_stack.add(0, new StringBuilder());
                match(input,FDELL,FOLLOW_FDELL_in_fdell_delimited_field_21136); 
                pushFollow(FOLLOW_delimited_field_2_in_fdell_delimited_field_21139);
                delimited_field_2110=delimited_field_2();

                state._fsp--;


                if(delimited_field_2110 != null)
                    sb_stack.get(0).append(delimited_field_2110);
                // Returns the inner text, or "" when the inner rule failed, and pops its own
                // builder.
                result = sb_stack.get(0).toString();
                sb_stack.remove(0);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "any_char"
    public final CommonToken any_char() throws RecognitionException {
        CommonToken result = null;

        CommonToken any_not_quotes111 = null;


        try {
            {
                pushFollow(FOLLOW_any_not_quotes_in_any_char1157);
                any_not_quotes111=any_not_quotes();

                state._fsp--;

                // The copy is separate from the stream's token, so changes to result do not touch
                // the token in the input.
                result = new CommonToken(any_not_quotes111);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "an"
    public final CommonToken an() throws RecognitionException {
        CommonToken result = null;

        CommonToken char_not_special112 = null;


        try {
            {
                pushFollow(FOLLOW_char_not_special_in_an1171);
                char_not_special112=char_not_special();

                state._fsp--;

                result = new CommonToken(char_not_special112);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "any_not_quotes"
    public final CommonToken any_not_quotes() throws RecognitionException {
        CommonToken result = null;

        CommonToken lexer_char113 = null;

        Token FDELL114=null;
        Token SDELL115=null;
        Token RDELL116=null;

        try {
            {
                // The initial value 4 is replaced by the switch below or followed by the throw, so
                // it never picks a branch by itself.
                int alt32=4;
                switch ( input.LA(1) ) {
                case DATA:
                    {
                        alt32=1;
                    }
                    break;
                case FDELL:
                    {
                        alt32=2;
                    }
                    break;
                case SDELL:
                    {
                        alt32=3;
                    }
                    break;
                case RDELL:
                    {
                        alt32=4;
                    }
                    break;
                default:
                    NoViableAltException nvae =
                    new NoViableAltException("", 41, 0, input);

                    throw nvae;

                }

                switch (alt32) {
                case 1 :
                    {
                        // DATA goes through lexer_char, while the three separator tokens are
                        // matched directly in the branches below.
                        pushFollow(FOLLOW_lexer_char_in_any_not_quotes1184);
                        lexer_char113=lexer_char();

                        state._fsp--;

                        result = new CommonToken(lexer_char113);
                    }
                    break;
                case 2 :
                    {
                        FDELL114=(Token)match(input,FDELL,FOLLOW_FDELL_in_any_not_quotes1190); 
                        result = new CommonToken(FDELL114);
                    }
                    break;
                case 3 :
                    {
                        SDELL115=(Token)match(input,SDELL,FOLLOW_SDELL_in_any_not_quotes1196); 
                        result = new CommonToken(SDELL115);
                    }
                    break;
                case 4 :
                    {
                        RDELL116=(Token)match(input,RDELL,FOLLOW_RDELL_in_any_not_quotes1202); 
                        result = new CommonToken(RDELL116);
                    }
                    break;

                }

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "char_not_special"
    public final CommonToken char_not_special() throws RecognitionException {
        CommonToken result = null;

        CommonToken lexer_char117 = null;


        try {
            {
                pushFollow(FOLLOW_lexer_char_in_char_not_special1217);
                lexer_char117=lexer_char();

                state._fsp--;

                result = new CommonToken(lexer_char117);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    // $ANTLR start "lexer_char"
    public final CommonToken lexer_char() throws RecognitionException {
        CommonToken result = null;

        Token DATA118=null;

        try {
            {
                DATA118=(Token)match(input,DATA,FOLLOW_DATA_in_lexer_char1233); 
                result = new CommonToken(DATA118);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }

    /**
     * Follow sets for ANTLR error recovery; each is named after the rule element it follows and
     * the rule it appears in, and is pushed by pushFollow or passed to match at that spot.
     */
    public static final BitSet FOLLOW_lin_loop_in_file63 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_RDELL_in_file71 = new BitSet(new long[]{0x0000000000000080L});
    public static final BitSet FOLLOW_lin_loop_in_file75 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_lin_in_lin_loop102 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_literal_in_lin126 = new BitSet(new long[]{0x0000000000004022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_lin137 = new BitSet(new long[]{0x0000000000004022L});
    public static final BitSet FOLLOW_FDELL_in_lin149 = new BitSet(new long[]{0x0000000000002010L});
    public static final BitSet FOLLOW_productserviceidcomposite_in_lin153 = new BitSet(new long[]{0x0000000000004022L});
    public static final BitSet FOLLOW_FDELL_in_lin161 = new BitSet(new long[]{0x0000000000002010L});
    public static final BitSet FOLLOW_productserviceidcomposite_in_lin165 = new BitSet(new long[]{0x0000000000004022L});
    public static final BitSet FOLLOW_RDELL_in_lin186 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_ctp_in_lin190 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_RDELL_in_lin201 = new BitSet(new long[]{0x0000000000000200L});
    public static final BitSet FOLLOW_cur_in_lin207 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_RDELL_in_lin219 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_qty_in_lin223 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_RDELL_in_lin234 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_ctt_in_lin240 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_delimited_field_2_in_productserviceidcomposite265 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_productserviceidcomposite279 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_literal_2_in_ctp311 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_ctp322 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_ctp336 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_ctp350 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_literal_3_in_cur386 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_cur396 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_cur409 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur423 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur437 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur451 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur465 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur479 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur493 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur507 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur521 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur535 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur549 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur563 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur577 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur591 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur605 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur619 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur633 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur647 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur661 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_cur675 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_literal_4_in_qty743 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_qty753 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_qty766 = new BitSet(new long[]{0x0000000000004022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_qty780 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_RDELL_in_qty799 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_dtm_in_qty803 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_literal_5_in_dtm828 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_dtm838 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_dtm851 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_dtm865 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_dtm879 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_literal_6_in_ctt913 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_fdell_delimited_field_2_in_ctt923 = new BitSet(new long[]{0x0000000000000022L});
    public static final BitSet FOLLOW_fdell_delimited_field_in_ctt937 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Follow sets for the six literal-matching rules, used by match when a segment's opening token
     * does not match.
     */
    public static final BitSet FOLLOW_LITERAL_2L_in_literal_2959 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LITERAL_3L_in_literal_3968 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LITERAL_6L_in_literal_6977 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LITERAL_4L_in_literal_4986 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LITERALL_in_literal995 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_LITERAL_5L_in_literal_51004 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Follow sets for the field rules, used while recovering inside delimited_field,
     * delimited_field_2 and their FDELL-prefixed wrappers.
     */
    public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field1030 = new BitSet(new long[]{0x0000000000002012L});
    public static final BitSet FOLLOW_an_in_delimited_field1039 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_21072 = new BitSet(new long[]{0x0000000000002010L});
    public static final BitSet FOLLOW_an_in_delimited_field_21081 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_FDELL_in_fdell_delimited_field1109 = new BitSet(new long[]{0x0000000000002010L});
    public static final BitSet FOLLOW_delimited_field_in_fdell_delimited_field1112 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FDELL_in_fdell_delimited_field_21136 = new BitSet(new long[]{0x0000000000002010L});
    public static final BitSet FOLLOW_delimited_field_2_in_fdell_delimited_field_21139 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Follow sets for the single-token rules any_char, an, any_not_quotes, char_not_special and
     * lexer_char.
     */
    public static final BitSet FOLLOW_any_not_quotes_in_any_char1157 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_char_not_special_in_an1171 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_lexer_char_in_any_not_quotes1184 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FDELL_in_any_not_quotes1190 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SDELL_in_any_not_quotes1196 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RDELL_in_any_not_quotes1202 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_lexer_char_in_char_not_special1217 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_DATA_in_lexer_char1233 = new BitSet(new long[]{0x0000000000000002L});

}
