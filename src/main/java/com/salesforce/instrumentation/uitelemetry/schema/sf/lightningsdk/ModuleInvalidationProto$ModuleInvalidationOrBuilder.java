/*
 * Read access to a name and two hash strings, each as text or UTF-8 bytes, shared by the
 * invalidation message and its Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleInvalidationProto$ModuleInvalidationOrBuilder extends MessageLiteOrBuilder {
   String getName();

   ByteString getNameBytes();

   String getNewHash();

   ByteString getNewHashBytes();

   String getOldHash();

   ByteString getOldHashBytes();
}
