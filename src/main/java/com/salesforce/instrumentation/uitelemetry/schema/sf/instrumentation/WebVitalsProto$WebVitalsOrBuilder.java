/*
 * Read-only accessors implemented by both the message and its builder, so fields read the same
 * from either; each text field also has a UTF-8 ByteString form.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WebVitalsProto$WebVitalsOrBuilder extends MessageLiteOrBuilder {
    double getDelta();

    String getId();

    ByteString getIdBytes();

    String getName();

    ByteString getNameBytes();

    String getNavType();

    ByteString getNavTypeBytes();

    double getValue();

    String getWvVersion();

    ByteString getWvVersionBytes();
}
