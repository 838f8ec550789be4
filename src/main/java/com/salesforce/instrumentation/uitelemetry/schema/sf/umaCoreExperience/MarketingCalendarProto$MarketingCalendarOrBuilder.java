/*
 * Read view shared by the marketing calendar message and its builder, covering its five string
 * fields.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreExperience;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MarketingCalendarProto$MarketingCalendarOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each field pairs a String getter with one returning its UTF-8 bytes.
     */
    String getActionDetail();
    ByteString getActionDetailBytes();
    String getActionSource();
    ByteString getActionSourceBytes();
    String getActionType();
    ByteString getActionTypeBytes();
    String getErrorMessage();
    ByteString getErrorMessageBytes();
    String getInfoMessage();
    ByteString getInfoMessageBytes();
}
