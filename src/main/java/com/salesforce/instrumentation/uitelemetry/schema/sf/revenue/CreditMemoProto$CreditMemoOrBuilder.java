/*
 * Getters shared by the CreditMemo message and its Builder; each of the three text fields is
 * readable as a String or as bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreditMemoProto$CreditMemoOrBuilder extends MessageLiteOrBuilder {
    String getApiName();

    ByteString getApiNameBytes();

    String getInteractionName();

    ByteString getInteractionNameBytes();

    String getRecordId();

    ByteString getRecordIdBytes();
}
