/*
 * Read access to one payload, implemented by both the message and its builder so either can be
 * read; each text field also has a UTF-8 ByteString form.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppPayloadProto$AppPayloadOrBuilder extends MessageLiteOrBuilder {
    String getAppName();

    ByteString getAppNameBytes();

    String getAppNamespace();

    ByteString getAppNamespaceBytes();

    String getAppType();

    ByteString getAppTypeBytes();

    /**
     * Returns zero when the count was never set.
     */
    int getJtbdCount();

    String getJtbdName();

    ByteString getJtbdNameBytes();

    String getJtbdPhase();

    ByteString getJtbdPhaseBytes();
}
