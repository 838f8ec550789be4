package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the launch message and its builder. The builder offers only getters
 * here, and the message's setters are private, so callers cannot change fields through this type.
 * Every field is a string that defaults to empty, and the Bytes getters return its UTF-8 encoding.
 */
public interface LaunchProto$LaunchOrBuilder extends MessageLiteOrBuilder {

  /**
   * <pre>
   * Identifier for host environment
   * </pre>
   *
   * <code>string host_env = 1;</code>
   */
  String getHostEnv();
  /**
   * <pre>
   * Identifier for host environment
   * </pre>
   *
   * <code>string host_env = 1;</code>
   */
  ByteString
      getHostEnvBytes();

  /**
   * <pre>
   * URL of the app
   * </pre>
   *
   * <code>string app_url = 2;</code>
   */
  String getAppUrl();
  /**
   * <pre>
   * URL of the app
   * </pre>
   *
   * <code>string app_url = 2;</code>
   */
  ByteString
      getAppUrlBytes();

  /**
   * <pre>
   * Own hash of the app
   * </pre>
   *
   * <code>string app_own_hash = 3;</code>
   */
  String getAppOwnHash();
  /**
   * <pre>
   * Own hash of the app
   * </pre>
   *
   * <code>string app_own_hash = 3;</code>
   */
  ByteString
      getAppOwnHashBytes();

  /**
   * <pre>
   * Name of the root module
   * </pre>
   *
   * <code>string root_module = 4;</code>
   */
  String getRootModule();
  /**
   * <pre>
   * Name of the root module
   * </pre>
   *
   * <code>string root_module = 4;</code>
   */
  ByteString
      getRootModuleBytes();
}
