package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read fields from either;
 * the builder's getters read its wrapped instance. Every string getter returns an empty string,
 * never null, when the field is unset, because the constructor and the clear methods restore the
 * default. Each Bytes getter re-encodes the string as UTF-8 on every call. File size is int32 and
 * defaults to 0, so an unset value and a zero-length file read the same. Field numbers 1 through
 * 10 identify fields in encoded data: renaming a getter keeps compatibility, but renumbering or
 * retyping a field breaks reading of data already written.
 */
public interface InteractionEventProto$InteractionEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @return The configDev.
   */
  java.lang.String getConfigDev();
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @return The bytes for configDev.
   */
  com.google.protobuf.ByteString
      getConfigDevBytes();

  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @return The method.
   */
  java.lang.String getMethod();
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @return The bytes for method.
   */
  com.google.protobuf.ByteString
      getMethodBytes();

  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @return The feature.
   */
  java.lang.String getFeature();
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @return The bytes for feature.
   */
  com.google.protobuf.ByteString
      getFeatureBytes();

  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @return The op.
   */
  java.lang.String getOp();
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @return The bytes for op.
   */
  com.google.protobuf.ByteString
      getOpBytes();

  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @return The convId.
   */
  java.lang.String getConvId();
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @return The bytes for convId.
   */
  com.google.protobuf.ByteString
      getConvIdBytes();

  /**
   * <pre>
   * For file info events, actual file size
   * </pre>
   *
   * <code>int32 file_size = 6;</code>
   * @return The fileSize.
   */
  int getFileSize();

  /**
   * <code>string file_mime_type = 7;</code>
   * @return The fileMimeType.
   */
  java.lang.String getFileMimeType();
  /**
   * <code>string file_mime_type = 7;</code>
   * @return The bytes for fileMimeType.
   */
  com.google.protobuf.ByteString
      getFileMimeTypeBytes();

  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @return The convType.
   */
  java.lang.String getConvType();
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @return The bytes for convType.
   */
  com.google.protobuf.ByteString
      getConvTypeBytes();

  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @return The jwtClaims.
   */
  java.lang.String getJwtClaims();
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @return The bytes for jwtClaims.
   */
  com.google.protobuf.ByteString
      getJwtClaimsBytes();

  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @return The hostUrl.
   */
  java.lang.String getHostUrl();
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @return The bytes for hostUrl.
   */
  com.google.protobuf.ByteString
      getHostUrlBytes();
}
