/*
 * Read-only view of five string fields, each offered as a String and as UTF-8 bytes, shared by the
 * ScreenInfo message and its Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ScreenInfoProto$ScreenInfoOrBuilder extends MessageLiteOrBuilder {
    String getObjType();

    /**
     * Implementations return getObjType encoded as UTF-8.
     */
    ByteString getObjTypeBytes();

    String getParentObjType();

    ByteString getParentObjTypeBytes();

    String getRecId();

    ByteString getRecIdBytes();

    String getRecType();

    ByteString getRecTypeBytes();

    String getScrType();

    ByteString getScrTypeBytes();
}
