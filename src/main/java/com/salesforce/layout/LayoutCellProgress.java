/*
 * Holds a progress indicator's state as a float value and a boolean flag, both fixed at
 * construction, with getters and a toString that prints them in that order.
 */
package com.salesforce.layout;

/**
 * a progress gives the feedback a task is being processed
 */
public
final class LayoutCellProgress {
    /**
     * Any float is stored as given; no range such as 0 to 1 is enforced here.
     */
    final float mValue;
    final boolean mContinous;

    public LayoutCellProgress(final float value, final boolean continous) {
        this.mValue = value;
        this.mContinous = continous;
    }

    public boolean getContinous() {
        return this.mContinous;
    }

    public float getValue() {
        return this.mValue;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellProgress{");
        sb.append("mValue=");
        sb.append(this.mValue);
        sb.append(",");
        sb.append("mContinous=");
        sb.append(this.mContinous);
        sb.append("}");
        return sb.toString();
    }
}
