/*
 * Read-only view shared by the Action message and its Builder, which forwards each call to the
 * message it holds; every text field has a String getter and a ByteString getter giving the UTF-8
 * bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.bfwk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActionProto$ActionOrBuilder extends MessageLiteOrBuilder {
   String getBuilderContext();

   ByteString getBuilderContextBytes();

   String getCmpFqn();

   ByteString getCmpFqnBytes();

   String getId();

   ByteString getIdBytes();

   /**
    * The only non-text field, which reads false when unset or cleared.
    */
   boolean getIsValid();

   String getMode();

   ByteString getModeBytes();

   String getName();

   ByteString getNameBytes();

   String getSource();

   ByteString getSourceBytes();

   String getTarget();

   ByteString getTargetBytes();
}
