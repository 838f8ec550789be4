/*
 * Gives one read-only view of eight string fields, implemented by both the message and its builder
 * so callers can read either through one type. Each field has a String getter and a ByteString
 * getter that returns the UTF-8 bytes of the same value.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.formula;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FormulaEinsteinProto$FormulaEinsteinOrBuilder extends MessageLiteOrBuilder {
   String getErrorMessage();

   /**
    * The message class builds a new UTF-8 ByteString from the stored string on every call, so
    * repeated calls each allocate a fresh copy.
    */
   com.google.protobuf.ByteString getErrorMessageBytes();

   String getFeature();

   com.google.protobuf.ByteString getFeatureBytes();

   String getFieldReturnType();

   com.google.protobuf.ByteString getFieldReturnTypeBytes();

   String getGatewayResponseId();

   com.google.protobuf.ByteString getGatewayResponseIdBytes();

   String getGatewaySessionId();

   com.google.protobuf.ByteString getGatewaySessionIdBytes();

   String getJobSessionId();

   com.google.protobuf.ByteString getJobSessionIdBytes();

   String getSobjectName();

   com.google.protobuf.ByteString getSobjectNameBytes();

   String getTaskName();

   com.google.protobuf.ByteString getTaskNameBytes();
}
