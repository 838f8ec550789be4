/*
 * Read access to a query's name and error message, shared by message and builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomActionQueryProto$QueryOrBuilder extends MessageLiteOrBuilder {
    String getErrorMessage();

    /**
     * UTF-8 encoding of getErrorMessage().
     */
    ByteString getErrorMessageBytes();

    String getQueryName();

    ByteString getQueryNameBytes();
}
