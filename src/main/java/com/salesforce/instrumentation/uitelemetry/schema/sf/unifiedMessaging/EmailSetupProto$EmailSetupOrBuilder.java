/*
 * Read access to three text fields, shared by the message and its builder, which forwards each
 * call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.unifiedMessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EmailSetupProto$EmailSetupOrBuilder extends MessageLiteOrBuilder {
    String getActionDetail();

    /**
     * Built fresh as UTF-8 on each call.
     */
    ByteString getActionDetailBytes();

    String getActionSource();

    ByteString getActionSourceBytes();

    String getActionType();

    ByteString getActionTypeBytes();
}
