/*
 * Read-only view of a file-upload record's eight fields, implemented by both the message and its
 * Builder, so callers can read either one without knowing which they hold.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationFileUploadProto$ConversationFileUploadOrBuilder extends MessageLiteOrBuilder
{
    String getChannel();
    
    /**
     * Each Bytes getter returns the same field encoded as UTF-8; the message builds a new
     * ByteString from the stored String on every call.
     */
    ByteString getChannelBytes();
    
    String getContentDocumentId();
    
    ByteString getContentDocumentIdBytes();
    
    String getContentType();
    
    ByteString getContentTypeBytes();
    
    String getContentVersionId();
    
    ByteString getContentVersionIdBytes();
    
    String getConversationId();
    
    ByteString getConversationIdBytes();
    
    boolean getDoesExceedMaxLimit();
    
    int getFileSize();
    
    String getRecordId();
    
    ByteString getRecordIdBytes();
}
