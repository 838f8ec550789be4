package com.salesforce.chatterbox.lib.providers;

import android.content.ContentProvider;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.ChatterBoxApp;

import java.io.IOException;
import java.util.Collection;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Base class for content providers that make HTTP API network requests.
 *
 */
abstract class BaseContentProvider<T> extends ContentProvider {

    protected final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    protected final SparseArray<RequestType<T>> types = new SparseArray<>();
    protected ClientManager apiClientManager;
    /**
     * Request type values must leave bit 0 clear, because this bit is ORed in for page URIs and
     * masked off again to find the registered type.
     */
    protected static final int PAGE_MASK = 1; // add to request type to identify page request

    /**
     * Shared encrypted files database owned by the app object; callers must not close it.
     */
    protected SQLiteDatabase getDataDb() {
        return ChatterBoxApp.from(getContext()).getFilesDataDatabase();
    }

    /**
     * Created lazily on first use and cached; synchronized so concurrent queries create only one
     * client manager.
     */
    protected synchronized ClientManager getClientManager() {
        if (apiClientManager == null) {
            apiClientManager = ChatterBoxApp.from(getContext()).createClientManager().getClientManager();
        }
        return apiClientManager;
    }

    /**
     * One routable kind of request: a URI pattern plus how to build its REST request and parse the
     * reply.
     */
    protected abstract static class RequestType<T> {
        final int uriMatcherVal;
        protected final Logger logger;

        RequestType(Logger logger, int uriMatchVal) {
            this.uriMatcherVal = uriMatchVal;
            this.logger = logger;
        }

        /** Builds content provider URI for this request type */
        abstract Uri baseContentProviderUri();

        /** Constructs request to be sent to RestClient */
        abstract RestRequest makeRequest(Uri uri, Integer optionalPageNum);

        /** Parses RestResponse into the specified object to return from the ContentProvider */
        abstract T parseResponse(RestResponse response) throws IOException;

        /**
         * Parses the attachment RestResponse into the specified object to return from the ContentProvider
         * Subclasses implementing this method would provide a separate parsing technique
         * for attachment file RestResponse. By default, we use the non-attachment parsing
         * technique to parse the RestResponse into the specified object.
         */
        T parseResponse(RestResponse response, boolean isAttachment) throws IOException {
            return parseResponse(response);
        }

        void registerWithMatcher(UriMatcher uriMatcher) {
            Uri baseUri = baseContentProviderUri();
            // Drops the leading slash, since UriMatcher paths are given without it.
            String path = baseUri.getPath().substring(1);

            // Simple path - "filesServer/serverSearch"
            uriMatcher.addURI(baseUri.getAuthority(), path, uriMatcherVal);

            // Paged path "filesServer/serverSearch/<n>" where <n> is the page number
            uriMatcher.addURI(baseUri.getAuthority(), path + "/#", uriMatcherVal | PAGE_MASK);

            // Path with any other trailing segment, such as an entity id
            uriMatcher.addURI(baseUri.getAuthority(), path + "/*", uriMatcherVal);
        }
    }

    /**
     * Registers the specified type with the UriMatcher so it can be routed correctly.
     */
    protected void addRequestType(RequestType<T> subscribeType) {
        // A later type with the same matcher value replaces the earlier one in the lookup.
        types.put(subscribeType.uriMatcherVal, subscribeType);
        subscribeType.registerWithMatcher(matcher);
    }

    /**
     * Registers the list of request types made available by this ContentProvider.
     */
    protected void addRequestTypes(Collection<RequestType<T>> types) {
        for (RequestType<T> t : types) {
            addRequestType(t);
        }
    }
}
