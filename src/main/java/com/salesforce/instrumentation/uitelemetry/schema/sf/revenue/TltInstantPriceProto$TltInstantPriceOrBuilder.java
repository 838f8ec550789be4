/*
 * Read-only accessors shared by the message and its builder, so either can be read the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface TltInstantPriceProto$TltInstantPriceOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract String getInteractionName();
  
  /**
   * UTF-8 bytes of the interaction name string.
   */
  public abstract ByteString getInteractionNameBytes();
  
  public abstract String getRecordId();
  
  public abstract ByteString getRecordIdBytes();
  
  public abstract String getObjectName();
  
  public abstract ByteString getObjectNameBytes();
}
