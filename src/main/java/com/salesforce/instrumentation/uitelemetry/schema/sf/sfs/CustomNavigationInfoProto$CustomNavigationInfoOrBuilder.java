/*
 * Getters implemented by the navigation message and its builder, which forwards each call to its
 * wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomNavigationInfoProto$CustomNavigationInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getIsUsingDefault();

    int getNamedTabCount();

    int getObjectTabCount();

    int getQuickActionTabCount();

    int getTotalTabCount();
}
