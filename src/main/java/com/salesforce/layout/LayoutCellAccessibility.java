/*
 * Holds accessibility metadata for one cell. The constructor stores ten values in final fields,
 * and each getter returns its field unchanged. toString lists every field for logging. The flags
 * are boxed Booleans, so any of them may be null, and unboxing a null one into a primitive boolean
 * throws NullPointerException. Callers should check before reading them as primitives.
 */
package com.salesforce.layout;

/**
 * Accessibility metadata for a particular cell.
 */
public final class LayoutCellAccessibility {
    /**
     * Identifier used to find the element from accessibility tooling.
     */
    final String mAccessibilityIdentifier;
    /**
     * Spoken label for the cell.
     */
    final String mAccessibilityLabel;
    final String mAcccesibilityValue;
    /**
     * Boxed flag that keeps null distinct from false.
     */
    final Boolean mIsAccessibilityElement;
    /**
     * Boxed flag for whether child elements are hidden from assistive technology.
     */
    final Boolean mAccessibilityElementsHidden;
    /**
     * Boxed flag for whether children are read as one group.
     */
    final Boolean mShouldGroupAccessibilityChildren;
    /**
     * Trait value from LayoutCellAccessibilityTrait, which may be null like any other field
     * because nothing is checked on construction.
     */
    final LayoutCellAccessibilityTrait mAccessibilityTrait;
    /**
     * Two separate hide flags, one per screen reader named in the field, let a cell be hidden from
     * one without the other.
     */
    final Boolean mHideElementFromVoiceover;
    final Boolean mHideElementFromTalkback;
    /**
     * Content description text for the cell.
     */
    final String mContentDescription;

    /** Base constructor. **/
    public LayoutCellAccessibility (String accessibilityIdentifier, String accessibilityLabel, String acccesibilityValue, Boolean isAccessibilityElement, Boolean accessibilityElementsHidden, Boolean shouldGroupAccessibilityChildren, LayoutCellAccessibilityTrait accessibilityTrait, Boolean hideElementFromVoiceover, Boolean hideElementFromTalkback, String contentDescription) {
        // No argument is validated; each value, including null, is stored as given.
        super();
        mAccessibilityIdentifier = accessibilityIdentifier;
        mAccessibilityLabel = accessibilityLabel;
        mAcccesibilityValue = acccesibilityValue;
        mIsAccessibilityElement = isAccessibilityElement;
        mAccessibilityElementsHidden = accessibilityElementsHidden;
        mShouldGroupAccessibilityChildren = shouldGroupAccessibilityChildren;
        mAccessibilityTrait = accessibilityTrait;
        mHideElementFromVoiceover = hideElementFromVoiceover;
        mHideElementFromTalkback = hideElementFromTalkback;
        mContentDescription = contentDescription;
    }

    public String getAcccesibilityValue() {
        return mAcccesibilityValue;
    }

    public Boolean getAccessibilityElementsHidden() {
        return mAccessibilityElementsHidden;
    }

    public String getAccessibilityIdentifier() {
        return mAccessibilityIdentifier;
    }

    public String getAccessibilityLabel() {
        return mAccessibilityLabel;
    }

    public LayoutCellAccessibilityTrait getAccessibilityTrait() {
        return mAccessibilityTrait;
    }

    public String getContentDescription() {
        return mContentDescription;
    }

    public Boolean getHideElementFromTalkback() {
        return mHideElementFromTalkback;
    }

    public Boolean getHideElementFromVoiceover() {
        return mHideElementFromVoiceover;
    }

    public Boolean getIsAccessibilityElement() {
        return mIsAccessibilityElement;
    }

    public Boolean getShouldGroupAccessibilityChildren() {
        return mShouldGroupAccessibilityChildren;
    }

    /**
     * Every field is appended even when null, and StringBuilder prints null as the text null, for
     * example {mAccessibilityIdentifier=null,...}.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellAccessibility{");
        sb.append("mAccessibilityIdentifier=").append(mAccessibilityIdentifier);
        sb.append(",mAccessibilityLabel=").append(mAccessibilityLabel);
        sb.append(",mAcccesibilityValue=").append(mAcccesibilityValue);
        sb.append(",mIsAccessibilityElement=").append(mIsAccessibilityElement);
        sb.append(",mAccessibilityElementsHidden=").append(mAccessibilityElementsHidden);
        sb.append(",mShouldGroupAccessibilityChildren=").append(mShouldGroupAccessibilityChildren);
        sb.append(",mAccessibilityTrait=").append(mAccessibilityTrait);
        sb.append(",mHideElementFromVoiceover=").append(mHideElementFromVoiceover);
        sb.append(",mHideElementFromTalkback=").append(mHideElementFromTalkback);
        sb.append(",mContentDescription=").append(mContentDescription);
        sb.append("}");
        return sb.toString();
    }
}
