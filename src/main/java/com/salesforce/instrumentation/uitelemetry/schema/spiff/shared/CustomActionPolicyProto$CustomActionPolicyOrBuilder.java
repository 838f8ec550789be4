/*
 * Read-only view of a policy record, shared by the message and its builder so callers can read
 * either: three boolean flags and six text fields, each text field also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomActionPolicyProto$CustomActionPolicyOrBuilder extends MessageLiteOrBuilder {
    boolean getIsStrictMode();

    boolean getIsV1();

    boolean getIsV2();

    String getMismatched();

    /**
     * The message builds a new ByteString from the stored string on every call.
     */
    ByteString getMismatchedBytes();

    String getPermisoFeature();

    ByteString getPermisoFeatureBytes();

    String getPermisoHandler();

    ByteString getPermisoHandlerBytes();

    String getRoleUuid();

    ByteString getRoleUuidBytes();

    String getSpiffSdk();

    ByteString getSpiffSdkBytes();

    String getUserRole();

    ByteString getUserRoleBytes();
}
