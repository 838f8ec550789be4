package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder; the Builder's getters read the message it is building.
 * String getters never return null: fields start as "" and the setters throw on null. Each
 * get...Bytes call encodes the stored String to UTF-8 again and returns a new ByteString.
 */
public interface AppPayloadProto$AppPayloadOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  String getUserId();
  /**
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  ByteString
      getUserIdBytes();

  /**
   * <code>string company_id = 2;</code>
   * @return The companyId.
   */
  String getCompanyId();
  /**
   * <code>string company_id = 2;</code>
   * @return The bytes for companyId.
   */
  ByteString
      getCompanyIdBytes();

  /**
   * <code>string company_designer_version = 3;</code>
   * @return The companyDesignerVersion.
   */
  String getCompanyDesignerVersion();
  /**
   * <code>string company_designer_version = 3;</code>
   * @return The bytes for companyDesignerVersion.
   */
  ByteString
      getCompanyDesignerVersionBytes();

  /**
   * <code>string spiff_environ = 4;</code>
   * @return The spiffEnviron.
   */
  String getSpiffEnviron();
  /**
   * <code>string spiff_environ = 4;</code>
   * @return The bytes for spiffEnviron.
   */
  ByteString
      getSpiffEnvironBytes();

  /**
   * <code>string user_role = 5;</code>
   * @return The userRole.
   */
  String getUserRole();
  /**
   * <code>string user_role = 5;</code>
   * @return The bytes for userRole.
   */
  ByteString
      getUserRoleBytes();
}
