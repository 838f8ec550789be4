/*
 * Immutable selection state recording a success count and a no-op count, with equals, hashCode and
 * toString derived only from those two ints.
 */
package com.salesforce.easdk.impl.ui.collection.selection.vm;

import app.encoding2.ToStringHelper;

public final class SelectResult extends SelectCollectionVM.State {
    public final int noOpsCount;

    public final int successCount;

    /**
     * Argument order is success count first, then no-op count.
     */
    public SelectResult(int i, int i2) {
        super();
        this.successCount = i;
        this.noOpsCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectResult)) {
            return false;
        }
        SelectResult selectResult = (SelectResult) obj;
        if (this.successCount != selectResult.successCount) {
            return false;
        }
        return this.noOpsCount == selectResult.noOpsCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the result is 31 * successCount + noOpsCount,
        // e.g. 31 * 4 + 1 = 125 for four successes and one no-op.
        return Integer.hashCode(this.noOpsCount) + ((Integer.hashCode(this.successCount) * 31) + 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendTail(this.noOpsCount, ")", new StringBuilder("Success(successCount=").append(this.successCount).append(", noOpsCount="));
    }
}
