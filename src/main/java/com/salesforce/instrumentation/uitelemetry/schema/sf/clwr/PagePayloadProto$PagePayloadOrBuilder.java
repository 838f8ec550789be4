/*
 * Read-only accessors implemented by both the page message and its builder; each text field is
 * offered as a String and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PagePayloadProto$PagePayloadOrBuilder extends
        MessageLiteOrBuilder {

    String getUrl();
    ByteString
    getUrlBytes();

    String getType();
    ByteString
    getTypeBytes();

    boolean getIsSsr();

    String getPageViewName();
    ByteString
    getPageViewNameBytes();
}
