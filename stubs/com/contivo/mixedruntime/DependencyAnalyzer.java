// Part of the plain stand-in for the mapping runtime (see README): what a target block waits on.
package com.contivo.mixedruntime;

import com.contivo.mixedruntime.model.Block;

public class DependencyAnalyzer {

    public enum DependencyType {
        SOURCE, SOURCE_LOOP, LOOPING_ASSOCIATION, SAME_ITERATION, COMPLETED_LOOP_PREVIOUS_ITERATION
    }

    public static class Dependency {

        private final DependencyType type;
        private final int inputIndex;

        /** On a source block of input inputIndex. */
        public Dependency(Block block, DependencyType type, int inputIndex) {
            this.type = type;
            this.inputIndex = inputIndex;
        }

        /** On a source block of input inputIndex, read within the target loop given. */
        public Dependency(Block block, DependencyType type, Block loop, int inputIndex) {
            this(block, type, inputIndex);
        }

        /** On another target block. */
        public Dependency(Block block, DependencyType type) {
            this(block, type, -1);
        }

        public Dependency(Block block, DependencyType type, Block loop) {
            this(block, type, -1);
        }

        public Dependency(Block block, DependencyType type, Block scope, Block loop) {
            this(block, type, -1);
        }

        public DependencyType getType() {
            return type;
        }

        /** The input whose source block this is, or -1 for a dependency on a target block. */
        public int getInputIndex() {
            return inputIndex;
        }
    }
}
