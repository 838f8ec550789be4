/*
 * Read-only accessors implemented by the Context message and by its builder, which forwards each
 * call to the message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContextProto$ContextOrBuilder extends MessageLiteOrBuilder {
   String getChnId();

   /**
    * Returns getChnId() encoded as UTF-8 bytes.
    */
   ByteString getChnIdBytes();

   String getContextId();

   ByteString getContextIdBytes();

   String getMessageTs();

   ByteString getMessageTsBytes();

   String getTeamId();

   ByteString getTeamIdBytes();

   String getUserId();

   ByteString getUserIdBytes();
}
