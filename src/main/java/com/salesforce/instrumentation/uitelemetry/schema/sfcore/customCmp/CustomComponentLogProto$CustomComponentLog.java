package com.salesforce.instrumentation.uitelemetry.schema.sfcore.customCmp;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class CustomComponentLogProto$CustomComponentLog extends GeneratedMessageLite<CustomComponentLogProto$CustomComponentLog, CustomComponentLogProto$CustomComponentLog.Builder> implements CustomComponentLogProto$CustomComponentLogOrBuilder {
  private CustomComponentLogProto$CustomComponentLog() {
  }
  public static final int COMPONENT_NAME_FIELD_NUMBER = 1;
  private java.lang.String componentName_ = "";
  @java.lang.Override
  public java.lang.String getComponentName() {
    return componentName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getComponentNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(componentName_);
  }
  private void setComponentName(
      java.lang.String value) {
    value.getClass();
  
    componentName_ = value;
  }
  private void clearComponentName() {
    
    componentName_ = getDefaultInstance().getComponentName();
  }
  private void setComponentNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    componentName_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private java.lang.String message_ = "";
  @java.lang.Override
  public java.lang.String getMessage() {
    return message_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      java.lang.String value) {
    value.getClass();
  
    message_ = value;
  }
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    
  }

  public static final int METHOD_NAME_FIELD_NUMBER = 3;
  private java.lang.String methodName_ = "";
  @java.lang.Override
  public java.lang.String getMethodName() {
    return methodName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMethodNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(methodName_);
  }
  private void setMethodName(
      java.lang.String value) {
    value.getClass();
  
    methodName_ = value;
  }
  private void clearMethodName() {
    
    methodName_ = getDefaultInstance().getMethodName();
  }
  private void setMethodNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    methodName_ = value.toStringUtf8();
    
  }

  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomComponentLogProto$CustomComponentLog parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomComponentLogProto$CustomComponentLog parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustomComponentLogProto$CustomComponentLog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CustomComponentLogProto$CustomComponentLog prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CustomComponentLogProto$CustomComponentLog, Builder> implements
      CustomComponentLogProto$CustomComponentLogOrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(CustomComponentLogProto$CustomComponentLog.defaultInstance());
    }


    @java.lang.Override
    public final java.lang.String getComponentName() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getComponentName();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getComponentNameBytes() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getComponentNameBytes();
    }
    @java.lang.Override
    public final java.lang.String getMessage() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getMessage();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getMessageBytes() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getMessageBytes();
    }
    @java.lang.Override
    public final java.lang.String getMethodName() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getMethodName();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getMethodNameBytes() {
      return ((CustomComponentLogProto$CustomComponentLog) instance).getMethodNameBytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomComponentLogProto$CustomComponentLog();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new java.lang.Object[] {
            "componentName_",
            "message_",
            "methodName_",
          };
          // Encoded layout of the three string fields, numbered 1 to 3
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CustomComponentLogProto$CustomComponentLog> parser = PARSER;
        if (parser == null) {
          synchronized (CustomComponentLogProto$CustomComponentLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CustomComponentLogProto$CustomComponentLog>(
                  DEFAULT_INSTANCE);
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


  private static final CustomComponentLogProto$CustomComponentLog DEFAULT_INSTANCE;
  static {
    CustomComponentLogProto$CustomComponentLog defaultInstance = new CustomComponentLogProto$CustomComponentLog();
    GeneratedMessageLite.registerDefaultInstance(
      CustomComponentLogProto$CustomComponentLog.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static CustomComponentLogProto$CustomComponentLog defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CustomComponentLogProto$CustomComponentLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CustomComponentLogProto$CustomComponentLog> PARSER;

  public static Parser<CustomComponentLogProto$CustomComponentLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
