/*
 * Read accessors for a tag's name and value, implemented by both the tag message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CoreEnvelopeProto$MetricTagOrBuilder extends MessageLiteOrBuilder {
     String getName();
     /**
      * UTF-8 encoding of the name string.
      */
     ByteString getNameBytes();
     String getValue();
     ByteString getValueBytes();
}
