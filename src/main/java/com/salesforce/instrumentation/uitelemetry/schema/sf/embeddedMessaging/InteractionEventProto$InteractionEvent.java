package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class InteractionEventProto$InteractionEvent extends
    GeneratedMessageLite<
        InteractionEventProto$InteractionEvent, InteractionEventProto$InteractionEvent.InteractionEventBuilder> implements
    InteractionEventProto$InteractionEventOrBuilder {

  private InteractionEventProto$InteractionEvent() {
    configDev_ = "";
    method_ = "";
    feature_ = "";
    op_ = "";
    convId_ = "";
    fileMimeType_ = "";
    convType_ = "";
    jwtClaims_ = "";
    hostUrl_ = "";
  }
  public static final int CONFIG_DEV_FIELD_NUMBER = 1;
  private java.lang.String configDev_;
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @return The configDev.
   */
  @java.lang.Override
  public java.lang.String getConfigDev() {
    return configDev_;
  }
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @return The bytes for configDev.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getConfigDevBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(configDev_);
  }
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @param value The configDev to set.
   */
  private void setConfigDev(
      java.lang.String value) {
    value.getClass();
  configDev_ = value;
  }
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   */
  private void clearConfigDev() {

    configDev_ = getDefaultInstance().getConfigDev();
  }
  /**
   * <pre>
   * The developer name of the config being used
   * </pre>
   *
   * <code>string config_dev = 1;</code>
   * @param value The bytes for configDev to set.
   */
  private void setConfigDevBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    configDev_ = value.toStringUtf8();

  }

  public static final int METHOD_FIELD_NUMBER = 2;
  private java.lang.String method_;
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @return The method.
   */
  @java.lang.Override
  public java.lang.String getMethod() {
    return method_;
  }
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @return The bytes for method.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMethodBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(method_);
  }
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @param value The method to set.
   */
  private void setMethod(
      java.lang.String value) {
    value.getClass();
  method_ = value;
  }
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   */
  private void clearMethod() {

    method_ = getDefaultInstance().getMethod();
  }
  /**
   * <pre>
   * The primary method that is being instrumented
   * </pre>
   *
   * <code>string method = 2;</code>
   * @param value The bytes for method to set.
   */
  private void setMethodBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    method_ = value.toStringUtf8();

  }

  public static final int FEATURE_FIELD_NUMBER = 3;
  private java.lang.String feature_;
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @return The feature.
   */
  @java.lang.Override
  public java.lang.String getFeature() {
    return feature_;
  }
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @return The bytes for feature.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getFeatureBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(feature_);
  }
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @param value The feature to set.
   */
  private void setFeature(
      java.lang.String value) {
    value.getClass();
  feature_ = value;
  }
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   */
  private void clearFeature() {

    feature_ = getDefaultInstance().getFeature();
  }
  /**
   * <pre>
   * The major UI feature that was used
   * </pre>
   *
   * <code>string feature = 3;</code>
   * @param value The bytes for feature to set.
   */
  private void setFeatureBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    feature_ = value.toStringUtf8();

  }

  public static final int OP_FIELD_NUMBER = 4;
  private java.lang.String op_;
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @return The op.
   */
  @java.lang.Override
  public java.lang.String getOp() {
    return op_;
  }
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @return The bytes for op.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getOpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(op_);
  }
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @param value The op to set.
   */
  private void setOp(
      java.lang.String value) {
    value.getClass();
  op_ = value;
  }
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   */
  private void clearOp() {

    op_ = getDefaultInstance().getOp();
  }
  /**
   * <pre>
   * What type of operation was performed
   * </pre>
   *
   * <code>string op = 4;</code>
   * @param value The bytes for op to set.
   */
  private void setOpBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    op_ = value.toStringUtf8();

  }

  public static final int CONV_ID_FIELD_NUMBER = 5;
  private java.lang.String convId_;
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @return The convId.
   */
  @java.lang.Override
  public java.lang.String getConvId() {
    return convId_;
  }
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @return The bytes for convId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getConvIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(convId_);
  }
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @param value The convId to set.
   */
  private void setConvId(
      java.lang.String value) {
    value.getClass();
  convId_ = value;
  }
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   */
  private void clearConvId() {

    convId_ = getDefaultInstance().getConvId();
  }
  /**
   * <pre>
   * The conversation ID used for instrumentation
   * </pre>
   *
   * <code>string conv_id = 5;</code>
   * @param value The bytes for convId to set.
   */
  private void setConvIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    convId_ = value.toStringUtf8();

  }

  public static final int FILE_SIZE_FIELD_NUMBER = 6;
  private int fileSize_;
  /**
   * <pre>
   * For file info events, actual file size
   * </pre>
   *
   * <code>int32 file_size = 6;</code>
   * @return The fileSize.
   */
  @java.lang.Override
  public int getFileSize() {
    return fileSize_;
  }
  /**
   * <pre>
   * For file info events, actual file size
   * </pre>
   *
   * <code>int32 file_size = 6;</code>
   * @param value The fileSize to set.
   */
  private void setFileSize(int value) {

    fileSize_ = value;
  }
  /**
   * <pre>
   * For file info events, actual file size
   * </pre>
   *
   * <code>int32 file_size = 6;</code>
   */
  private void clearFileSize() {

    fileSize_ = 0;
  }

  public static final int FILE_MIME_TYPE_FIELD_NUMBER = 7;
  private java.lang.String fileMimeType_;
  /**
   * <code>string file_mime_type = 7;</code>
   * @return The fileMimeType.
   */
  @java.lang.Override
  public java.lang.String getFileMimeType() {
    return fileMimeType_;
  }
  /**
   * <code>string file_mime_type = 7;</code>
   * @return The bytes for fileMimeType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getFileMimeTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileMimeType_);
  }
  /**
   * <code>string file_mime_type = 7;</code>
   * @param value The fileMimeType to set.
   */
  private void setFileMimeType(
      java.lang.String value) {
    value.getClass();
  fileMimeType_ = value;
  }
  /**
   * <code>string file_mime_type = 7;</code>
   */
  private void clearFileMimeType() {

    fileMimeType_ = getDefaultInstance().getFileMimeType();
  }
  /**
   * <code>string file_mime_type = 7;</code>
   * @param value The bytes for fileMimeType to set.
   */
  private void setFileMimeTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fileMimeType_ = value.toStringUtf8();

  }

  public static final int CONV_TYPE_FIELD_NUMBER = 8;
  private java.lang.String convType_;
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @return The convType.
   */
  @java.lang.Override
  public java.lang.String getConvType() {
    return convType_;
  }
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @return The bytes for convType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getConvTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(convType_);
  }
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @param value The convType to set.
   */
  private void setConvType(
      java.lang.String value) {
    value.getClass();
  convType_ = value;
  }
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   */
  private void clearConvType() {

    convType_ = getDefaultInstance().getConvType();
  }
  /**
   * <pre>
   * Conversation type
   * </pre>
   *
   * <code>string conv_type = 8;</code>
   * @param value The bytes for convType to set.
   */
  private void setConvTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    convType_ = value.toStringUtf8();

  }

  public static final int JWT_CLAIMS_FIELD_NUMBER = 9;
  private java.lang.String jwtClaims_;
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @return The jwtClaims.
   */
  @java.lang.Override
  public java.lang.String getJwtClaims() {
    return jwtClaims_;
  }
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @return The bytes for jwtClaims.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getJwtClaimsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(jwtClaims_);
  }
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @param value The jwtClaims to set.
   */
  private void setJwtClaims(
      java.lang.String value) {
    value.getClass();
  jwtClaims_ = value;
  }
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   */
  private void clearJwtClaims() {

    jwtClaims_ = getDefaultInstance().getJwtClaims();
  }
  /**
   * <pre>
   * The relevant JWT Claims
   * </pre>
   *
   * <code>string jwt_claims = 9;</code>
   * @param value The bytes for jwtClaims to set.
   */
  private void setJwtClaimsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    jwtClaims_ = value.toStringUtf8();

  }

  public static final int HOST_URL_FIELD_NUMBER = 10;
  private java.lang.String hostUrl_;
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @return The hostUrl.
   */
  @java.lang.Override
  public java.lang.String getHostUrl() {
    return hostUrl_;
  }
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @return The bytes for hostUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getHostUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(hostUrl_);
  }
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @param value The hostUrl to set.
   */
  private void setHostUrl(
      java.lang.String value) {
    value.getClass();
  hostUrl_ = value;
  }
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   */
  private void clearHostUrl() {

    hostUrl_ = getDefaultInstance().getHostUrl();
  }
  /**
   * <pre>
   * host url
   * </pre>
   *
   * <code>string host_url = 10;</code>
   * @param value The bytes for hostUrl to set.
   */
  private void setHostUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    hostUrl_ = value.toStringUtf8();

  }

  public static InteractionEventProto$InteractionEvent parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InteractionEventBuilder newBuilder() {
    return (InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static InteractionEventBuilder newBuilder(InteractionEventProto$InteractionEvent prototype) {
    return (InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class InteractionEventBuilder extends
      GeneratedMessageLite.Builder<InteractionEventProto$InteractionEvent, InteractionEventBuilder> implements
      InteractionEventProto$InteractionEventOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging.InteractionEventProto$InteractionEvent.newBuilder()
    private InteractionEventBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The developer name of the config being used
     * </pre>
     *
     * <code>string config_dev = 1;</code>
     * @return The configDev.
     */
    @java.lang.Override
    public java.lang.String getConfigDev() {
      return instance.getConfigDev();
    }
    /**
     * <pre>
     * The developer name of the config being used
     * </pre>
     *
     * <code>string config_dev = 1;</code>
     * @return The bytes for configDev.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getConfigDevBytes() {
      return instance.getConfigDevBytes();
    }

    /**
     * <pre>
     * The primary method that is being instrumented
     * </pre>
     *
     * <code>string method = 2;</code>
     * @return The method.
     */
    @java.lang.Override
    public java.lang.String getMethod() {
      return instance.getMethod();
    }
    /**
     * <pre>
     * The primary method that is being instrumented
     * </pre>
     *
     * <code>string method = 2;</code>
     * @return The bytes for method.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMethodBytes() {
      return instance.getMethodBytes();
    }

    /**
     * <pre>
     * The major UI feature that was used
     * </pre>
     *
     * <code>string feature = 3;</code>
     * @return The feature.
     */
    @java.lang.Override
    public java.lang.String getFeature() {
      return instance.getFeature();
    }
    /**
     * <pre>
     * The major UI feature that was used
     * </pre>
     *
     * <code>string feature = 3;</code>
     * @return The bytes for feature.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFeatureBytes() {
      return instance.getFeatureBytes();
    }

    /**
     * <pre>
     * What type of operation was performed
     * </pre>
     *
     * <code>string op = 4;</code>
     * @return The op.
     */
    @java.lang.Override
    public java.lang.String getOp() {
      return instance.getOp();
    }
    /**
     * <pre>
     * What type of operation was performed
     * </pre>
     *
     * <code>string op = 4;</code>
     * @return The bytes for op.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOpBytes() {
      return instance.getOpBytes();
    }

    /**
     * <pre>
     * The conversation ID used for instrumentation
     * </pre>
     *
     * <code>string conv_id = 5;</code>
     * @return The convId.
     */
    @java.lang.Override
    public java.lang.String getConvId() {
      return instance.getConvId();
    }
    /**
     * <pre>
     * The conversation ID used for instrumentation
     * </pre>
     *
     * <code>string conv_id = 5;</code>
     * @return The bytes for convId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getConvIdBytes() {
      return instance.getConvIdBytes();
    }

    /**
     * <pre>
     * For file info events, actual file size
     * </pre>
     *
     * <code>int32 file_size = 6;</code>
     * @return The fileSize.
     */
    @java.lang.Override
    public int getFileSize() {
      return instance.getFileSize();
    }

    /**
     * <code>string file_mime_type = 7;</code>
     * @return The fileMimeType.
     */
    @java.lang.Override
    public java.lang.String getFileMimeType() {
      return instance.getFileMimeType();
    }
    /**
     * <code>string file_mime_type = 7;</code>
     * @return The bytes for fileMimeType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFileMimeTypeBytes() {
      return instance.getFileMimeTypeBytes();
    }

    /**
     * <pre>
     * Conversation type
     * </pre>
     *
     * <code>string conv_type = 8;</code>
     * @return The convType.
     */
    @java.lang.Override
    public java.lang.String getConvType() {
      return instance.getConvType();
    }
    /**
     * <pre>
     * Conversation type
     * </pre>
     *
     * <code>string conv_type = 8;</code>
     * @return The bytes for convType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getConvTypeBytes() {
      return instance.getConvTypeBytes();
    }

    /**
     * <pre>
     * The relevant JWT Claims
     * </pre>
     *
     * <code>string jwt_claims = 9;</code>
     * @return The jwtClaims.
     */
    @java.lang.Override
    public java.lang.String getJwtClaims() {
      return instance.getJwtClaims();
    }
    /**
     * <pre>
     * The relevant JWT Claims
     * </pre>
     *
     * <code>string jwt_claims = 9;</code>
     * @return The bytes for jwtClaims.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getJwtClaimsBytes() {
      return instance.getJwtClaimsBytes();
    }

    /**
     * <pre>
     * host url
     * </pre>
     *
     * <code>string host_url = 10;</code>
     * @return The hostUrl.
     */
    @java.lang.Override
    public java.lang.String getHostUrl() {
      return instance.getHostUrl();
    }
    /**
     * <pre>
     * host url
     * </pre>
     *
     * <code>string host_url = 10;</code>
     * @return The bytes for hostUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getHostUrlBytes() {
      return instance.getHostUrlBytes();
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InteractionEventProto$InteractionEvent();
      }
      case NEW_BUILDER: {
        return new InteractionEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "configDev_",
            "method_",
            "feature_",
            "op_",
            "convId_",
            "fileSize_",
            "fileMimeType_",
            "convType_",
            "jwtClaims_",
            "hostUrl_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208" +
              "\u0006\u000b\u0007\u0208\b\u0208\t\u0208\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InteractionEventProto$InteractionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (InteractionEventProto$InteractionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    // Any other operation is not supported by this message
    throw null;
  }


  private static final InteractionEventProto$InteractionEvent DEFAULT_INSTANCE;
  static {
    InteractionEventProto$InteractionEvent defaultInstance = new InteractionEventProto$InteractionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InteractionEventProto$InteractionEvent.class, defaultInstance);
  }

  public static InteractionEventProto$InteractionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InteractionEventProto$InteractionEvent> PARSER;

  public static Parser<InteractionEventProto$InteractionEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
