package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. Getters never return null; an unset field
 * reads as the empty string, and the bytes form is that string encoded as UTF-8.
 */
public interface ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoadOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * @return The mode.
     */
    java.lang.String getMode();
    /**
     * @return The bytes for mode.
     */
    ByteString
    getModeBytes();

    /**
     * @return The entityType.
     */
    java.lang.String getEntityType();
    /**
     * @return The bytes for entityType.
     */
    ByteString
    getEntityTypeBytes();
}
