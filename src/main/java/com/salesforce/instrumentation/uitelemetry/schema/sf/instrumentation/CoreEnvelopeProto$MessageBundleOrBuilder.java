/*
 * Read accessors implemented by both the bundle message and its builder: schema name and ordered
 * log messages.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoreEnvelopeProto$MessageBundleOrBuilder extends MessageLiteOrBuilder {
     String getSchemaName();
     ByteString getSchemaNameBytes();
     List<CoreEnvelopeProto$LogMessage> getMessagesList();
     /**
      * Valid indexes run from zero to getMessagesCount() minus one.
      */
     CoreEnvelopeProto$LogMessage getMessages(int index);
     int getMessagesCount();
}
