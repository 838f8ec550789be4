/*
 * Read accessors shared by the quote message and its builder, which forwards each call to the
 * message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfsMobileHybrid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QuoteProto$QuoteOrBuilder extends MessageLiteOrBuilder {
    String getErrMsg();

    ByteString getErrMsgBytes();

    String getEventName();

    ByteString getEventNameBytes();

    boolean getIsQuoteSuccess();

    String getRecordId();

    ByteString getRecordIdBytes();
}
