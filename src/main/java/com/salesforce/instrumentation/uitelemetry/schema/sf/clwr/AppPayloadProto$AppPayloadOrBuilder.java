/*
 * Read-only getter contract shared by the app payload message and its Builder, whose getters
 * forward to the wrapped message, so either can be read.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.clwr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppPayloadProto$AppPayloadOrBuilder extends MessageLiteOrBuilder {
    double getVisd();

    boolean getIsDesign();

    boolean getIsMobile();

    boolean getIsPreview();

    String getLang();

    /**
     * The message encodes the stored String as UTF-8 anew on each call.
     */
    ByteString getLangBytes();

    String getSiteId();

    ByteString getSiteIdBytes();

    String getVKey();

    ByteString getVKeyBytes();

    String getDeployTarget();

    ByteString getDeployTargetBytes();

    String getJtbdName();

    ByteString getJtbdNameBytes();

    String getJtbdPhase();

    ByteString getJtbdPhaseBytes();

    int getJtbdCount();

    String getTemplateType();

    ByteString getTemplateTypeBytes();
}
