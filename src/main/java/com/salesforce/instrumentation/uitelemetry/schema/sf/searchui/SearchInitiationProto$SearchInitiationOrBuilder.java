/*
 * Read access to a search session id, shared by the message and its builder, as text or UTF-8
 * bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchInitiationProto$SearchInitiationOrBuilder extends MessageLiteOrBuilder {
   public String getSrchSessionId ();
   public ByteString getSrchSessionIdBytes ();
}
