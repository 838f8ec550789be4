/*
 * Read-only field accessors implemented by both the message and its builder, whose getters forward
 * to the wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleLoadProto$ModuleLoadOrBuilder extends MessageLiteOrBuilder {
    boolean getIsInCache();

    boolean getIsTrunc();

    int getModuleCount();

    String getOwnHash();

    /**
     * Implementations encode the stored string as UTF-8 on each call.
     */
    ByteString getOwnHashBytes();

    String getSignature();

    ByteString getSignatureBytes();

    int getSize();

    String getSpecifier();

    ByteString getSpecifierBytes();

    String getVersion();

    ByteString getVersionBytes();
}
