/*
 * Read-only accessors implemented by both the root message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RootProto$RootOrBuilder extends
        MessageLiteOrBuilder {

    int getSequence();

    int getNavCount();

    int getClickCount();

    boolean getIsManual();

    double getBootstrap();
    /**
     * Only the two doubles and the error string have presence bits, so a set zero can be told from
     * an unset field.
     */
    boolean hasBootstrap();

    double getLwrBootstrap();
    boolean hasLwrBootstrap();

    String getLwrBootstrapError();
    ByteString
    getLwrBootstrapErrorBytes();
    boolean hasLwrBootstrapError();
}
