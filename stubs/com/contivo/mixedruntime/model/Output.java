// Part of the plain stand-in for the mapping runtime (see README): the XML writer a map's target goes through.
// A group's start tag waits until something inside it is written, or until the group ends while
// output is forced (then it is written empty). A field with no value, or a blank one, is written
// only while output is forced.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;

public class Output {

    private Writer writer;
    private CharsetEncoder encoder;
    private String encoding;
    /** Names of the open groups, outermost first; written tells how many have their start tag out. */
    private final List<String> open = new ArrayList<String>();
    private int written;
    private boolean forceOutput;
    private boolean hasData;
    private boolean declared;

    protected Output() {
    }

    public Output(OutputStream stream, String encoding) {
        Charset charset = Charset.forName(encoding);
        this.writer = new OutputStreamWriter(stream, charset);
        this.encoder = charset.newEncoder();
        this.encoding = encoding;
    }

    public void start(NodeData group) {
        open.add(group.getName());
    }

    public void value(NodeData field, Object value) {
        String text = ParserUtil.isNoData(value) ? "" : value.toString();
        if (text.trim().isEmpty() && !forceOutput) {
            return;
        }
        writeOpenGroups();
        write(indent(open.size()) + (text.isEmpty() ? "<" + field.getName() + "/>"
                : "<" + field.getName() + ">" + escape(text) + "</" + field.getName() + ">") + "\n");
    }

    public void end() {
        int depth = open.size() - 1;
        String name = open.remove(depth);
        if (written > depth) {
            written = depth;
            write(indent(depth) + "</" + name + ">\n");
        } else if (forceOutput) {
            writeOpenGroups();
            write(indent(depth) + "<" + name + "/>\n");
        }
    }

    public void close() {
        try {
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setForceOutput(boolean forceOutput) {
        this.forceOutput = forceOutput;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setFillMinOccurs(boolean fillMinOccurs) {
    }

    public void setIndex(int index) {
    }

    public void setLooping() {
    }

    public void resetIndex() {
    }

    private void writeOpenGroups() {
        for (; written < open.size(); written++) {
            write(indent(written) + "<" + open.get(written) + ">\n");
        }
    }

    private void write(String text) {
        try {
            if (!declared) {
                declared = true;
                writer.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
            }
            writer.write(text);
            hasData = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String indent(int depth) {
        return "  ".repeat(depth);
    }

    /** Escapes markup, and writes a character the encoding cannot hold as a reference. */
    private String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (!encoder.canEncode(c)) {
                sb.append("&#").append(text.codePointAt(i)).append(';');
                i += Character.charCount(text.codePointAt(i)) - 1;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
