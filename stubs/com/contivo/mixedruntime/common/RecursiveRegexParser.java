// Part of the plain stand-in for the mapping runtime (see README): it would split an XML document into records with
// a parsing machine read from a *_regex.ser resource; none ships, so it only passes through to the
// pull parser it wraps.
package com.contivo.mixedruntime.common;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.wrapper.classic.XmlPullParserDelegate;

public class RecursiveRegexParser extends XmlPullParserDelegate {

    public RecursiveRegexParser(XmlPullParser parser, ParsingMachine.MachineFinder finder, String rootXpath) {
        super(parser);
    }
}
