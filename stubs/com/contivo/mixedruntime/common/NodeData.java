// Part of the plain stand-in for the mapping runtime (see README): what the writer is told of a node.
package com.contivo.mixedruntime.common;

public abstract class NodeData {

    private final String name;

    protected NodeData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
