/*
 * Read-only accessors shared by the DigitalWalletView message and its builder, which answers each
 * call from its wrapped message instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.digitalwallet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DigitalWalletViewProto$DigitalWalletViewOrBuilder extends MessageLiteOrBuilder {
    String getFlex1();

    ByteString getFlex1Bytes();

    String getFlex2();

    ByteString getFlex2Bytes();

    String getMessage();

    ByteString getMessageBytes();

    /**
     * The only int field; it defaults to 0 and has no Bytes form.
     */
    int getResults();

    String getStatus();

    ByteString getStatusBytes();

    String getViewName();

    ByteString getViewNameBytes();
}
