/*
 * Read-only boolean accessor that the shown message and its builder both implement, so callers can
 * read either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppInfoProto$AppInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getIsLdsOn();
}
