package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StatusBannerProto$StatusBanner extends
        GeneratedMessageLite<
            StatusBannerProto$StatusBanner,
            StatusBannerProto$StatusBanner.StatusBannerBuilder>
        implements
        StatusBannerProto$StatusBannerOrBuilder {
  private StatusBannerProto$StatusBanner() {
    eventName_ = "";
    webstoreId_ = "";
    state_ = "";
    featurePage_ = "";
  }

  public static final int EVENT_NAME_FIELD_NUMBER = 1;
  private String eventName_;

  @Override
  public String getEventName() {
    return eventName_;
  }

  @Override
  public ByteString
      getEventNameBytes() {
    return ByteString.copyFromUtf8(eventName_);
  }

  private void setEventName(
      String value) {
    value.getClass();
  
    eventName_ = value;
  }

  private void clearEventName() {
    
    eventName_ = getDefaultInstance().getEventName();
  }

  private void setEventNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
    
  }

  public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
  private String webstoreId_;

  @Override
  public String getWebstoreId() {
    return webstoreId_;
  }

  @Override
  public ByteString
      getWebstoreIdBytes() {
    return ByteString.copyFromUtf8(webstoreId_);
  }

  private void setWebstoreId(
      String value) {
    value.getClass();
  
    webstoreId_ = value;
  }

  private void clearWebstoreId() {
    
    webstoreId_ = getDefaultInstance().getWebstoreId();
  }

  private void setWebstoreIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    webstoreId_ = value.toStringUtf8();
    
  }

  public static final int STATE_FIELD_NUMBER = 3;
  private String state_;

  @Override
  public String getState() {
    return state_;
  }

  @Override
  public ByteString
      getStateBytes() {
    return ByteString.copyFromUtf8(state_);
  }

  private void setState(
      String value) {
    value.getClass();
  
    state_ = value;
  }

  private void clearState() {
    
    state_ = getDefaultInstance().getState();
  }

  private void setStateBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    state_ = value.toStringUtf8();
    
  }

  public static final int FEATURE_PAGE_FIELD_NUMBER = 4;
  private String featurePage_;

  @Override
  public String getFeaturePage() {
    return featurePage_;
  }

  @Override
  public ByteString
      getFeaturePageBytes() {
    return ByteString.copyFromUtf8(featurePage_);
  }

  private void setFeaturePage(
      String value) {
    value.getClass();
  
    featurePage_ = value;
  }

  private void clearFeaturePage() {
    
    featurePage_ = getDefaultInstance().getFeaturePage();
  }

  private void setFeaturePageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    featurePage_ = value.toStringUtf8();
    
  }

  public static StatusBannerProto$StatusBanner parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusBannerProto$StatusBanner parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusBannerProto$StatusBanner parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusBannerProto$StatusBanner parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusBannerProto$StatusBanner parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StatusBannerProto$StatusBanner parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusBannerProto$StatusBanner parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StatusBannerBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static StatusBannerBuilder newBuilder(StatusBannerProto$StatusBanner prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class StatusBannerBuilder extends
      GeneratedMessageLite.Builder<
          StatusBannerProto$StatusBanner, StatusBannerBuilder> implements
      StatusBannerProto$StatusBannerOrBuilder {
    // The int argument is ignored; it only makes this constructor public.
    public StatusBannerBuilder(int i) {
      this();
    }

    private StatusBannerBuilder() {
      super(StatusBannerProto$StatusBanner.defaultInstance());
    }


    @Override
    public final String getEventName() {
      return ((StatusBannerProto$StatusBanner) instance).getEventName();
    }

    @Override
    public final ByteString
        getEventNameBytes() {
      return ((StatusBannerProto$StatusBanner) instance).getEventNameBytes();
    }

    @Override
    public final String getWebstoreId() {
      return ((StatusBannerProto$StatusBanner) instance).getWebstoreId();
    }

    @Override
    public final ByteString
        getWebstoreIdBytes() {
      return ((StatusBannerProto$StatusBanner) instance).getWebstoreIdBytes();
    }

    @Override
    public final String getState() {
      return ((StatusBannerProto$StatusBanner) instance).getState();
    }

    @Override
    public final ByteString
        getStateBytes() {
      return ((StatusBannerProto$StatusBanner) instance).getStateBytes();
    }

    @Override
    public final String getFeaturePage() {
      return ((StatusBannerProto$StatusBanner) instance).getFeaturePage();
    }

    @Override
    public final ByteString
        getFeaturePageBytes() {
      return ((StatusBannerProto$StatusBanner) instance).getFeaturePageBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatusBannerProto$StatusBanner();
      }
      case NEW_BUILDER: {
        return new StatusBannerBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eventName_",
            "webstoreId_",
            "state_",
            "featurePage_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StatusBannerProto$StatusBanner> parser = PARSER;
        if (parser == null) {
          synchronized (StatusBannerProto$StatusBanner.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StatusBannerProto$StatusBanner>(DEFAULT_INSTANCE);
              PARSER = parser;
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

  public static StatusBannerProto$StatusBanner defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final StatusBannerProto$StatusBanner DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StatusBannerProto$StatusBanner();
    GeneratedMessageLite.registerDefaultInstance(
      StatusBannerProto$StatusBanner.class, DEFAULT_INSTANCE);
  }

  public static StatusBannerProto$StatusBanner getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StatusBannerProto$StatusBanner> PARSER;

  public static Parser<StatusBannerProto$StatusBanner> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
