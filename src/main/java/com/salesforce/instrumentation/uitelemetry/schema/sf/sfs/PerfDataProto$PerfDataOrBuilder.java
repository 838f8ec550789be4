/*
 * Read-only getter contract implemented by both the PerfData message and its builder, so callers
 * can read the same thirteen values from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfDataProto$PerfDataOrBuilder extends MessageLiteOrBuilder {
    double getAvailMem();

    double getCodeMem();

    double getCpuUsage();

    /**
     * The only getter returning int; the other twelve return double.
     */
    int getFps();

    double getGraphMem();

    double getJavaHeap();

    double getNativeHeap();

    double getPrivateMem();

    double getPss();

    double getStackMem();

    double getSwapMem();

    double getSysMem();

    double getUsedMem();
}
