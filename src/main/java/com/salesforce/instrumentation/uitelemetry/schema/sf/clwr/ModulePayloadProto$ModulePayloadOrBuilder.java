/*
 * Getter contract shared by the module payload message and its Builder, which forwards to its
 * wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModulePayloadProto$ModulePayloadOrBuilder extends MessageLiteOrBuilder {
    String getBootstrapStats();

    ByteString getBootstrapStatsBytes();
}
