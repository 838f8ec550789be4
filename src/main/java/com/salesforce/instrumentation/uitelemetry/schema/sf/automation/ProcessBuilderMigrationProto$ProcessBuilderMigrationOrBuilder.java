/*
 * Read-only accessors shared by the migration message and its Builder, which answers each call
 * from the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProcessBuilderMigrationProto$ProcessBuilderMigrationOrBuilder
        extends MessageLiteOrBuilder {

    public int getFailureCount();

    public String getPhase();

    /**
     * The message encodes the phase string as a new UTF-8 ByteString on each call.
     */
    public ByteString getPhaseBytes();

    public String getProcessId();

    public ByteString getProcessIdBytes();

    public String getStatus();

    public ByteString getStatusBytes();

    public int getSuccessCount();

    public int getSwapCount();
}
