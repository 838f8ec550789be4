package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppPrimingProto$AppPriming
    extends GeneratedMessageLite<
        AppPrimingProto$AppPriming,
            AppPrimingProto$AppPriming.Builder>
    implements AppPrimingProto$AppPrimingOrBuilder {

  public static final class Builder
        extends GeneratedMessageLite.Builder<
            AppPrimingProto$AppPriming,
                Builder>
        implements AppPrimingProto$AppPrimingOrBuilder {
    // Construct using com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.AppPrimingProto$AppPriming.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string url = 1;</code>
     */
    @Override
    public final String getUrl() {
      return instance.getUrl();
    }

    /**
     * <code>string url = 1;</code>
     */
    @Override
    public final ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }

    /**
     * <code>string ownHash = 2;</code>
     */
    @Override
    public final String getOwnHash() {
      return instance.getOwnHash();
    }

    /**
     * <code>string ownHash = 2;</code>
     */
    @Override
    public final ByteString
        getOwnHashBytes() {
      return instance.getOwnHashBytes();
    }

    /**
     * <code>uint32 resources = 3;</code>
     */
    @Override
    public final int getResources() {
      return instance.getResources();
    }

    /**
     * <code>uint32 modules = 4;</code>
     */
    @Override
    public final int getModules() {
      return instance.getModules();
    }

    /**
     * <code>uint32 workers = 5;</code>
     */
    @Override
    public final int getWorkers() {
      return instance.getWorkers();
    }

      public Builder setUrl(String value) {
          copyOnWrite();
          ((AppPrimingProto$AppPriming) instance).setUrl(value);
          return this;
      }

      public Builder setResources(int value) {
          copyOnWrite();
          ((AppPrimingProto$AppPriming) instance).setResources(value);
          return this;
      }

      public Builder setModules(int value) {
          copyOnWrite();
          ((AppPrimingProto$AppPriming) instance).setModules(value);
          return this;
      }

      public Builder setWorkers(int value) {
          copyOnWrite();
          ((AppPrimingProto$AppPriming) instance).setWorkers(value);
          return this;
      }

  }

  private AppPrimingProto$AppPriming() {}

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppPrimingProto$AppPriming();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "url_",
            "ownHash_",
            "resources_",
            "modules_",
            "workers_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                  + "\u0003\u000b\u0004\u000b\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppPrimingProto$AppPriming> parser = PARSER;
        if (parser == null) {
          synchronized (AppPrimingProto$AppPriming.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AppPrimingProto$AppPriming>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default: {
        throw null;
    }
    }
  }

  public static final int URL_FIELD_NUMBER = 1;
  private String url_ = "";
  /**
   * <code>string url = 1;</code>
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value not to be null.
   */
  private void setUrl(
      String value) {
    value.getClass();

    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   * @param value to be set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
  }

  public static final int OWN_HASH_FIELD_NUMBER = 2;
  private String ownHash_ = "";
  /**
   * <code>string ownHash = 2;</code>
   */
  @Override
  public String getOwnHash() {
    return ownHash_;
  }
  /**
   * <code>string ownHash = 2;</code>
   */
  @Override
  public ByteString
      getOwnHashBytes() {
    return ByteString.copyFromUtf8(ownHash_);
  }
  private void clearOwnHash() {

    ownHash_ = getDefaultInstance().getOwnHash();
  }
  /**
   * <code>string ownHash = 2;</code>
   * @param value not to be null.
   */
  private void setOwnHash(
      String value) {
    value.getClass();

    ownHash_ = value;
  }
  /**
   * <code>string ownHash = 2;</code>
   * @param value to be set.
   */
  private void setOwnHashBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ownHash_ = value.toStringUtf8();
  }

  public static final int RESOURCES_FIELD_NUMBER = 3;
  private int resources_;
  /**
   * <code>uint32 resources = 3;</code>
   */
  @Override
  public int getResources() {
    return resources_;
  }
  private void clearResources() {

    resources_ = 0;
  }
  /**
   * <code>uint32 resources = 3;</code>
   * @param value to set
   */
  private void setResources(int value) {

    resources_ = value;
  }

  public static final int MODULES_FIELD_NUMBER = 4;
  private int modules_;
  /**
   * <code>uint32 modules = 4;</code>
   */
  @Override
  public int getModules() {
    return modules_;
  }
  private void clearModules() {

    modules_ = 0;
  }
  /**
   * <code>uint32 modules = 4;</code>
   * @param value to set
   */
  private void setModules(int value) {

    modules_ = value;
  }

  public static final int WORKERS_FIELD_NUMBER = 5;
  private int workers_;
  /**
   * <code>uint32 workers = 5;</code>
   */
  @Override
  public int getWorkers() {
    return workers_;
  }
  private void clearWorkers() {

    workers_ = 0;
  }
  /**
   * <code>uint32 workers = 5;</code>
   * @param value to set
   */
  private void setWorkers(int value) {

    workers_ = value;
  }

  public static AppPrimingProto$AppPriming getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      AppPrimingProto$AppPriming prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static AppPrimingProto$AppPriming parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      ByteString data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static AppPrimingProto$AppPriming parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      byte[] data,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, e);
  }
  public static AppPrimingProto$AppPriming parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      InputStream input,
      ExtensionRegistryLite e)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, e);
  }
  public static AppPrimingProto$AppPriming parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppPrimingProto$AppPriming parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppPrimingProto$AppPriming parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AppPrimingProto$AppPriming parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<AppPrimingProto$AppPriming> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<AppPrimingProto$AppPriming> PARSER;

  private static final AppPrimingProto$AppPriming DEFAULT_INSTANCE = new AppPrimingProto$AppPriming();

  static {
    GeneratedMessageLite.registerDefaultInstance(AppPrimingProto$AppPriming.class, DEFAULT_INSTANCE);
  }

}
