import com.contivo.mixedruntime.runtime.ffd.AntlrLexer;
import com.contivo.mixedruntime.runtime.ffd.AntlrParser;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.runtime.ffd.AntlrReaderStream;
import com.contivo.runtime.ffd.TStructuredFFDException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MissingTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer extends Lexer 
implements AntlrLexer
{
    public static final int EOF=-1;
    public static final int DATA=4;
    public static final int FDELL=5;
    public static final int FIXED_WIDTH_DATA=6;
    public static final int LITERALL=7;
    public static final int LITERAL_2L=8;
    public static final int LITERAL_3L=9;
    public static final int LITERAL_4L=10;
    public static final int LITERAL_5L=11;
    public static final int LITERAL_6L=12;
    public static final int LOOK_AHEAD_DATA=13;
    public static final int RDELL=14;
    public static final int SDELL=15;
    public static final int SKIPEOFNEWLINE=16;
   /** 
    * State variables for preditects.
    */
    boolean farLook=true;/** 
    * Set farLook to false after first character of field.
    */
    public void startField(){
    farLook=false;};/** 
    * Set farLook to true after last character of field.
    */
    public void endField(){
    farLook=true;};/** 
    * Set released to true when encountering a release character.
    */
    boolean released=false;/** 
    * Set quote_released to true when encountering a release character within quoted data.
    */
    boolean quote_released=false;/** 
    * Set inQuotes to true when encountering a leading quote in case encounter a trailing one to end quote.
    */
    boolean inQuotes=false;/** 
    * Set inQuotes to false when encountering a trailing quote to end quote.
    */
    public void outOfQuotes(){
    inQuotes=false;};/** 
    * fixed_length containes the length of the field to support fixed width data.
    */
    int fixed_length=0;/** 
    * Used to determin if current text is a delimiter or not.
    */
    boolean isDelimiter=false;/** 
    * For RD, define if current text is a delimiter or not and should be returned.
    */
    public boolean isDelimiter(){
    return isDelimiter;};/** 
    * For RD, set how much to delimiter to consume.
    */
    public void setFixed_Length(int nChars){
    fixed_length=nChars;};public class LexerState
    {
        boolean releasedState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.released;
	boolean quote_releasedState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.quote_released;
	boolean inQuotesState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.inQuotes;
	boolean fileStartState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.fileStart;
	boolean followFixedState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.followFixed;
	boolean rdell_followState = In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.rdell_follow;

	public void useState()
	{
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.released = releasedState;
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.quote_released = quote_releasedState;
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.inQuotes = inQuotesState;
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.fileStart = fileStartState;
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.followFixed = followFixedState;
	    In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer.this.rdell_follow = rdell_followState;
	}
    }
    public LexerState  lastState = null;
   /** 
    * Remember the most recent state in case we need it.
    * The information for state should be kept in this routine and
    * LexerState should be updated here.
    */
    public void mark(){
    input.mark();
    lastState = new LexerState();
    };/** 
    * Rewind back to the previous state.
    * If mark has been called, there is a valid lastState to be used.
    */
    public void rewind(){
    input.rewind();
    if(lastState != null)
        lastState.useState();
    };
    public String getCurrText()
	{
		if(input instanceof AntlrReaderStream)
			return ((AntlrReaderStream)input).getLastConsumedChars();
		else
			return this.getText();
	}
    private Reader reader = null;
    private AntlrReaderStream stream = null;
	public Reader getReader()
	{
		return reader;
	}
    public AntlrReaderStream getStream()
	{
		return stream;
	}
    AntlrParser parser;
	public void setParser(AntlrParser parser)
	{
		this.parser = parser;
	}
	public void reportError(final RecognitionException e)
	{
		parser.reportError(e, getTokenNames(), varValues, varNames, varTypes, varIndex);
	}

    boolean fileStart = true;
    boolean followFixed = false;
    boolean rdell_follow = false;

    String[] varValues = new String[9];
    String[] varNames  = {"FDel", "SDel", "RDel", "literal_2", "literal_3", "literal_6", "literal_4", "literal", "literal_5"};
    FfdUtils.LayoutType[] varTypes  = {FfdUtils.LayoutType.DELIMITER, FfdUtils.LayoutType.DELIMITER, FfdUtils.LayoutType.DELIMITER, FfdUtils.LayoutType.LITERAL, FfdUtils.LayoutType.LITERAL, FfdUtils.LayoutType.LITERAL, FfdUtils.LayoutType.LITERAL, FfdUtils.LayoutType.LITERAL, FfdUtils.LayoutType.LITERAL};

    Map<String, Integer> varIndex = new HashMap<String, Integer>();
    public String fdell_val = "*";
    public String sdell_val;
    public String rdell_val;
    public void setfdell_val(String fdell_val)
    {
        this.fdell_val = fdell_val;
        varValues[0] = fdell_val;
    }
    public boolean isfdell_valLiteral(String value)
    {
        return value.equals(this.fdell_val);
    }
    public void setsdell_val(String sdell_val)
    {
        this.sdell_val = sdell_val;
        varValues[1] = sdell_val;
    }
    public boolean issdell_valLiteral(String value)
    {
        return value.equals(this.sdell_val);
    }
    public void setrdell_val(String rdell_val)
    {
        this.rdell_val = rdell_val;
        varValues[2] = rdell_val;
    }
    public boolean isrdell_valLiteral(String value)
    {
        return value.equals(this.rdell_val);
    }
	public void setStream(InputStream in, boolean xml) throws TStructuredFFDException, IOException
	{
	    reader = FfdUtils.makeReader(new ArrayList<>(), "ISO-8859-1", in, false);


	    stream = new AntlrReaderStream(reader, 1024);

	    setCharStream(stream);
	}
	public Lexer[] getDelegates()
	{
		return new Lexer[]
                {		};
	}

    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer() {
        varIndex.put("FDELL", 0);
varValues[0] = "*";
sdell_val = "+";
varIndex.put("SDELL", 1);
varValues[1] = "+";
rdell_val = "~";
varIndex.put("RDELL", 2);
varValues[2] = "~";
varIndex.put("LITERAL_2L", 3);
varValues[3] = "CTP";
varIndex.put("LITERAL_3L", 4);
varValues[4] = "CUR";
varIndex.put("LITERAL_6L", 5);
varValues[5] = "CTT";
varIndex.put("LITERAL_4L", 6);
varValues[6] = "QTY";
varIndex.put("LITERALL", 7);
varValues[7] = "LIN";
varIndex.put("LITERAL_5L", 8);
varValues[8] = "DTM";
    }
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0Lexer(CharStream input, RecognizerSharedState state) {
        super(input,state);
        varIndex.put("FDELL", 0);
varValues[0] = "*";
sdell_val = "+";
varIndex.put("SDELL", 1);
varValues[1] = "+";
rdell_val = "~";
varIndex.put("RDELL", 2);
varValues[2] = "~";
varIndex.put("LITERAL_2L", 3);
varValues[3] = "CTP";
varIndex.put("LITERAL_3L", 4);
varValues[4] = "CUR";
varIndex.put("LITERAL_6L", 5);
varValues[5] = "CTT";
varIndex.put("LITERAL_4L", 6);
varValues[6] = "QTY";
varIndex.put("LITERALL", 7);
varValues[7] = "LIN";
varIndex.put("LITERAL_5L", 8);
varValues[8] = "DTM";
    }
    public String getGrammarFileName() { return "D:\\latestprism\\apache-tomcat-8.5.8\\webapps\\ROOT\\WEB-INF\\PrismInternal2\\In_Transform_Validate_PROCUREMENT_X12_4010_846_IF_LINE0.g"; }

    // $ANTLR start "FIXED_WIDTH_DATA"
    public final void mFIXED_WIDTH_DATA() throws RecognitionException {
        try {
            int _type = FIXED_WIDTH_DATA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(fixed_length > 0) ) {
                throw new FailedPredicateException(input, "FIXED_WIDTH_DATA", "fixed_length > 0");
            }
            matchAny(); fixed_length--;
            fileStart = false; followFixed = false; rdell_follow=false;
            StringBuilder str = new StringBuilder(fixed_length);
            do {
              for(int i=fixed_length>1023? 1023:fixed_length; i>0; --i) {
                  if(input.LA(1)==EOF) break;
                  matchAny(); fixed_length--;
              }
              str.append(getCurrText());
              if(input.LA(1)==EOF && fixed_length>0) {
                  parser.reportError(new MissingTokenException(EOF, input, null));
                  break;
              }
            } while (fixed_length>0);
            setText(str.toString());
            isDelimiter = false;
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "FIXED_WIDTH_DATA"

    // $ANTLR start "SKIPEOFNEWLINE"
    public final void mSKIPEOFNEWLINE() throws RecognitionException {
        try {
            int _type = SKIPEOFNEWLINE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(input.LA(1) == '\n'&& input.LA(2)==EOF) ) {
                throw new FailedPredicateException(input, "SKIPEOFNEWLINE", "input.LA(1) == '\\n'&& input.LA(2)==EOF");
            }
            matchAny();
            skip();
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "SKIPEOFNEWLINE"

    // $ANTLR start "LITERAL_2L"
    public final void mLITERAL_2L() throws RecognitionException {
        try {
            int _type = LITERAL_2L;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'P') ) {
                throw new FailedPredicateException(input, "LITERAL_2L", "(rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'P'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("CTP");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERAL_2L"

    // $ANTLR start "LITERAL_3L"
    public final void mLITERAL_3L() throws RecognitionException {
        try {
            int _type = LITERAL_3L;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'U' && input.LA(3) == 'R') ) {
                throw new FailedPredicateException(input, "LITERAL_3L", "(rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'U' && input.LA(3) == 'R'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("CUR");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERAL_3L"

    // $ANTLR start "LITERAL_6L"
    public final void mLITERAL_6L() throws RecognitionException {
        try {
            int _type = LITERAL_6L;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'T') ) {
                throw new FailedPredicateException(input, "LITERAL_6L", "(rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'T'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("CTT");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERAL_6L"

    // $ANTLR start "LITERAL_4L"
    public final void mLITERAL_4L() throws RecognitionException {
        try {
            int _type = LITERAL_4L;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((rdell_follow) && input.LA(1) == 'Q' && input.LA(2) == 'T' && input.LA(3) == 'Y') ) {
                throw new FailedPredicateException(input, "LITERAL_4L", "(rdell_follow) && input.LA(1) == 'Q' && input.LA(2) == 'T' && input.LA(3) == 'Y'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("QTY");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERAL_4L"

    // $ANTLR start "LITERALL"
    public final void mLITERALL() throws RecognitionException {
        try {
            int _type = LITERALL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((fileStart || rdell_follow) && input.LA(1) == 'L' && input.LA(2) == 'I' && input.LA(3) == 'N') ) {
                throw new FailedPredicateException(input, "LITERALL", "(fileStart || rdell_follow) && input.LA(1) == 'L' && input.LA(2) == 'I' && input.LA(3) == 'N'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("LIN");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERALL"

    // $ANTLR start "LITERAL_5L"
    public final void mLITERAL_5L() throws RecognitionException {
        try {
            int _type = LITERAL_5L;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !((rdell_follow) && input.LA(1) == 'D' && input.LA(2) == 'T' && input.LA(3) == 'M') ) {
                throw new FailedPredicateException(input, "LITERAL_5L", "(rdell_follow) && input.LA(1) == 'D' && input.LA(2) == 'T' && input.LA(3) == 'M'");
            }
            {
            matchAny();

            }

            fixed_length = 0;isDelimiter = false;

            for(int i=2; i>0 ; i--) {matchAny();}

            fileStart = false; followFixed = false;rdell_follow = isrdell_valLiteral("DTM");setText(getCurrText());

            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LITERAL_5L"

    // $ANTLR start "FDELL"
    public final void mFDELL() throws RecognitionException {
        try {
            int _type = FDELL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)) ) {
                throw new FailedPredicateException(input, "FDELL", "!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)");
            }
            {
            matchAny();

            }

            for(int i=1; i<fdell_val.length() ; i++) {
            matchAny();
            }
            setText(getCurrText());
            fixed_length = 0;isDelimiter = true;
            fileStart = false; followFixed = false;rdell_follow=false;
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "FDELL"

    // $ANTLR start "SDELL"
    public final void mSDELL() throws RecognitionException {
        try {
            int _type = SDELL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(!released && sdell_val != null && sdell_val.length() > 0 && input.LA(1) == sdell_val.charAt(0)) ) {
                throw new FailedPredicateException(input, "SDELL", "!released && sdell_val != null && sdell_val.length() > 0 && input.LA(1) == sdell_val.charAt(0)");
            }
            {
            matchAny();

            }

            for(int i=1; i<sdell_val.length() ; i++) {
            matchAny();
            }
            setText(getCurrText());
            fixed_length = 0;isDelimiter = true;
            fileStart = false; followFixed = false;rdell_follow=false;
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "SDELL"

    // $ANTLR start "RDELL"
    public final void mRDELL() throws RecognitionException {
        try {
            int _type = RDELL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)) ) {
                throw new FailedPredicateException(input, "RDELL", "!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)");
            }
            {
            matchAny();

            }

            for(int i=1; i<rdell_val.length() ; i++) {
            matchAny();
            }
            setText(getCurrText());
            fixed_length = 0;isDelimiter = true;rdell_follow=true;
            fileStart = false; followFixed = false;
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RDELL"

    // $ANTLR start "LOOK_AHEAD_DATA"
    public final void mLOOK_AHEAD_DATA() throws RecognitionException {
        try {
            int _type = LOOK_AHEAD_DATA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            if ( !(farLook) ) {
                throw new FailedPredicateException(input, "LOOK_AHEAD_DATA", "farLook");
            }
            mark();
            matchAny();
            farLook = false;
            released = false; quote_released=false;
            fileStart = false; followFixed = false;rdell_follow=false;
            for(int i=0;i<10 && input.LA(1)!= EOF &&
            	    !((fdell_val != null && fdell_val.length()> 0 && input.LA(1) == fdell_val.charAt(0)) ||
            	      (sdell_val != null && sdell_val.length()> 0 && input.LA(1) == sdell_val.charAt(0)) ||
            	      (rdell_val != null && rdell_val.length()> 0 && input.LA(1) == rdell_val.charAt(0))) ;i++) {
            	  matchAny();
            }
            setText(getCurrText());
            rewind();
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "LOOK_AHEAD_DATA"

    // $ANTLR start "DATA"
    public final void mDATA() throws RecognitionException {
        try {
            int _type = DATA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            matchAny();
            released = false; quote_released=false;
            fileStart = false; followFixed = false; rdell_follow=false;
            for(int i=0;i<1023 && input.LA(1)!= EOF &&
            	    !((fdell_val != null && fdell_val.length()> 0 && input.LA(1) == fdell_val.charAt(0)) ||
            	      (sdell_val != null && sdell_val.length()> 0 && input.LA(1) == sdell_val.charAt(0)) ||
            	      (rdell_val != null && rdell_val.length()> 0 && input.LA(1) == rdell_val.charAt(0))) ;i++) {
            	  matchAny();
            }
            setText(getCurrText());isDelimiter=false;
            this.state.type = _type;
            this.state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "DATA"

    public void mTokens() throws RecognitionException {
        // Picks the first rule whose predicate holds: FIXED_WIDTH_DATA | SKIPEOFNEWLINE | LITERAL_2L | LITERAL_3L | LITERAL_6L | LITERAL_4L | LITERALL | LITERAL_5L | FDELL | SDELL | RDELL | LOOK_AHEAD_DATA | DATA
        int alt3=13;
        int LA3_0 = input.LA(1);

        if ( ((LA3_0 >= '\u0000' && LA3_0 <= '\uFFFF')) ) {
            input.LA(2);

            if (((fixed_length > 0))) {
                alt3=1;
            }
            else if ((((input.LA(1) == '\n'&& input.LA(2)==EOF)))) {
                alt3=2;
            }
            else if ((((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'P'))) {
                alt3=3;
            }
            else if ((((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'U' && input.LA(3) == 'R'))) {
                alt3=4;
            }
            else if ((((rdell_follow) && input.LA(1) == 'C' && input.LA(2) == 'T' && input.LA(3) == 'T'))) {
                alt3=5;
            }
            else if ((((rdell_follow) && input.LA(1) == 'Q' && input.LA(2) == 'T' && input.LA(3) == 'Y'))) {
                alt3=6;
            }
            else if ((((fileStart || rdell_follow) && input.LA(1) == 'L' && input.LA(2) == 'I' && input.LA(3) == 'N'))) {
                alt3=7;
            }
            else if ((((rdell_follow) && input.LA(1) == 'D' && input.LA(2) == 'T' && input.LA(3) == 'M'))) {
                alt3=8;
            }
            else if (((!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)))) {
                alt3=9;
            }
            else if (((!released && sdell_val != null && sdell_val.length() > 0 && input.LA(1) == sdell_val.charAt(0)))) {
                alt3=10;
            }
            else if (((!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)))) {
                alt3=11;
            }
            else if (((farLook))) {
                alt3=12;
            }
            else {
                alt3=13;
            }

        }
        else {
            throw new NoViableAltException("", 1, 0, input);
        }

        switch (alt3) {
            case 1 :
                {
                mFIXED_WIDTH_DATA(); 

                }
                break;
            case 2 :
                {
                mSKIPEOFNEWLINE(); 

                }
                break;
            case 3 :
                {
                mLITERAL_2L(); 

                }
                break;
            case 4 :
                {
                mLITERAL_3L(); 

                }
                break;
            case 5 :
                {
                mLITERAL_6L(); 

                }
                break;
            case 6 :
                {
                mLITERAL_4L(); 

                }
                break;
            case 7 :
                {
                mLITERALL(); 

                }
                break;
            case 8 :
                {
                mLITERAL_5L(); 

                }
                break;
            case 9 :
                {
                mFDELL(); 

                }
                break;
            case 10 :
                {
                mSDELL(); 

                }
                break;
            case 11 :
                {
                mRDELL(); 

                }
                break;
            case 12 :
                {
                mLOOK_AHEAD_DATA(); 

                }
                break;
            case 13 :
                {
                mDATA(); 

                }
                break;

        }

    }


}
