/*
 * Read-only accessors implemented by the DetailsModal message and by its builder, which forwards
 * each call to the message it currently holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DetailsModalProto$DetailsModalOrBuilder extends MessageLiteOrBuilder {
   String getAction();

   /**
    * Returns getAction() encoded as UTF-8 into a new ByteString on each call.
    */
   ByteString getActionBytes();

   String getChnId();

   ByteString getChnIdBytes();

   String getElementValue();

   ByteString getElementValueBytes();

   String getStep();

   ByteString getStepBytes();

   String getTeamId();

   ByteString getTeamIdBytes();

   String getUserId();

   ByteString getUserIdBytes();
}
