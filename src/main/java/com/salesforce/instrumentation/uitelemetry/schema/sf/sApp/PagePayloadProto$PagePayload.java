package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class PagePayloadProto$PagePayload extends
    GeneratedMessageLite<
        PagePayloadProto$PagePayload, PagePayloadProto$PagePayload.Builder> implements
    PagePayloadProto$PagePayloadOrBuilder {
  private PagePayloadProto$PagePayload() {
    apiName_ = "";
    panel_ = "";
    context_ = "";
    pluginName_ = "";
  }
  public static final int API_NAME_FIELD_NUMBER = 1;
  private String apiName_;
  @Override
  public String getApiName() {
    return apiName_;
  }
  @Override
  public ByteString
      getApiNameBytes() {
    return ByteString.copyFromUtf8(apiName_);
  }
  private void setApiName(
      String value) {
    if (value == null) {
    throw null;
  }

    apiName_ = value;
  }
  private void clearApiName() {

    apiName_ = getDefaultInstance().getApiName();
  }
  private void setApiNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    apiName_ = value.toStringUtf8();

  }

  public static final int PANEL_FIELD_NUMBER = 2;
  private String panel_;
  @Override
  public String getPanel() {
    return panel_;
  }
  @Override
  public ByteString
      getPanelBytes() {
    return ByteString.copyFromUtf8(panel_);
  }
  private void setPanel(
      String value) {
    if (value == null) {
    throw null;
  }

    panel_ = value;
  }
  private void clearPanel() {

    panel_ = getDefaultInstance().getPanel();
  }
  private void setPanelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    panel_ = value.toStringUtf8();

  }

  public static final int CONTEXT_FIELD_NUMBER = 3;
  private String context_;
  @Override
  public String getContext() {
    return context_;
  }
  @Override
  public ByteString
      getContextBytes() {
    return ByteString.copyFromUtf8(context_);
  }
  private void setContext(
      String value) {
    if (value == null) {
    throw null;
  }

    context_ = value;
  }
  private void clearContext() {

    context_ = getDefaultInstance().getContext();
  }
  private void setContextBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int PLUGIN_NAME_FIELD_NUMBER = 4;
  private String pluginName_;
  @Override
  public String getPluginName() {
    return pluginName_;
  }
  @Override
  public ByteString
      getPluginNameBytes() {
    return ByteString.copyFromUtf8(pluginName_);
  }
  private void setPluginName(
      String value) {
    if (value == null) {
    throw null;
  }

    pluginName_ = value;
  }
  private void clearPluginName() {

    pluginName_ = getDefaultInstance().getPluginName();
  }
  private void setPluginNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    pluginName_ = value.toStringUtf8();

  }

  // Static entry points to the private setters, for code outside this class.
  public static void assignApiName(PagePayloadProto$PagePayload payload, String value) {
    payload.setApiName(value);
  }
  public static void assignContext(PagePayloadProto$PagePayload payload, String value) {
    payload.setContext(value);
  }
  public static void assignPanel(PagePayloadProto$PagePayload payload, String value) {
    payload.setPanel(value);
  }
  public static void assignPluginName(PagePayloadProto$PagePayload payload, String value) {
    payload.setPluginName(value);
  }

  public static PagePayloadProto$PagePayload accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PagePayloadProto$PagePayload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PagePayloadProto$PagePayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PagePayloadProto$PagePayload parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PagePayloadProto$PagePayload parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PagePayloadProto$PagePayload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PagePayloadProto$PagePayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PagePayloadProto$PagePayload prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PagePayloadProto$PagePayload, Builder>
      implements
      PagePayloadProto$PagePayloadOrBuilder {
    // Public entry point for code outside this class; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    // Construct using PagePayloadProto$PagePayload.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public final String getApiName() {
      return instance.getApiName();
    }
    @Override
    public final ByteString
        getApiNameBytes() {
      return instance.getApiNameBytes();
    }


    @Override
    public final String getPanel() {
      return instance.getPanel();
    }
    @Override
    public final ByteString
        getPanelBytes() {
      return instance.getPanelBytes();
    }


    @Override
    public final String getContext() {
      return instance.getContext();
    }
    @Override
    public final ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }


    @Override
    public final String getPluginName() {
      return instance.getPluginName();
    }
    @Override
    public final ByteString
        getPluginNameBytes() {
      return instance.getPluginNameBytes();
    }

    public Builder setApiName(String value) {
      copyOnWrite();
      ((PagePayloadProto$PagePayload) this.instance).setApiName(value);
      return this;
    }

    public Builder setPanel(String value) {
      copyOnWrite();
      ((PagePayloadProto$PagePayload) this.instance).setPanel(value);
      return this;
    }

    public Builder setContext(String value) {
      copyOnWrite();
      ((PagePayloadProto$PagePayload) this.instance).setContext(value);
      return this;
    }

    public Builder setPluginName(String value) {
      copyOnWrite();
      ((PagePayloadProto$PagePayload) this.instance).setPluginName(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PagePayloadProto$PagePayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "apiName_",
            "panel_",
            "context_",
            "pluginName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PagePayloadProto$PagePayload> parser = PARSER;
        if (parser == null) {
          synchronized (PagePayloadProto$PagePayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PagePayloadProto$PagePayload>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
    }
  }

  private static final PagePayloadProto$PagePayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PagePayloadProto$PagePayload();
    GeneratedMessageLite.registerDefaultInstance(PagePayloadProto$PagePayload.class, DEFAULT_INSTANCE);
  }

  public static PagePayloadProto$PagePayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PagePayloadProto$PagePayload> PARSER;

  public static Parser<PagePayloadProto$PagePayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
