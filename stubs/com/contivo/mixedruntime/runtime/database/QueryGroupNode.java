// Part of the plain stand-in for the mapping runtime (see README): the map only names its attribute fields.
package com.contivo.mixedruntime.runtime.database;

public class QueryGroupNode {

    public static class AttrField {
    }
}
