// Part of the plain stand-in for the mapping runtime (see README): keeps the value a source block gives.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

public class ValueOutput extends OutputValue {

    public Object value;

    @Override
    public void value(NodeData node, Object value) {
        this.value = value;
    }
}
