/*
 * Item-endpoint counterpart of BatchResult: a status code with either ItemInfo or an error list,
 * and the chosen constructor leaves the other field null.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

/**
 * Bean for batch result for items endpoint
 */
@JsonDeserialize(using=BatchResultItemDeserializer.class)
public class BatchResultItem {
    public final int statusCode;
    public final ItemInfo iteminfo;
    public final List<ErrorInfo> errors;

    public BatchResultItem(int statusCode, ItemInfo iteminfo) {
        this.statusCode = statusCode;
        this.iteminfo = iteminfo;
        errors = null;
    }

    public BatchResultItem(int statusCode, List<ErrorInfo> errors) {
        this.statusCode = statusCode;
        this.iteminfo = null;
        this.errors = errors;
    }

    /**
     * False when errors is null, as after the ItemInfo constructor, or when the list is empty.
     */
    public boolean hasErrors() {
        return (errors != null && errors.size() > 0);
    }

    public boolean hasItemInfo() {
        return (iteminfo != null);
    }
}
