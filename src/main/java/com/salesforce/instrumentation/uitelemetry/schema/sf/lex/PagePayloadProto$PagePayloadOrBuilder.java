/*
 * Read-only accessors shared by the page payload message and its builder, so callers can read all
 * eight fields from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PagePayloadProto$PagePayloadOrBuilder extends
        MessageLiteOrBuilder {

    int getPageSequence();

    String getApiName();

    /**
     * Each Bytes getter returns the UTF-8 encoding of its matching string field.
     */
    ByteString getApiNameBytes();

    String getPanel();

    ByteString getPanelBytes();

    String getUrl();

    ByteString getUrlBytes();

    String getContext();

    ByteString getContextBytes();

    String getEntity();

    ByteString getEntityBytes();

    String getEntityType();

    ByteString getEntityTypeBytes();

    String getDeveloperName();

    ByteString getDeveloperNameBytes();
}
