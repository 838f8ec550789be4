/*
 * Read-only accessors that both the message and its Builder implement; the Builder delegates to
 * its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.a4dInstrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface A4dInstrumentationProto$A4dInstrumentationOrBuilder extends
    MessageLiteOrBuilder {

  String getMessage();
  ByteString
      getMessageBytes();
}
