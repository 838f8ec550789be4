/*
 * Wraps a feed streams controller built from the feed manager's user context, forwards paging,
 * search, refresh, page size, configure and release calls to it, and turns its delegate callbacks
 * into StreamsCallback calls. The callback is held only through a weak reference, so results
 * arrive only while the caller keeps its own strong reference to it. Once the callback has been
 * collected, each result or error is dropped without notice.
 */
package com.salesforce.feedsdk.ui.datasource;

import com.salesforce.feedsdk.AbstractFeedStreamsController;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedStreamsDelegate;
import com.salesforce.feedsdk.StreamViewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StreamsController {
    /**
     * Created and configured in the constructor, so every forwarding method may assume it is set.
     */
    AbstractFeedStreamsController streamsController;

    public void loadPageOfStreams(int page) {
        this.streamsController.loadPageOfStreams(page);
    }

    public void search(String input) {
        this.streamsController.search(input);
    }

    public void refresh() {
        this.streamsController.refresh();
    }

    public void setPageSize(int pageSize) {
        this.streamsController.setPageSize(pageSize);
    }

    public void configure() {
        this.streamsController.configure();
    }

    public void releasePlatform() {
        this.streamsController.releasePlatform();
    }

    /**
     * The callback is wrapped in a StreamsDelegate that holds it weakly; if nothing else holds the
     * callback, results stop arriving.
     */
    public StreamsController(FeedManager manager, StreamsCallback callback) {
        this(manager, new StreamsDelegate(callback));
    }

    public StreamsController(FeedManager manager, FeedStreamsDelegate delegate) {
        this.streamsController = AbstractFeedStreamsController.createFeedStreamsControllerWithContext(manager.getUserContext(), delegate);
        // configure already runs here, so pages can be loaded right after construction; calling
        // the public configure later sends a second call.
        this.streamsController.configure();
    }

    public static final class StreamsDelegate extends FeedStreamsDelegate {
        /**
         * Weak so this delegate does not keep the callback, or an owner it refers to, from being
         * collected.
         */
        final WeakReference<StreamsCallback> callback;

        public StreamsDelegate(StreamsCallback streamsCallback) {
            this.callback = new WeakReference<>(streamsCallback);
        }

        @Override
        public void searchStreams(ArrayList<StreamViewmodel> streams, String query) {
            // Each override reads the reference once into a local so the null check and the call
            // use the same object; a collected callback means the result is skipped.
            StreamsCallback streamsCallback = this.callback.get();
            if (streamsCallback != null) {
                streamsCallback.onStreamsSearched(streams, query);
            }
        }

        @Override
        public void handleErrorForStreamSearching(com.salesforce.feedsdk.Error error, String query) {
            StreamsCallback streamsCallback = this.callback.get();
            if (streamsCallback != null) {
                streamsCallback.onStreamsSearchingError(error, query);
            }
        }

        @Override
        public void loadedStreams(ArrayList<StreamViewmodel> streams, int page) {
            StreamsCallback streamsCallback = this.callback.get();
            if (streamsCallback != null) {
                streamsCallback.onStreamsLoaded(streams, page);
            }
        }

        @Override
        public void handleErrorForStreamLoading(com.salesforce.feedsdk.Error error, int page) {
            StreamsCallback streamsCallback = this.callback.get();
            if (streamsCallback != null) {
                streamsCallback.onStreamLoadingError(error, page);
            }
        }
    }


    public interface StreamsCallback {
        void onStreamLoadingError(com.salesforce.feedsdk.Error error, int page);

        void onStreamsLoaded(ArrayList<StreamViewmodel> list, int page);

        void onStreamsSearched(ArrayList<StreamViewmodel> list, String query);

        void onStreamsSearchingError(com.salesforce.feedsdk.Error error, String query);
    }
}
