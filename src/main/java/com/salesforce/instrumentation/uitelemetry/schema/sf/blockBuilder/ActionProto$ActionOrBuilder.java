/*
 * Read-only view of an action record's eight text fields, shared by the message and its Builder so
 * callers can read either one alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActionProto$ActionOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each field pairs a String getter with a Bytes getter that returns its UTF-8 encoding.
     */
    String getBlockType();

    ByteString getBlockTypeBytes();

    String getContentBuilderAction();

    ByteString getContentBuilderActionBytes();

    String getContentTypeFqn();

    ByteString getContentTypeFqnBytes();

    String getMode();

    ByteString getModeBytes();

    String getOwner();

    ByteString getOwnerBytes();

    String getPrevAction();

    ByteString getPrevActionBytes();

    String getVariantId();

    ByteString getVariantIdBytes();

    String getWsOrFolderId();

    ByteString getWsOrFolderIdBytes();
}
