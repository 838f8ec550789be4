/*
 * Holds one node of a rendered layout tree: identifiers, a cell type, a frame given as x, y, width
 * and height, appearance and tap settings, one optional payload per content kind, and the list of
 * child nodes that makes the structure recursive. Every field is final and set only by the single
 * constructor, and each getter returns its field as stored. An instance therefore never changes
 * after construction except through the lists it shares with its caller. toString walks the same
 * data and, through the children list, the whole subtree.
 */
package com.salesforce.layout;

import java.util.ArrayList;

/**
 * a cell implements a view tree node
 */
public
final class LayoutCellModel {
    /**
     * The fields use the constructor parameter names with an m prefix and are package-private, so
     * code in this package can read them without going through the getters.
     */
    final String mComponentIdentifier;
    /**
     * Stored by reference: the constructor keeps the list it was given and getDataIdentifiers
     * hands out that same list, so edits made on either side show up in this model.
     */
    final ArrayList<String> mDataIdentifiers;
    final String mUniqueKey;
    final String mIdentifier;
    final String mReuseIdentifier;
    final LayoutCellType mType;
    /**
     * The frame is four plain floats with no range applied; any value, including a negative width
     * or NaN, is stored and read back unchanged by getX, getY, getWidth and getHeight.
     */
    final float mX;
    final float mY;
    final float mWidth;
    final float mHeight;
    final LayoutCellStyle mStyle;
    final LayoutAction mTapAction;
    final LayoutAction mDoubleTapAction;
    final boolean mSelected;
    final LayoutMargin mMargin;
    final LayoutCellLabel mLabel;
    final LayoutCellText mText;
    final LayoutCellImage mImage;
    final LayoutCellProgress mProgress;
    final LayoutCellButton mButton;
    final LayoutCellAccessibility mAccessibility;
    final boolean mShouldAnimate;
    /**
     * Child cells of this node, kept as the very list passed in; null is accepted here and
     * toString then prints null in its place.
     */
    final ArrayList<LayoutCellModel> mChildren;

    /**
     * Arguments are positional and many share a type: four floats, four Strings, two actions and
     * two booleans. Swapping two of the same type still compiles and only shows up as wrong layout
     * or behaviour. Every reference argument may be null, and the label, text, image, progress and
     * button payloads are stored whatever mType says.
     */
    public LayoutCellModel(final String componentIdentifier, final ArrayList<String> dataIdentifiers, final String uniqueKey, final String identifier, final String reuseIdentifier, final LayoutCellType type, final float x, final float y, final float width, final float height, final LayoutCellStyle style, final LayoutAction tapAction, final LayoutAction doubleTapAction, final boolean selected, final LayoutMargin margin, final LayoutCellLabel label, final LayoutCellText text, final LayoutCellImage image, final LayoutCellProgress progress, final LayoutCellButton button, final LayoutCellAccessibility accessibility, final boolean shouldAnimate, final ArrayList<LayoutCellModel> children) {
        this.mComponentIdentifier = componentIdentifier;
        this.mDataIdentifiers = dataIdentifiers;
        this.mUniqueKey = uniqueKey;
        this.mIdentifier = identifier;
        this.mReuseIdentifier = reuseIdentifier;
        this.mType = type;
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
        this.mStyle = style;
        this.mTapAction = tapAction;
        this.mDoubleTapAction = doubleTapAction;
        this.mSelected = selected;
        this.mMargin = margin;
        this.mLabel = label;
        this.mText = text;
        this.mImage = image;
        this.mProgress = progress;
        this.mButton = button;
        this.mAccessibility = accessibility;
        this.mShouldAnimate = shouldAnimate;
        this.mChildren = children;
    }

    public LayoutCellAccessibility getAccessibility() {
        return this.mAccessibility;
    }

    public LayoutCellButton getButton() {
        return this.mButton;
    }

    public ArrayList<LayoutCellModel> getChildren() {
        return this.mChildren;
    }

    public String getComponentIdentifier() {
        return this.mComponentIdentifier;
    }

    public ArrayList<String> getDataIdentifiers() {
        return this.mDataIdentifiers;
    }

    public LayoutAction getDoubleTapAction() {
        return this.mDoubleTapAction;
    }

    public float getHeight() {
        return this.mHeight;
    }

    public String getIdentifier() {
        return this.mIdentifier;
    }

    public LayoutCellImage getImage() {
        return this.mImage;
    }

    public LayoutCellLabel getLabel() {
        return this.mLabel;
    }

    public LayoutMargin getMargin() {
        return this.mMargin;
    }

    public LayoutCellProgress getProgress() {
        return this.mProgress;
    }

    public String getReuseIdentifier() {
        return this.mReuseIdentifier;
    }

    public boolean getSelected() {
        return this.mSelected;
    }

    public boolean getShouldAnimate() {
        return this.mShouldAnimate;
    }

    public LayoutCellStyle getStyle() {
        return this.mStyle;
    }

    public LayoutAction getTapAction() {
        return this.mTapAction;
    }

    public LayoutCellText getText() {
        return this.mText;
    }

    public LayoutCellType getType() {
        return this.mType;
    }

    public String getUniqueKey() {
        return this.mUniqueKey;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    /**
     * Builds a single-line dump in field declaration order. Each nested object contributes its own
     * toString and nulls appear as the text null. The children list prints each child through this
     * same method, so a deep tree yields one long string covering the whole subtree.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellModel{");
        sb.append("mComponentIdentifier=");
        sb.append(this.mComponentIdentifier);
        sb.append(",");
        sb.append("mDataIdentifiers=");
        sb.append(this.mDataIdentifiers);
        sb.append(",");
        sb.append("mUniqueKey=");
        sb.append(this.mUniqueKey);
        sb.append(",");
        sb.append("mIdentifier=");
        sb.append(this.mIdentifier);
        sb.append(",");
        sb.append("mReuseIdentifier=");
        sb.append(this.mReuseIdentifier);
        sb.append(",");
        sb.append("mType=");
        sb.append(this.mType);
        sb.append(",");
        sb.append("mX=");
        sb.append(this.mX);
        sb.append(",");
        sb.append("mY=");
        sb.append(this.mY);
        sb.append(",");
        sb.append("mWidth=");
        sb.append(this.mWidth);
        sb.append(",");
        sb.append("mHeight=");
        sb.append(this.mHeight);
        sb.append(",");
        sb.append("mStyle=");
        sb.append(this.mStyle);
        sb.append(",");
        sb.append("mTapAction=");
        sb.append(this.mTapAction);
        sb.append(",");
        sb.append("mDoubleTapAction=");
        sb.append(this.mDoubleTapAction);
        sb.append(",");
        sb.append("mSelected=");
        sb.append(this.mSelected);
        sb.append(",");
        sb.append("mMargin=");
        sb.append(this.mMargin);
        sb.append(",");
        sb.append("mLabel=");
        sb.append(this.mLabel);
        sb.append(",");
        sb.append("mText=");
        sb.append(this.mText);
        sb.append(",");
        sb.append("mImage=");
        sb.append(this.mImage);
        sb.append(",");
        sb.append("mProgress=");
        sb.append(this.mProgress);
        sb.append(",");
        sb.append("mButton=");
        sb.append(this.mButton);
        sb.append(",");
        sb.append("mAccessibility=");
        sb.append(this.mAccessibility);
        sb.append(",");
        sb.append("mShouldAnimate=");
        sb.append(this.mShouldAnimate);
        sb.append(",");
        sb.append("mChildren=");
        sb.append(this.mChildren);
        sb.append("}");
        return sb.toString();
    }
}
