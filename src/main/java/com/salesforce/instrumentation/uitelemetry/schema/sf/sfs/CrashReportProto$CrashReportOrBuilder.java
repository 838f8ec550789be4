/*
 * Read-only getters shared by the crash report message and its builder, which forwards each call
 * to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CrashReportProto$CrashReportOrBuilder extends MessageLiteOrBuilder {
    boolean getHadMemoryWarning();

    String getName();

    ByteString getNameBytes();

    String getReason();

    ByteString getReasonBytes();

    String getReportId();

    ByteString getReportIdBytes();

    boolean getWasKilled();
}
