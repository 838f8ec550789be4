package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class BootstrapRequestProto$BootstrapRequest extends com.google.protobuf.GeneratedMessageLite<com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest, BootstrapRequestProto$BootstrapRequest.Builder> implements com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequestOrBuilder {
  private BootstrapRequestProto$BootstrapRequest() {}
  public static final int APP_URL_FIELD_NUMBER = 1;
  private java.lang.String appUrl_ = "";
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @return The appUrl.
   */
  @java.lang.Override
  public java.lang.String getAppUrl() {
    return appUrl_;
  }
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @return The bytes for appUrl.
   */
  @java.lang.Override
  public ByteString getAppUrlBytes() {
    return ByteString.copyFromUtf8(appUrl_);
  }
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @param value The appUrl to set.
   */
  private void setAppUrl(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    appUrl_ = value;
  }
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   */
  private void clearAppUrl() {
    appUrl_ = getDefaultInstance().getAppUrl();
  }
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @param value The bytes for appUrl to set.
   */
  private void setAppUrlBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    appUrl_ = value.toStringUtf8();
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BootstrapRequestProto$BootstrapRequest.Builder newBuilder() {
    return (BootstrapRequestProto$BootstrapRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static BootstrapRequestProto$BootstrapRequest.Builder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest prototype) {
    return (BootstrapRequestProto$BootstrapRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest, BootstrapRequestProto$BootstrapRequest.Builder> implements
      com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequestOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The app url page of a given request.
     * </pre>
     *
     * <code>string app_url = 1;</code>
     * @return The appUrl.
     */
    @java.lang.Override
    public final java.lang.String getAppUrl() {
      return instance.getAppUrl();
    }
    /**
     * <pre>
     * The app url page of a given request.
     * </pre>
     *
     * <code>string app_url = 1;</code>
     * @return The bytes for appUrl.
     */
    @java.lang.Override
    public final ByteString getAppUrlBytes() {
      return instance.getAppUrlBytes();
    }

  }
  @java.lang.SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "appUrl_",
        };
        java.lang.String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    }
    throw null;
  }


  private static final com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest DEFAULT_INSTANCE;
  static {
    BootstrapRequestProto$BootstrapRequest defaultInstance = new BootstrapRequestProto$BootstrapRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BootstrapRequestProto$BootstrapRequest.class, defaultInstance);
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.BootstrapRequestProto$BootstrapRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BootstrapRequestProto$BootstrapRequest> PARSER;

  public static com.google.protobuf.Parser<BootstrapRequestProto$BootstrapRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
