/*
 * Getters shared by the message and its Builder, which forwards each call to its wrapped message
 * instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleRequestCountProto$ModuleRequestCountOrBuilder extends MessageLiteOrBuilder {
    String getAppUrl();

    ByteString getAppUrlBytes();

    int getModuleCount();
}
