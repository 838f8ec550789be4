package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MappingRequestCountProto$MappingRequestCount extends com.google.protobuf.GeneratedMessageLite<MappingRequestCountProto$MappingRequestCount, MappingRequestCountProto$MappingRequestCount.Builder> implements MappingRequestCountProto$MappingRequestCountOrBuilder {
  private MappingRequestCountProto$MappingRequestCount() {}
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

  public static final int MAPPING_COUNT_FIELD_NUMBER = 2;
  private int mappingCount_;
  /**
   * <pre>
   * The count of mapping ids.
   * </pre>
   *
   * <code>int32 mapping_count = 2;</code>
   * @return The mappingCount.
   */
  @java.lang.Override
  public int getMappingCount() {
    return mappingCount_;
  }
  /**
   * <pre>
   * The count of mapping ids.
   * </pre>
   *
   * <code>int32 mapping_count = 2;</code>
   * @param value The mappingCount to set.
   */
  private void setMappingCount(int value) {

    mappingCount_ = value;
  }
  /**
   * <pre>
   * The count of mapping ids.
   * </pre>
   *
   * <code>int32 mapping_count = 2;</code>
   */
  private void clearMappingCount() {

    mappingCount_ = 0;
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MappingRequestCountProto$MappingRequestCount.Builder newBuilder() {
    return (MappingRequestCountProto$MappingRequestCount.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MappingRequestCountProto$MappingRequestCount.Builder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount prototype) {
    return (MappingRequestCountProto$MappingRequestCount.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount, MappingRequestCountProto$MappingRequestCount.Builder> implements
      com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCountOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount.newBuilder()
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

    /**
     * <pre>
     * The count of mapping ids.
     * </pre>
     *
     * <code>int32 mapping_count = 2;</code>
     * @return The mappingCount.
     */
    @java.lang.Override
    public final int getMappingCount() {
      return instance.getMappingCount();
    }

  }
  @java.lang.SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "appUrl_",
          "mappingCount_",
        };
        java.lang.String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount> parser = PARSER;
        if (parser == null) {
          synchronized (com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount>(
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


  private static final com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount DEFAULT_INSTANCE;
  static {
    MappingRequestCountProto$MappingRequestCount defaultInstance = new MappingRequestCountProto$MappingRequestCount();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MappingRequestCountProto$MappingRequestCount.class, defaultInstance);
  }

  public static com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs.MappingRequestCountProto$MappingRequestCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MappingRequestCountProto$MappingRequestCount> PARSER;

  public static com.google.protobuf.Parser<MappingRequestCountProto$MappingRequestCount> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
