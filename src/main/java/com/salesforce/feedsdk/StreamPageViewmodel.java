/*
 * Holds one page of streams: a total, the URL of this page and of the next, and the list of
 * StreamViewmodel entries, with getters and a debug string. The fields are final, but the list
 * they point to is shared, not copied.
 */
package com.salesforce.feedsdk;

import util.StringUtils;

import java.util.ArrayList;

public final class StreamPageViewmodel {
    
    final int mTotal;
    final String mCurrentPageUrl;
    final String mNextPageUrl;
    final ArrayList<StreamViewmodel> mStreams;

    public StreamPageViewmodel(
            int total, 
            String currentPageUrl, 
            String nextPageUrl, 
            ArrayList<StreamViewmodel> streams) {
        this.mTotal = total;
        this.mCurrentPageUrl = currentPageUrl;
        this.mNextPageUrl = nextPageUrl;
        // The list is stored by reference, so any later change the caller makes to it shows up
        // through getStreams.
        this.mStreams = streams;
    }

    public String getCurrentPageUrl() {
        return mCurrentPageUrl;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public ArrayList<StreamViewmodel> getStreams() {
        return mStreams;
    }

    public int getTotal() {
        return mTotal;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StreamPageViewmodel{mTotal=");
        builder.append(mTotal);
        builder.append(",mCurrentPageUrl=");
        builder.append(mCurrentPageUrl);
        builder.append(",mNextPageUrl=");
        builder.append(mNextPageUrl);
        builder.append(",mStreams=");
        return StringUtils.appendWithSuffix("}", builder, mStreams);
    }
}
