// Part of the plain stand-in for the mapping runtime (see README): a node of the tree a flat file parses into.
package com.contivo.mixedruntime.runtime.ffd;

import java.util.ArrayList;
import java.util.List;

public class Tree {

    private final String name;
    private final Tree parent;
    private final List<Tree> children = new ArrayList<Tree>();
    private String value;

    /** A new last child of parent, or a root when parent is null. */
    public Tree(String name, Tree parent) {
        this.name = name;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** The node's name. */
    public String getNode() {
        return name;
    }

    public Tree getParent() {
        return parent;
    }

    public int getChildrenCount() {
        return children.size();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The node's path from the root, names joined by '|'. */
    public String getPath() {
        return parent == null ? name : parent.getPath() + "|" + name;
    }

    /** How many earlier siblings have the node's name. */
    public int getSiblingIndex() {
        int index = 0;
        for (Tree sibling : parent == null ? List.<Tree>of() : parent.children) {
            if (sibling == this) {
                break;
            }
            if (sibling.name.equals(name)) {
                index++;
            }
        }
        return index;
    }

    /** Takes the node out of its parent. */
    public void remove() {
        if (parent != null) {
            parent.children.remove(this);
        }
    }
}
