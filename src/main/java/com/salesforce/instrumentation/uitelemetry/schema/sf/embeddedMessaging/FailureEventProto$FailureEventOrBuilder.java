/*
 * Read-only accessors shared by the failure-event message and its builder, which forwards each
 * call to its message; each text field comes as a String and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FailureEventProto$FailureEventOrBuilder extends
    MessageLiteOrBuilder {

  String getConfigDev();
  ByteString getConfigDevBytes();

  String getMethod();
  ByteString getMethodBytes();

  String getErrMessage();
  ByteString getErrMessageBytes();

  String getConvId();
  ByteString getConvIdBytes();

  int getErrCode();

  String getConvEntryId();
  ByteString getConvEntryIdBytes();

  /**
   * Only this field reports presence, so an explicitly set empty value differs from an unset one.
   */
  boolean hasConvEntryId();

  String getConvType();
  ByteString getConvTypeBytes();

  String getJwtClaims();
  ByteString getJwtClaimsBytes();

  String getHostUrl();
  ByteString getHostUrlBytes();
}
