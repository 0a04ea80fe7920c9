// Part of the plain stand-in for the mapping runtime (see README): ties a target loop to the source loops that
// drive it.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.List;

public class LoopingControl {

    public enum Status {
        /** Not known yet: an input the loop reads is still parsing. */
        INCOMPLETE,
        HASNEXT,
        /** No further iteration. */
        COMPLETE
    }

    private final List<LoopingAssociation> associations;

    public LoopingControl(Block block, List<LoopingAssociation> associations, int minOccurs, int order) {
        this.associations = associations;
    }

    public List<LoopingAssociation> getAssociations() {
        return associations;
    }

    public static class LoopingAssociation {

        private final Block sourceBlock;
        private final int inputIndex;

        public LoopingAssociation(Block sourceBlock, List<String> conditions, int inputIndex) {
            this.sourceBlock = sourceBlock;
            this.inputIndex = inputIndex;
        }

        public Block getSourceBlock() {
            return sourceBlock;
        }

        public int getInputIndex() {
            return inputIndex;
        }
    }
}
