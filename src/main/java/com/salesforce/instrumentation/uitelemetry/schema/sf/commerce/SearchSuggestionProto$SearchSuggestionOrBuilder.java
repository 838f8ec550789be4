/*
 * Read-only accessors shared by the search-suggestion message and its Builder, which forwards each
 * call to the message it wraps; each String getter has a Bytes twin that returns a new UTF-8 copy.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchSuggestionProto$SearchSuggestionOrBuilder extends MessageLiteOrBuilder {

    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    String getSearchTerm();

    ByteString getSearchTermBytes();

    String getSuggestion();

    ByteString getSuggestionBytes();

    String getSuggestions7(int index);

    ByteString getSuggestions7Bytes(int index);

    int getSuggestions7Count();

    /**
     * The Builder wraps this list as unmodifiable, so callers change entries only through its add
     * and set methods.
     */
    List<String> getSuggestions7List();

    /**
     * Stored on its own, so it can differ from getSuggestions7Count.
     */
    int getSuggestionsCount5();

    String getWebstoreId();

    ByteString getWebstoreIdBytes();
}
