// Part of the plain stand-in for the mapping runtime (see README): what a source block reads of its input's parser.
package com.contivo.mixedruntime.common;

public interface InputParser {

    /** The name of the node that is closing. */
    String getCurrNodeName();

    /** The value of the field that is closing. */
    String getCurrValue();
}
