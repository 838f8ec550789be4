/*
 * Defines the read-only view shared by the ResourceTiming message and its builder, whose getters
 * forward to the message it is building. Eight fields have a has method that reports a presence
 * bit. The remaining fields return their zero, false or empty value when never set.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sfcore.performance;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ResourceTimingProto$ResourceTimingOrBuilder  extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    double getStartTime();

    double getDuration();

    String getInitiatorType();

    ByteString getInitiatorTypeBytes();

    String getNextHopProtocol();

    ByteString getNextHopProtocolBytes();

    /**
     * In the message, this tests bit 1 of bitField0_. The setter sets that bit and the clear
     * method resets it, so an explicitly set empty string still reports true.
     */
    boolean hasRenderBlockingStatus();

    String getRenderBlockingStatus();

    ByteString getRenderBlockingStatusBytes();

    double getWorkerStart();

    double getRedirectStart();

    double getRedirectEnd();

    double getFetchStart();

    double getDomainLookupStart();

    double getDomainLookupEnd();

    double getConnectStart();

    double getSecureConnectionStart();

    double getConnectEnd();

    double getRequestStart();

    double getResponseStart();

    boolean hasFirstInterimResponseStart();

    double getFirstInterimResponseStart();

    double getResponseEnd();

    int getTransferSize();

    int getEncodedBodySize();

    int getDecodedBodySize();

    boolean hasResponseStatus();

    int getResponseStatus();

    boolean hasIsCdnCached();

    boolean getIsCdnCached();

    boolean hasDbDuration();

    double getDbDuration();

    boolean hasSrvDuration();

    double getSrvDuration();

    boolean hasReqBatchCount();

    int getReqBatchCount();

    /**
     * The message returns its internal list directly, while the builder wraps it in an
     * unmodifiable list.
     */
    List<String> getReqActionNamesList();

    int getReqActionNamesCount();

    /**
     * An index outside 0 to count minus 1 makes the underlying list throw.
     */
    String getReqActionNames(int index);

    ByteString getReqActionNamesBytes(int index);

    String getSrvReqId();

    ByteString getSrvReqIdBytes();

    /**
     * Backed by bit 128, the highest of the eight presence bits.
     */
    boolean hasXhrDelay();

    double getXhrDelay();
}
