// Part of the plain stand-in for the mapping runtime (see README): walks an XML source with a pull parser and, as
// each element ends, populates the source block at the element's xpath; a field's text is its value.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.transform.MapTrace;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser implements InputParser {

    private final XmlPullParser parser;
    private final Map<String, Integer> blockMap;
    private final InputBlock[] blocks;
    private DiskBackedMap<CacheKey, Object> dataMap;
    private DiskBackedMap<CacheKey, MapTrace> traceMap;
    private Context context;
    private InputStream input;
    private String encoding;
    private String currNodeName;
    private String currValue;

    public XmlParser(XmlPullParser parser, Map<String, Integer> blockMap, InputBlock[] blocks,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, boolean namespaces,
            String separator, long maxRecordSize) {
        this.parser = parser;
        this.blockMap = blockMap;
        this.blocks = blocks;
        resetMaps(dataMap, traceMap, null);
    }

    public void setInput(InputStream input, String encoding) {
        this.input = input;
        this.encoding = encoding;
    }

    public boolean hasInput() {
        return input != null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void resetMaps(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            DiskBackedMap<CacheKey, Object> extraDataMap) {
        this.dataMap = dataMap;
        this.traceMap = traceMap;
    }

    public String getCurrNodeName() {
        return currNodeName;
    }

    public String getCurrValue() {
        return currValue;
    }

    /** Reads the whole document, then tells the context this input has finished. */
    public void parse() throws Exception {
        String rootXpath = blocks[0].getXpath();
        String prefix = rootXpath.substring(0, rootXpath.lastIndexOf('|') + 1);
        IterationList iterations = new IterationList();
        List<String> path = new ArrayList<String>();
        List<StringBuilder> texts = new ArrayList<StringBuilder>();
        parser.setInput(input, encoding);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                path.add(parser.getName());
                texts.add(new StringBuilder());
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.get(texts.size() - 1).append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                currNodeName = parser.getName();
                currValue = texts.remove(texts.size() - 1).toString();
                Integer number = blockMap.get(prefix + String.join("|", path));
                if (number != null) {
                    blocks[number].populate(iterations, dataMap, context, this, traceMap);
                    blocks[number].finish(iterations, dataMap, traceMap, context, this);
                }
                path.remove(path.size() - 1);
            }
        }
        context.inputFinished(dataMap);
    }
}
