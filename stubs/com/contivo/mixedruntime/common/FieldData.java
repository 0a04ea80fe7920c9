// Part of the plain stand-in for the mapping runtime (see README): a field the writer is given a value for.
package com.contivo.mixedruntime.common;

public class FieldData extends NodeData {

    public enum FieldType {
        element
    }

    public FieldData(String name, String namespace, int kind, int type, boolean nillable, FieldType fieldType,
            Object attributes) {
        super(name);
    }
}
