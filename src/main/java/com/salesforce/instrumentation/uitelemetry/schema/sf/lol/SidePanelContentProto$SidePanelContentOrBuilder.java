/*
 * Read-only view of eight text fields, shared by the message and its builder, whose getters read
 * the message being built; each field comes as a String and as its UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SidePanelContentProto$SidePanelContentOrBuilder extends MessageLiteOrBuilder {
    String getType();

    /**
     * The message's implementation encodes a fresh ByteString from the stored String on each call.
     */
    ByteString getTypeBytes();

    String getDef();

    ByteString getDefBytes();

    String getId();

    ByteString getIdBytes();

    String getModuleId();

    ByteString getModuleIdBytes();

    String getUnitId();

    ByteString getUnitIdBytes();

    String getProgramId();

    ByteString getProgramIdBytes();

    String getInitiator();

    ByteString getInitiatorBytes();

    String getErrType();

    ByteString getErrTypeBytes();
}
