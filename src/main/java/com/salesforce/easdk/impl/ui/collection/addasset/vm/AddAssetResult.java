/*
 * Immutable add-asset state holding a success count and a no-op count; equality, hashing and text
 * are all built from those two ints.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.vm;

import app.encoding2.ToStringHelper;

public final class AddAssetResult extends CollectionAddAssetVM.AddState {
    public final int noOpsCount;

    public final int successCount;

    /**
     * The first argument is the success count and the second the no-op count, the same order
     * toString prints them in.
     */
    public AddAssetResult(int i, int i2) {
        super();
        this.successCount = i;
        this.noOpsCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAssetResult)) {
            return false;
        }
        AddAssetResult addAssetResult = (AddAssetResult) obj;
        if (this.successCount != addAssetResult.successCount) {
            return false;
        }
        return this.noOpsCount == addAssetResult.noOpsCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is 31 * successCount + noOpsCount; for 2
        // successes and 3 no-ops that gives 65.
        return Integer.hashCode(this.noOpsCount) + ((Integer.hashCode(this.successCount) * 31) + 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendTail(this.noOpsCount, ")", new StringBuilder("Success(successCount=").append(this.successCount).append(", noOpsCount="));
    }
}
