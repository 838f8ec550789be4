/*
 * Read-only view of a navigation-timing message, implemented both by the immutable message and by
 * its builder. The builder answers every getter by casting its wrapped instance to the message and
 * calling the same method, so both sides always agree. Unset numbers read as 0 or 0.0, unset
 * booleans as false, and unset strings as the empty string set in the message constructor.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sfcore.performance;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NavigationTimingProto$NavigationTimingOrBuilder extends MessageLiteOrBuilder {
    double getConnectEnd();

    double getConnectStart();

    double getDbDuration();

    int getDecodedBodySize();

    double getDomComplete();

    double getDomContentLoadedEventEnd();

    double getDomContentLoadedEventStart();

    double getDomInteractive();

    double getDomainLookupEnd();

    double getDomainLookupStart();

    double getDuration();

    int getEncodedBodySize();

    double getFetchStart();

    double getFirstInterimResponseStart();

    String getInitiatorType();

    /**
     * Each Bytes getter builds a new ByteString from the stored string with
     * ByteString.copyFromUtf8.
     */
    ByteString getInitiatorTypeBytes();

    boolean getIsCdnCached();

    double getLoadEventEnd();

    double getLoadEventStart();

    String getLogEvent();

    ByteString getLogEventBytes();

    String getName();

    ByteString getNameBytes();

    String getNextHopProtocol();

    ByteString getNextHopProtocolBytes();

    int getRedirectCount();

    double getRedirectEnd();

    double getRedirectStart();

    String getRenderBlockingStatus();

    ByteString getRenderBlockingStatusBytes();

    String getReqActionNames(int index);

    ByteString getReqActionNamesBytes(int index);

    int getReqActionNamesCount();

    /**
     * The message returns its backing list; the builder returns Collections.unmodifiableList over
     * it.
     */
    List<String> getReqActionNamesList();

    int getReqBatchCount();

    double getRequestStart();

    double getResponseEnd();

    double getResponseStart();

    int getResponseStatus();

    double getSecureConnectionStart();

    double getSrvDuration();

    String getSrvReqId();

    ByteString getSrvReqIdBytes();

    double getStartTime();

    int getTransferSize();

    String getType();

    ByteString getTypeBytes();

    double getUnloadEventEnd();

    double getUnloadEventStart();

    double getWorkerStart();

    double getXhrDelay();

    /**
     * Each has method tests one bit of bitField0_, for example 16 for dbDuration. Fields without a
     * has method cannot tell unset from zero or empty.
     */
    boolean hasDbDuration();

    boolean hasFirstInterimResponseStart();

    boolean hasIsCdnCached();

    boolean hasRenderBlockingStatus();

    boolean hasReqBatchCount();

    boolean hasResponseStatus();

    boolean hasSrvDuration();

    boolean hasXhrDelay();
}
