/*
 * Read-only view of six text fields, shared by the message and its Builder so callers can read
 * either the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CoreEnvelopeProto$StaticAttributesOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each field has a String getter and a Bytes getter giving that text as UTF-8; an unset field
     * reads as empty.
     */
    String getAppExperience();

    ByteString getAppExperienceBytes();

    String getAppName();

    ByteString getAppNameBytes();

    String getAppVersion();

    ByteString getAppVersionBytes();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getDeviceModel();

    ByteString getDeviceModelBytes();

    String getSdkVersion();

    ByteString getSdkVersionBytes();
}
