// Part of the plain stand-in for the mapping runtime (see README): an Output whose members other than value do nothing.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

public abstract class OutputValue extends Output {

    @Override
    public abstract void value(NodeData node, Object value);

    @Override
    public void start(NodeData group) {
    }

    @Override
    public void end() {
    }

    @Override
    public void close() {
    }
}
