/*
 * Read-only accessors shared by the bootstrap request message and its Builder, so callers can
 * inspect either one through a single type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BootstrapRequestProto$BootstrapRequestOrBuilder extends MessageLiteOrBuilder {
    boolean getAreIncompleteTimings();

    int getDecodedBodySize();

    double getDns();

    int getEncodedBodySize();

    double getFetchStart();

    String getInitiatorType();

    /**
     * Returns the UTF-8 encoding of getInitiatorType(); the message builds a new ByteString on
     * each call.
     */
    ByteString getInitiatorTypeBytes();

    String getName();

    ByteString getNameBytes();

    String getNhp();

    ByteString getNhpBytes();

    double getRedirect();

    double getRequestStart();

    double getServerTime();

    double getStartTime();

    double getTcp();

    double getTransfer();

    int getTransferSize();

    double getTtfb();

    /**
     * Only ten fields have a has-method, backed by presence bits; for dns, tcp, the strings and
     * areIncompleteTimings, an unset value reads as its default.
     */
    boolean hasDecodedBodySize();

    boolean hasEncodedBodySize();

    boolean hasFetchStart();

    boolean hasRedirect();

    boolean hasRequestStart();

    boolean hasServerTime();

    boolean hasStartTime();

    boolean hasTransfer();

    boolean hasTransferSize();

    boolean hasTtfb();
}
