// Part of the plain stand-in for the mapping runtime (see README): the key of a datum: a block's xpath with the
// indices of its enclosing loops, root first.
package com.contivo.mixedruntime.common;

import java.util.Arrays;
import java.util.Objects;

public class CacheKey {

    private final String xpath;
    private final int[] indices;

    public CacheKey(String xpath, int[] indices) {
        this.xpath = xpath;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return xpath.equals(key.xpath) && Arrays.equals(indices, key.indices);
    }

    @Override
    public int hashCode() {
        return 31 * xpath.hashCode() + Arrays.hashCode(indices);
    }

    @Override
    public String toString() {
        return indices.length == 0 ? xpath : xpath + Arrays.toString(indices);
    }

    /** A key with the logical record its message is about. */
    public static class MessageKey extends CacheKey {

        private final String logicalRecord;

        public MessageKey(CacheKey key, String logicalRecord) {
            super(key.xpath, key.indices);
            this.logicalRecord = logicalRecord;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other) && Objects.equals(logicalRecord, ((MessageKey) other).logicalRecord);
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + Objects.hashCode(logicalRecord);
        }
    }
}
