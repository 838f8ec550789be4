package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout extends
    GeneratedMessageLite<
        PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout,
        PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout.Builder> implements
    PaymentSheetEventTimeoutProto$PaymentSheetEventTimeoutOrBuilder {
  private PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout() {
    code_ = "";
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private String code_;
  /**
   * <code>string code = 1;</code>
   */
  @Override
  public String getCode() {
    return code_;
  }
  /**
   * <code>string code = 1;</code>
   */
  @Override
  public ByteString
      getCodeBytes() {
    return ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 1;</code>
   */
  private void setCode(
      String value) {
    value.getClass();

    code_ = value;
  }
  /**
   * <code>string code = 1;</code>
   */
  private void clearCode() {

    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 1;</code>
   */
  private void setCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  @Override
  public ByteString
      getMsgBytes() {
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    value.getClass();

    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {

    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout, Builder> implements
      PaymentSheetEventTimeoutProto$PaymentSheetEventTimeoutOrBuilder {
    // Used by dynamicMethod to create a fresh builder.
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string code = 1;</code>
     */
    @Override
    public String getCode() {
      return ((PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout) instance).getCode();
    }
    /**
     * <code>string code = 1;</code>
     */
    @Override
    public ByteString
        getCodeBytes() {
      return ((PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout) instance).getCodeBytes();
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return ((PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout) instance).getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return ((PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout) instance).getMsgBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "msg_",
          };
          String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout> parser = PARSER;
        if (parser == null) {
          synchronized (PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout.class) {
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
      return Byte.valueOf((byte) 1);
    }
    default:
      throw null;
    }
  }


  private static final PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout();
    GeneratedMessageLite.registerDefaultInstance(
      PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout.class, DEFAULT_INSTANCE);
  }

  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout> PARSER;

  public static Parser<PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static PaymentSheetEventTimeoutProto$PaymentSheetEventTimeout defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
