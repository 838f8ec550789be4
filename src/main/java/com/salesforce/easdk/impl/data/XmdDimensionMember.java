/*
 * Maps one raw dimension value to its display label and color, bound by Jackson; Xmd matches
 * getMember against a value with case-sensitive equals.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class XmdDimensionMember {

    @JsonProperty("color")
    private String mColor;

    @JsonProperty("label")
    private String mLabel;

    @JsonProperty("member")
    private String mMember;

    public String getColor() {
        return mColor;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getMember() {
        return mMember;
    }
}
