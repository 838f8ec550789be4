/*
 * Parses an error response body into a message and an error code, both of which stay empty strings
 * unless parsing finds them. Only a JSON array is read, and only the message and errorCode fields
 * of its first element; a null body leaves both empty.
 */
package com.salesforce.easdk.impl.network;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.runtime.JsonMapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

import java.io.IOException;

public class Error {
    @VisibleForTesting
    static final String MESSAGE = "message";
    @VisibleForTesting
    static final String ERROR_CODE = "errorCode";
    @NonNull
    private String mMessage = "";
    @NonNull
    private String mErrorCode = "";

    public Error(String errorData) {
        if (errorData != null) {
            try {
                JsonNode root = JsonMapper.instance.readTree(errorData);
                // A JSON object body, or a first element that lacks a field, yields empty text,
                // while [{"message":"m","errorCode":"E"}] gives m and E. On IOException the fields
                // stay empty and the exception text is passed to m8_2.b.
                if (root != null && root.isArray()) {
                    mMessage = root.path(0).path(MESSAGE).asText();
                    mErrorCode = root.path(0).path(ERROR_CODE).asText();
                }
            } catch (IOException e) {
                m8_2.b(this, "ApiError", "error parsing " + e);
            }
        }
    }

    @NonNull
    public String getErrorCode() {
        return mErrorCode;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }
}
