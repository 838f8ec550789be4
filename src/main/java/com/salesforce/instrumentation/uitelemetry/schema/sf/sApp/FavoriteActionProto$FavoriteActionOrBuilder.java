/*
 * Read-only view of the two string fields, shared by the message and its builder, each as text or
 * UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FavoriteActionProto$FavoriteActionOrBuilder extends MessageLiteOrBuilder {
    String getEntityType();

    ByteString getEntityTypeBytes();

    String getTargetType();

    ByteString getTargetTypeBytes();
}
