/*
 * Read-only accessors shared by the user-interaction message and its Builder, which forwards each
 * getter to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInteractionProto$UserInteractionOrBuilder extends
        MessageLiteOrBuilder {

    String getName();
    /**
     * Gives the name string encoded as UTF-8 bytes.
     */
    ByteString
        getNameBytes();

    String getLabel();
    ByteString
        getLabelBytes();

    boolean getIsScopedSearch();

    String getNavigateTo();
    ByteString
        getNavigateToBytes();
}
