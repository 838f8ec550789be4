/*
 * Wraps the root LayoutCellModel of a tree; the root's children list carries the rest, and
 * toString prints the entire tree through the root's own toString.
 */
package com.salesforce.layout;

/**
 * the tree that represents a rendered component hierarchy
 */
public
final class LayoutComponentModel {
    final LayoutCellModel mRootCell;

    public LayoutComponentModel(final LayoutCellModel rootCell) {
        this.mRootCell = rootCell;
    }

    public LayoutCellModel getRootCell() {
        return this.mRootCell;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutComponentModel{");
        sb.append("mRootCell=");
        sb.append(this.mRootCell);
        sb.append("}");
        return sb.toString();
    }
}
