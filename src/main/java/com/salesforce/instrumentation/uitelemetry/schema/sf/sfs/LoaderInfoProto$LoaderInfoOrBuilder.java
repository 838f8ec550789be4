/*
 * Declares the read accessors shared by the LoaderInfo message and its builder, so callers can
 * read either one the same way; the builder answers each call by delegating to the message it
 * wraps. Each string field has a Bytes twin that returns its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LoaderInfoProto$LoaderInfoOrBuilder extends MessageLiteOrBuilder {
    int getChildFailedCount();

    int getChildSuccessCount();

    String getConfigAttributes();

    ByteString getConfigAttributesBytes();

    String getContext();

    ByteString getContextBytes();

    long getDiscReadEnd();

    long getDiscReadStart();

    long getDiscUpdateEnd();

    long getDiscUpdateStart();

    String getErrorApiError();

    ByteString getErrorApiErrorBytes();

    int getErrorCode();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    long getErrorRetryAfterDate();

    int getErrorType();

    String getErrorTypeDesc();

    ByteString getErrorTypeDescBytes();

    int getFailedCount();

    long getHttpRequestEnd();

    long getHttpRequestStart();

    boolean getIsComposite();

    long getLdsRequestEnd();

    long getLdsRequestStart();

    /**
     * Valid indexes run from 0 to getLifecycleCount() minus one; any other index fails in the
     * underlying list.
     */
    String getLifecycle(int index);

    ByteString getLifecycleBytes(int index);

    int getLifecycleCount();

    List<String> getLifecycleList();

    String getLoaderContext();

    ByteString getLoaderContextBytes();

    int getRetryAttempts();

    int getSuccessCount();

    /**
     * Only the two child counts report presence; the message keeps them as bits 2 and 1 of its bit
     * field, so an explicitly set 0 differs from an unset one.
     */
    boolean hasChildFailedCount();

    boolean hasChildSuccessCount();
}
