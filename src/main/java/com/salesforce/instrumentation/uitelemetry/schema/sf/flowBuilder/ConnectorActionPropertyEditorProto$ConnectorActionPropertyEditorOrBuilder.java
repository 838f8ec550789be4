/*
 * Read-only accessors that both the connector action editor message and its builder implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder extends MessageLiteOrBuilder {
    String getActionData();

    ByteString getActionDataBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getUserAction();

    ByteString getUserActionBytes();

    /**
     * True once action data has been set, even to an empty string; clearing it makes this false
     * again.
     */
    boolean hasActionData();
}
