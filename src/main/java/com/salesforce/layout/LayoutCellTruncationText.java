/*
 * Pairs two text spans, one for end-of-line truncation and one for new-line truncation; both are
 * fixed at construction and printed in that order by toString.
 */
package com.salesforce.layout;

public
final class LayoutCellTruncationText {
    final LayoutTextSpan mEndlineTruncation;
    final LayoutTextSpan mNewlineTruncation;

    /**
     * Both arguments are stored as given, so either may be null.
     */
    public LayoutCellTruncationText(final LayoutTextSpan endlineTruncation, final LayoutTextSpan newlineTruncation) {
        this.mEndlineTruncation = endlineTruncation;
        this.mNewlineTruncation = newlineTruncation;
    }

    public LayoutTextSpan getEndlineTruncation() {
        return this.mEndlineTruncation;
    }

    public LayoutTextSpan getNewlineTruncation() {
        return this.mNewlineTruncation;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellTruncationText{");
        sb.append("mEndlineTruncation=");
        sb.append(this.mEndlineTruncation);
        sb.append(",");
        sb.append("mNewlineTruncation=");
        sb.append(this.mNewlineTruncation);
        sb.append("}");
        return sb.toString();
    }
}
