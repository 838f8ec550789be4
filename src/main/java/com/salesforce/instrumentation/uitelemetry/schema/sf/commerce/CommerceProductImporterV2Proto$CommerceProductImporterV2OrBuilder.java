/*
 * Read-only accessors shared by the importer message and its Builder; the Builder forwards each
 * call to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CommerceProductImporterV2Proto$CommerceProductImporterV2OrBuilder extends MessageLiteOrBuilder {
   String getEventName();

   /**
    * Returns the UTF-8 encoding of the getEventStatus value.
    */
   ByteString getEventNameBytes();

   String getEventStatus();

   ByteString getEventStatusBytes();

   String getWebstoreId();

   ByteString getWebstoreIdBytes();
}
