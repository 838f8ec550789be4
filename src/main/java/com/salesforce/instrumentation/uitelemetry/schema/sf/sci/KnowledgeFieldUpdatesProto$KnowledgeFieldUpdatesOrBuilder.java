/*
 * Read-only accessors shared by the knowledge-field-update message and its Builder, whose getters
 * each read the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KnowledgeFieldUpdatesProto$KnowledgeFieldUpdatesOrBuilder extends
        MessageLiteOrBuilder {

    String getRecordId();
    /**
     * Gives the record id string encoded as UTF-8 bytes.
     */
    ByteString
        getRecordIdBytes();

    String getCaseId();
    ByteString
        getCaseIdBytes();

    String getDeveloperName();
    ByteString
        getDeveloperNameBytes();
}
