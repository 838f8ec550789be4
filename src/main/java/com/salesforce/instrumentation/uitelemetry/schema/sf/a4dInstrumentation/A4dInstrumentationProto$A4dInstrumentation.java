package com.salesforce.instrumentation.uitelemetry.schema.sf.a4dInstrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class A4dInstrumentationProto$A4dInstrumentation extends
    GeneratedMessageLite implements
    A4dInstrumentationProto$A4dInstrumentationOrBuilder {
  private A4dInstrumentationProto$A4dInstrumentation() {
    message_ = "";
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private String message_;
  @Override
  public String getMessage() {
    return message_;
  }
  @Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    message_ = value;
  }
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.message_ = value.toStringUtf8();
  }

  public static A4dInstrumentationProto$A4dInstrumentation parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static A4dInstrumentationProto$A4dInstrumentation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(A4dInstrumentationProto$A4dInstrumentation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder implements
       A4dInstrumentationProto$A4dInstrumentationOrBuilder {
    // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(defaultInstance());
    }

    @Override
    public final String getMessage() {
      return ((A4dInstrumentationProto$A4dInstrumentation) instance).getMessage();
    }

    @Override
    public final ByteString
        getMessageBytes() {
      return ((A4dInstrumentationProto$A4dInstrumentation) instance).getMessageBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new A4dInstrumentationProto$A4dInstrumentation();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "message_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<A4dInstrumentationProto$A4dInstrumentation> parser = PARSER;
        if (parser == null) {
          synchronized (A4dInstrumentationProto$A4dInstrumentation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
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

  private static final A4dInstrumentationProto$A4dInstrumentation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new A4dInstrumentationProto$A4dInstrumentation();
    GeneratedMessageLite.registerDefaultInstance(A4dInstrumentationProto$A4dInstrumentation.class, DEFAULT_INSTANCE);
  }

  public static A4dInstrumentationProto$A4dInstrumentation defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static A4dInstrumentationProto$A4dInstrumentation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<A4dInstrumentationProto$A4dInstrumentation> PARSER;

  public static Parser<A4dInstrumentationProto$A4dInstrumentation> parser() {
    return (Parser<A4dInstrumentationProto$A4dInstrumentation>) (Parser) DEFAULT_INSTANCE.getParserForType();
  }
}
