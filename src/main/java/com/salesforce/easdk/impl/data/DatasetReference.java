/*
 * Jackson-bound reference that points to a dataset by id, name and URL.
 */
package com.salesforce.easdk.impl.data;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DatasetReference {

    @JsonProperty("id")
    private String mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("url")
    private String mUrl;

    @NonNull
    public String getId() {
        // A missing id becomes an empty string, so the result is never null.
        return (mId != null) ? mId : "";
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setId(String id) {
        mId = id;
    }
}
