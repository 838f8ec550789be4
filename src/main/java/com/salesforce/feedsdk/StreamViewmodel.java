/*
 * Holds one stream's creation date, name, identifier and description as final fields set once in
 * the constructor, with getters and a toString for debugging.
 */
package com.salesforce.feedsdk;

import app.encoding2.ToStringHelper;

public final class StreamViewmodel {
    /**
     * Kept as a raw long; the constructor stores whatever value it is given, without checking or
     * converting it.
     */
    final long mCreatedDate;
    final String mName;
    final String mIdentifier;
    final String mStreamDescription;

    public StreamViewmodel(
            long createdDate, 
            String name, 
            String identifier,
            String streamDescription) {
        this.mCreatedDate = createdDate;
        this.mName = name;
        this.mIdentifier = identifier;
        this.mStreamDescription = streamDescription;
    }

    /**
     * A {@link java.lang.String} representing unique identifier of the stream.
     */
    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * The date when the viewable user stream was created.
     */
    public long getCreatedDate() {
        return mCreatedDate;
    }

    /**
     * The name of the stream
     */
    public String getName() {
        return mName;
    }

    /**
     * The description of the stream.
     */
    public String getStreamDescription() {
        return mStreamDescription;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StreamViewmodel{mCreatedDate=");
        builder.append(mCreatedDate);
        builder.append(",mName=");
        builder.append(mName);
        builder.append(",mIdentifier=");
        builder.append(mIdentifier);
        builder.append(",mStreamDescription=");
        // The description and the closing brace are handed to ToStringHelper.appendAndClose
        // instead of being appended here, and its return value is the result.
        return ToStringHelper.appendAndClose(builder, mStreamDescription, "}");
    }
}
