/*
 * Read accessors for a search telemetry event, shared by the message and its Builder, which
 * forwards each call to the instance it builds. Each string field has a Bytes twin that gives its
 * UTF-8 encoding, and the two repeated string fields are read by index, by count or as a whole
 * list.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchProto$SearchOrBuilder extends MessageLiteOrBuilder {
    String getCategoryId();

    ByteString getCategoryIdBytes();

    String getChannelType();

    ByteString getChannelTypeBytes();

    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getOriginalSearchQuery();

    ByteString getOriginalSearchQueryBytes();

    /**
     * Unset numbers read as 0 and unset strings as empty, so these getters cannot tell an unset
     * field from one set to 0 or empty.
     */
    int getResultPageOffset();

    int getResultsRequested();

    int getResultsReturnedQuantity();

    String getSearchAction();

    ByteString getSearchActionBytes();

    String getSearchEngineName();

    ByteString getSearchEngineNameBytes();

    /**
     * The index must be below getSearchFacetListCount(); with two facets, index 2 fails in the
     * list lookup.
     */
    String getSearchFacetList(int index);

    ByteString getSearchFacetListBytes(int index);

    int getSearchFacetListCount();

    List<String> getSearchFacetListList();

    String getSearchQuery();

    ByteString getSearchQueryBytes();

    int getSearchResultPageNumber();

    int getSearchResultPosition();

    int getSearchResultPositionInPage();

    String getSearchResultTitle();

    ByteString getSearchResultTitleBytes();

    String getSearchSuggestionId();

    ByteString getSearchSuggestionIdBytes();

    String getSearchSuggestionTitle();

    ByteString getSearchSuggestionTitleBytes();

    String getSearchSuggestionsType();

    ByteString getSearchSuggestionsTypeBytes();

    String getSearchType(int index);

    ByteString getSearchTypeBytes(int index);

    int getSearchTypeCount();

    /**
     * When read from a Builder, this list is wrapped as unmodifiable.
     */
    List<String> getSearchTypeList();

    String getSortType();

    ByteString getSortTypeBytes();

    String getSourceChannel();

    ByteString getSourceChannelBytes();

    int getSuggestionResultPosition();

    String getVisitorId();

    ByteString getVisitorIdBytes();

    String getWebstoreId();

    ByteString getWebstoreIdBytes();
}
