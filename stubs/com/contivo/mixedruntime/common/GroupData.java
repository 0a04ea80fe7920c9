// Part of the plain stand-in for the mapping runtime (see README): a group the writer starts.
package com.contivo.mixedruntime.common;

public class GroupData extends NodeData {

    public GroupData(String name, String namespace, boolean nillable, Object attributes) {
        super(name);
    }
}
