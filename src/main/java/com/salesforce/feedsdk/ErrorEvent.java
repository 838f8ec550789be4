package com.salesforce.feedsdk;

import java.util.HashMap;

/**
 * Immutable record of one error the feed reports. The attributes map is stored and returned by
 * reference.
 */
public final class ErrorEvent {

    /*package*/ final String mName;

    /*package*/ final Long mStartTime;

    /*package*/ final Long mEndTime;

    /*package*/ final java.util.HashMap<String, String> mAttributes;

    public ErrorEvent(
            String name,
            Long startTime,
            Long endTime,
            java.util.HashMap<String, String> attributes) {
        this.mName = name;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mAttributes = attributes;
    }

    public HashMap<String, String> getAttributes() {
        return mAttributes;
    }

    public Long getEndTime() {
        return mEndTime;
    }

    public String getName() {
        return mName;
    }

    public Long getStartTime() {
        return mStartTime;
    }
}
