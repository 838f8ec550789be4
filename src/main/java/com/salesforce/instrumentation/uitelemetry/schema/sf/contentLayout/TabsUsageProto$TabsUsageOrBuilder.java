/*
 * Read-only accessors implemented by the tabs usage message and its builder, which forwards each
 * call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TabsUsageProto$TabsUsageOrBuilder extends MessageLiteOrBuilder {
    boolean getHasOverflow();

    String getLayout();

    ByteString getLayoutBytes();

    /**
     * Reads as an empty string when unset, never null.
     */
    String getMenuIcon();

    ByteString getMenuIconBytes();

    int getTabCount();
}
