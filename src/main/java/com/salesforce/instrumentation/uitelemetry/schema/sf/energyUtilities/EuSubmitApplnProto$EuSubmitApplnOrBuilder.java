/*
 * Read accessors for seven string fields, implemented both by the message and by its Builder,
 * which forwards each call to the message it is building.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EuSubmitApplnProto$EuSubmitApplnOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    /**
     * Same value as getAccountId, encoded as UTF-8.
     */
    ByteString getAccountIdBytes();

    String getActionName();

    ByteString getActionNameBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getNamespace();

    ByteString getNamespaceBytes();

    String getOmniscriptName();

    ByteString getOmniscriptNameBytes();

    String getOmniscriptVersion();

    ByteString getOmniscriptVersionBytes();

    String getProgramId();

    ByteString getProgramIdBytes();
}
