/*
 * Callback contract for loading and searching streams. Each operation has one success method and
 * one error method, and each callback carries its request's status code or search text.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public abstract class FeedStreamsDelegate {

    // Stream Loading
    public abstract void loadedStreams(ArrayList<StreamViewmodel> streams, int statusCode);
    public abstract void handleErrorForStreamLoading(Error error, int statusCode);

    // Stream Search
    public abstract void searchStreams(ArrayList<StreamViewmodel> streams, String searchText);
    public abstract void handleErrorForStreamSearching(Error error, String searchText);

}
