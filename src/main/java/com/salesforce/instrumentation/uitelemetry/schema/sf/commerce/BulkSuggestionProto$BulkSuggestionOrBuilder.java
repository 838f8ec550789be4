/*
 * Read-only accessors shared by the BulkSuggestion message and its builder, so callers can read
 * fields from either; the builder's getters forward to the message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BulkSuggestionProto$BulkSuggestionOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * Each Bytes getter returns the UTF-8 encoding of its string field, copied anew on every call.
     */
    ByteString getActionBytes();

    String getCtxCmp();

    ByteString getCtxCmpBytes();

    int getCurrEmptyCount();

    String getEntity();

    ByteString getEntityBytes();

    String getField();

    ByteString getFieldBytes();

    boolean getIsInstructionMod();

    boolean getIsRefFieldsUsed();

    boolean getIsTranslationEnabled();

    String getLangLocale();

    ByteString getLangLocaleBytes();

    int getLangSelectedCount();

    int getProdSelectedCount();

    int getSuggModCount();
}
