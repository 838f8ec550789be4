/*
 * Read accessors shared by the bootstrap message and its builder, which forwards each call to the
 * message it builds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CopilotBootstrapProto$CopilotBootstrapOrBuilder extends MessageLiteOrBuilder {
    String getBotId();

    ByteString getBotIdBytes();

    boolean getIsFromCache();

    boolean getIsSuccess();

    int getStatusCode();

    String getStatusMessage();

    ByteString getStatusMessageBytes();
}
