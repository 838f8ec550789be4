/*
 * Holds the shared, immutable input for cell text: the ordered span list, a maximum line count,
 * optional truncation spans and a flag that selects HTML parsing. LayoutCellText extends it and
 * reads the spans and the HTML flag to build its display text.
 */
package com.salesforce.layout;

import java.util.ArrayList;

public
class LayoutCellTextBase {

    final ArrayList<LayoutTextSpan> mTextSpans;
    final int mMaxNumberOfLines;
    final LayoutCellTruncationText mTruncationTextSpans;
    final boolean mIsHTML;

    /**
     * The span list is stored by reference, not copied, and truncationTextSpans may be null, which
     * is what the shorter LayoutCellText constructor passes.
     */
    public LayoutCellTextBase(final ArrayList<LayoutTextSpan> textSpans, final int maxNumberOfLines, final LayoutCellTruncationText truncationTextSpans, final boolean isHTML) {
        this.mTextSpans = textSpans;
        this.mMaxNumberOfLines = maxNumberOfLines;
        this.mTruncationTextSpans = truncationTextSpans;
        this.mIsHTML = isHTML;
    }

    public boolean getIsHTML() {
        return this.mIsHTML;
    }

    public int getMaxNumberOfLines() {
        return this.mMaxNumberOfLines;
    }

    public ArrayList<LayoutTextSpan> getTextSpans() {
        return this.mTextSpans;
    }

    public LayoutCellTruncationText getTruncationTextSpans() {
        return this.mTruncationTextSpans;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellTextBase{");
        sb.append("mTextSpans=");
        sb.append(this.mTextSpans);
        sb.append(",");
        sb.append("mMaxNumberOfLines=");
        sb.append(this.mMaxNumberOfLines);
        sb.append(",");
        sb.append("mTruncationTextSpans=");
        sb.append(this.mTruncationTextSpans);
        sb.append(",");
        sb.append("mIsHTML=");
        sb.append(this.mIsHTML);
        sb.append("}");
        return sb.toString();
    }
}
