/*
 * Read-only getters shared by the PageEnd message and its builder, which forwards each call to its
 * wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageEndProto$PageEndOrBuilder extends MessageLiteOrBuilder {
    double getBackgroundTime();

    /**
     * Index must lie below getDefaultCmpsCount(); the list lookup rejects others.
     */
    String getDefaultCmps(int i);

    ByteString getDefaultCmpsBytes(int i);

    int getDefaultCmpsCount();

    List<String> getDefaultCmpsList();

    String getNonDefaultCmps(int i);

    ByteString getNonDefaultCmpsBytes(int i);

    int getNonDefaultCmpsCount();

    List<String> getNonDefaultCmpsList();

    double getPageDuration();

    int getPageSequence();
}
