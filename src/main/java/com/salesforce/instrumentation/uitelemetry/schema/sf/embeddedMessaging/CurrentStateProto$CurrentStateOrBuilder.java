package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its builder; the builder's getters delegate to its current
 * instance. Only convEntryId has a has-method: it is the one optional field, tracked by bit 0x1 of
 * bitField0_, so an explicitly set empty string is told apart from unset. The other string fields
 * never report presence and read as "" when unset, never null.
 */
public interface CurrentStateProto$CurrentStateOrBuilder
        extends
        MessageLiteOrBuilder {

    /**
     * <code>string configDev = 1;</code>
     */
    String getConfigDev();
    /**
     * <code>string configDev = 1;</code>
     */
    ByteString getConfigDevBytes();

    /**
     * <code>optional string convEntryId = 5;</code>
     */
    boolean hasConvEntryId();
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    String getConvEntryId();
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    ByteString getConvEntryIdBytes();

    /**
     * <code>string method = 2;</code>
     */
    String getMethod();
    /**
     * <code>string method = 2;</code>
     */
    ByteString getMethodBytes();

    /**
     * <code>string stateMessage = 3;</code>
     */
    String getStateMessage();
    /**
     * <code>string stateMessage = 3;</code>
     */
    ByteString getStateMessageBytes();

    /**
     * <code>string convId = 4;</code>
     */
    String getConvId();
    /**
     * <code>string convId = 4;</code>
     */
    ByteString getConvIdBytes();

    /**
     * <code>string convType = 6;</code>
     */
    String getConvType();
    /**
     * <code>string convType = 6;</code>
     */
    ByteString getConvTypeBytes();

    /**
     * <code>string jwtClaims = 7;</code>
     */
    String getJwtClaims();
    /**
     * <code>string jwtClaims = 7;</code>
     */
    ByteString getJwtClaimsBytes();

    /**
     * <code>string hostUrl = 8;</code>
     */
    String getHostUrl();
    /**
     * <code>string hostUrl = 8;</code>
     */
    ByteString getHostUrlBytes();
}
