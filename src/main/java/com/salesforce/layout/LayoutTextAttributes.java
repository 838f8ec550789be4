/*
 * Immutable style for one run of text: a size, an alignment, four flags (bold, italic,
 * strikethrough, underline), a color, a list of attachment strings and an action. It is read only
 * through getters. LayoutResources.getTypeface takes a whole instance, and LayoutTextSpan pairs
 * one with its text.
 */
package com.salesforce.layout;

import java.util.ArrayList;

public final class LayoutTextAttributes {

    /*package*/ final LayoutTextSize mSize;

    /*package*/ final LayoutTextAlignment mAlign;

    /*package*/ final boolean mBold;

    /*package*/ final boolean mItalic;

    /*package*/ final boolean mStrikethrough;

    /*package*/ final boolean mUnderline;

    /*package*/ final LayoutColor mColor;

    /*package*/ final ArrayList<String> mAttachments;

    /*package*/ final LayoutAction mAction;

    /**
     * The four booleans are positional and must come as bold, italic, strikethrough, underline.
     * Swapping two of them still compiles but silently swaps the styles, so passing (true, false,
     * ...) as (italic, bold) would render italic text as bold.
     */
    public LayoutTextAttributes(
            /*package*/ final LayoutTextSize size,
            /*package*/ final LayoutTextAlignment align,
            /*package*/ final boolean bold,
            /*package*/ final boolean italic,
            /*package*/ final boolean strikethrough,
            /*package*/ final boolean underline,
            /*package*/ final LayoutColor color,
            /*package*/ final ArrayList<String> attachments,
            /*package*/ final LayoutAction action
    ) {
        mSize = size;
        mAlign = align;
        mBold = bold;
        mItalic = italic;
        mStrikethrough = strikethrough;
        mUnderline = underline;
        mColor = color;
        // The attachments list is kept by reference, and getAttachments returns that same list, so
        // later changes to it can be seen through this object.
        mAttachments = attachments;
        mAction = action;
    }

    public LayoutAction getAction() {
        return mAction;
    }

    public LayoutTextAlignment getAlign() {
        return mAlign;
    }

    public ArrayList<String> getAttachments() {
        return mAttachments;
    }

    public boolean getBold() {
        return mBold;
    }

    public LayoutColor getColor() {
        return mColor;
    }

    public boolean getItalic() {
        return mItalic;
    }

    public LayoutTextSize getSize() {
        return mSize;
    }

    public boolean getStrikethrough() {
        return mStrikethrough;
    }

    public boolean getUnderline() {
        return mUnderline;
    }

    @Override
    public String toString() {
        return "LayoutTextAttributes{"
                + "mSize=" + mSize
                + ",mAlign=" + mAlign
                + ",mBold=" + mBold
                + ",mItalic=" + mItalic
                + ",mStrikethrough=" + mStrikethrough
                + ",mUnderline=" + mUnderline
                + ",mColor=" + mColor
                + ",mAttachments=" + mAttachments
                + ",mAction=" + mAction
                + "}";
    }
}
