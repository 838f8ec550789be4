/*
 * Immutable description of one section of a record view: its column count, column order, heading,
 * whether it can collapse, and the FeedRecordViewField entries it lays out.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public final class FeedRecordViewSection {
    final int mColumnCount;
    final FeedRecordColumnOrder mColumnOrder;
    final String mHeading;
    final boolean mIsCollapsible;
    /**
     * The constructor stores the caller's list and getFields returns that same list, so additions
     * or removals through either reference change this section's fields even though the field is
     * final.
     */
    final ArrayList<FeedRecordViewField> mFields;

    public FeedRecordViewSection(int columnCount, FeedRecordColumnOrder columnOrder, String heading, boolean isCollapsible, ArrayList<FeedRecordViewField> fields) {
        mColumnCount = columnCount;
        mColumnOrder = columnOrder;
        mHeading = heading;
        mIsCollapsible = isCollapsible;
        mFields = fields;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public FeedRecordColumnOrder getColumnOrder() {
        return mColumnOrder;
    }

    public ArrayList<FeedRecordViewField> getFields() {
        return mFields;
    }

    public String getHeading() {
        return mHeading;
    }

    public boolean getIsCollapsible() {
        return mIsCollapsible;
    }

    @Override
    public String toString() {
        // mFields is printed through ArrayList.toString, which calls FeedRecordViewField.toString
        // for each entry.
        return "FeedRecordViewSection{" +
                "mColumnCount=" + mColumnCount + "," +
                "mColumnOrder=" + mColumnOrder + "," +
                "mHeading=" + mHeading + "," +
                "mIsCollapsible=" + mIsCollapsible + "," +
                "mFields=" + mFields +
                "}";
    }
}
