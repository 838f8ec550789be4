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

public  final class RequestStatusProto$RequestStatus extends
    GeneratedMessageLite<
        RequestStatusProto$RequestStatus, RequestStatusProto$RequestStatus.Builder> implements
    RequestStatusProto$RequestStatusOrBuilder {
  private RequestStatusProto$RequestStatus() {
    statusMessage_ = "";
    cachePolicy_ = "";
  }
  public static final int IS_SUCCESS_FIELD_NUMBER = 1;
  private boolean isSuccess_;
  @Override
  public boolean getIsSuccess() {
    return isSuccess_;
  }
  private void setIsSuccess(boolean value) {

    isSuccess_ = value;
  }
  private void clearIsSuccess() {

    isSuccess_ = false;
  }

  public static final int STATUS_CODE_FIELD_NUMBER = 2;
  private int statusCode_;
  @Override
  public int getStatusCode() {
    return statusCode_;
  }
  private void setStatusCode(int value) {

    statusCode_ = value;
  }
  private void clearStatusCode() {

    statusCode_ = 0;
  }

  public static final int STATUS_MESSAGE_FIELD_NUMBER = 3;
  private String statusMessage_;
  @Override
  public String getStatusMessage() {
    return statusMessage_;
  }
  @Override
  public ByteString
      getStatusMessageBytes() {
    return ByteString.copyFromUtf8(statusMessage_);
  }
  private void setStatusMessage(
      String value) {
    if (value == null) {
    throw null;
  }

    statusMessage_ = value;
  }
  private void clearStatusMessage() {

    statusMessage_ = getDefaultInstance().getStatusMessage();
  }
  private void setStatusMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    statusMessage_ = value.toStringUtf8();

  }

  public static final int CACHE_POLICY_FIELD_NUMBER = 4;
  private String cachePolicy_;
  @Override
  public String getCachePolicy() {
    return cachePolicy_;
  }
  @Override
  public ByteString
      getCachePolicyBytes() {
    return ByteString.copyFromUtf8(cachePolicy_);
  }
  private void setCachePolicy(
      String value) {
    if (value == null) {
    throw null;
  }

    cachePolicy_ = value;
  }
  private void clearCachePolicy() {

    cachePolicy_ = getDefaultInstance().getCachePolicy();
  }
  private void setCachePolicyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cachePolicy_ = value.toStringUtf8();

  }

  public static final int IS_FROM_CACHE_FIELD_NUMBER = 5;
  private boolean isFromCache_;
  @Override
  public boolean getIsFromCache() {
    return isFromCache_;
  }
  private void setIsFromCache(boolean value) {

    isFromCache_ = value;
  }
  private void clearIsFromCache() {

    isFromCache_ = false;
  }

  public static final int IS_FORCED_LOAD_FIELD_NUMBER = 6;
  private boolean isForcedLoad_;
  @Override
  public boolean getIsForcedLoad() {
    return isForcedLoad_;
  }
  private void setIsForcedLoad(boolean value) {

    isForcedLoad_ = value;
  }
  private void clearIsForcedLoad() {

    isForcedLoad_ = false;
  }

  public static RequestStatusProto$RequestStatus accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RequestStatusProto$RequestStatus parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestStatusProto$RequestStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestStatusProto$RequestStatus parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestStatusProto$RequestStatus parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestStatusProto$RequestStatus parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RequestStatusProto$RequestStatus parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RequestStatusProto$RequestStatus prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RequestStatusProto$RequestStatus, Builder>
      implements
      RequestStatusProto$RequestStatusOrBuilder {
    // Public entry point for code outside this class; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    // Construct using RequestStatusProto$RequestStatus.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public final boolean getIsSuccess() {
      return instance.getIsSuccess();
    }


    @Override
    public final int getStatusCode() {
      return instance.getStatusCode();
    }


    @Override
    public final String getStatusMessage() {
      return instance.getStatusMessage();
    }
    @Override
    public final ByteString
        getStatusMessageBytes() {
      return instance.getStatusMessageBytes();
    }


    @Override
    public final String getCachePolicy() {
      return instance.getCachePolicy();
    }
    @Override
    public final ByteString
        getCachePolicyBytes() {
      return instance.getCachePolicyBytes();
    }


    @Override
    public final boolean getIsFromCache() {
      return instance.getIsFromCache();
    }


    @Override
    public final boolean getIsForcedLoad() {
      return instance.getIsForcedLoad();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RequestStatusProto$RequestStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "isSuccess_",
            "statusCode_",
            "statusMessage_",
            "cachePolicy_",
            "isFromCache_",
            "isForcedLoad_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u000b"
              + "\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RequestStatusProto$RequestStatus> parser = PARSER;
        if (parser == null) {
          synchronized (RequestStatusProto$RequestStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RequestStatusProto$RequestStatus>(DEFAULT_INSTANCE);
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

  private static final RequestStatusProto$RequestStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RequestStatusProto$RequestStatus();
    GeneratedMessageLite.registerDefaultInstance(RequestStatusProto$RequestStatus.class, DEFAULT_INSTANCE);
  }

  public static RequestStatusProto$RequestStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RequestStatusProto$RequestStatus> PARSER;

  public static Parser<RequestStatusProto$RequestStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
