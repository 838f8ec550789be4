/*
 * Wraps one query JsonNode and exposes its sections through getters that all go through
 * getQueryValue, so each returns the child node under a fixed key such as "filters" or "measures".
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * helper class for accessing query details in a data source
 */
public class JSRuntimeQuery
{
    /**
     * The constructor stores the node by reference, so changes made to it elsewhere show through
     * every getter.
     */
    @NonNull final JsonNode mQuery;

    public JSRuntimeQuery(@NonNull final JsonNode query)
    {
        mQuery = query;
    }

    @NonNull
    private JsonNode getQueryValue(@NonNull final String idx)
    {
        // JsonNode.path never returns null: an absent key yields a MissingNode, which lets every
        // getter carry @NonNull. For example, a query without "limit" gives a node whose
        // isMissingNode() is true.
        return mQuery.path(idx);
    }

    @NonNull
    public JsonNode getAggregateFilters()
    {
        return getQueryValue("aggregateFilters");
    }

    @NonNull
    public JsonNode getFilters()
    {
        return getQueryValue("filters");
    }

    @NonNull
    public JsonNode getLimit()
    {
        return getQueryValue("limit");
    }

    @NonNull
    public JsonNode getOrder()
    {
        return getQueryValue("order");
    }

    @NonNull
    public JsonNode getQueryColumns()
    {
        return getQueryValue("columns");
    }

    @NonNull
    public JsonNode getQueryGroupings()
    {
        return getQueryValue("groups");
    }

    @NonNull
    public JsonNode getQueryMeasures()
    {
        return getQueryValue("measures");
    }
}
