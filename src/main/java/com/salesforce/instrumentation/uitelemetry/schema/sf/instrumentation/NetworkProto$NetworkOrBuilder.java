/*
 * Read-only accessors shared by the Network message and its Builder; the Builder forwards each
 * call to its wrapped message instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkProto$NetworkOrBuilder extends MessageLiteOrBuilder {
    String getMtd();

    ByteString getMtdBytes();

    String getUrl();

    ByteString getUrlBytes();
}
