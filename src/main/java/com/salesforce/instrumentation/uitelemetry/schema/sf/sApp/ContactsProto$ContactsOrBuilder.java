/*
 * Read accessors shared by the Contacts message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ContactsProto$ContactsOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract String getSource();
  
  public abstract ByteString getSourceBytes();
  
  /**
   * Zero when the count was never set.
   */
  public abstract int getContactsCount();
}
