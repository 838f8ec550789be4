/*
 * Read access, shared by the message and its builder, to a session id, a state, an abandoned flag
 * and a list of result strings.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchIntentPerfProto$SearchIntentPerfOrBuilder extends MessageLiteOrBuilder {
   /**
    * Index runs from zero to below getResultCount().
    */
   public String getResult (int index);
   public ByteString getResultBytes (int index);
   public int getResultCount ();
   public List<String> getResultList ();
   public String getSrchSessionId ();
   public ByteString getSrchSessionIdBytes ();
   public String getState ();
   public ByteString getStateBytes ();
   public boolean getWasAbandoned ();
}
