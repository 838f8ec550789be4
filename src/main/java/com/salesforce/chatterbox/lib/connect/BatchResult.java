/*
 * One entry of a batch response: a status code plus either file details or an error list,
 * depending on which constructor the deserializer calls.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

/**
 * Bean for batch result
 */
@JsonDeserialize(using=BatchResultDeserializer.class)
public class BatchResult {
    public final int statusCode;
    public final FileInfo fileinfo;
    public final List<ErrorInfo> errors;

    public BatchResult(int statusCode, FileInfo fileinfo) {
        this.statusCode = statusCode;
        this.fileinfo = fileinfo;
        errors = null;
    }

    public BatchResult(int statusCode, List<ErrorInfo> errors) {
        this.statusCode = statusCode;
        this.fileinfo = null;
        this.errors = errors;
    }

    /**
     * False when errors is null, as after the FileInfo constructor, or when the list is empty.
     */
    public boolean hasErrors() {
        return (errors != null && errors.size() > 0);
    }

    public boolean hasFileInfo() {
        return (fileinfo != null);
    }
}
