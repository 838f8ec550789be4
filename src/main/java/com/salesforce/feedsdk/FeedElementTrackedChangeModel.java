/*
 * Wraps the list of tracked changes for a feed element. The constructor stores the caller's
 * ArrayList itself, so getChanges returns that same list and any later edits to it show here.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public final class FeedElementTrackedChangeModel {
    public ArrayList<FeedTrackedChangeModel> getChanges() {
        return this.mChanges;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedElementTrackedChangeModel{mChanges=");
        sb.append(this.mChanges);
        sb.append("}");
        return sb.toString();
    }

    final ArrayList<FeedTrackedChangeModel> mChanges;

    public FeedElementTrackedChangeModel(ArrayList<FeedTrackedChangeModel> changes) {
        this.mChanges = changes;
    }
}
