// Part of the plain stand-in for the mapping runtime (see README): what a generated flat-file parser talks to.
package com.contivo.mixedruntime.runtime.ffd;

import com.contivo.mixedruntime.common.Context;

import java.util.Arrays;
import java.util.List;

public class FFD {

    /** Receives the tree of a flat file as the parser builds it. */
    public interface FAXCallback {

        Tree getRoot();

        Tree getCurTree();

        String getCurrNodeName();

        /** The xpath of the current node. */
        String getCurXPath();

        /** Opens a child of the current node and makes it current. */
        void toChild(String name, boolean field);

        /** Closes the current node and makes its parent current. */
        void toParent();

        /** Drops the current node and makes its parent current. */
        void removeToParent();

        void setFieldValue(String value);

        void setFieldPrefilteredValue(String value);

        void setPosition(FfdUtils.ParserPosition position);

        void logError(FfdUtils.ParserError error);

        void setContext(Context context);
    }

    /** How a field's text is written, as the grammar declares it. */
    public static class Syntax {

        private final List<Object> settings;

        public Syntax(Object... settings) {
            this.settings = Arrays.asList(settings);
        }
    }
}
