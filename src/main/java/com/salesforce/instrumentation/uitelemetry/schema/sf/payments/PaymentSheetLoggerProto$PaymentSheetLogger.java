package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PaymentSheetLoggerProto$PaymentSheetLogger extends
    GeneratedMessageLite<
        PaymentSheetLoggerProto$PaymentSheetLogger,
        PaymentSheetLoggerProto$PaymentSheetLogger.Builder> implements
    PaymentSheetLoggerProto$PaymentSheetLoggerOrBuilder {
  private PaymentSheetLoggerProto$PaymentSheetLogger() {
    function_ = "";
    msg_ = "";
    params_ = emptyProtobufList();
  }
  public static final int FUNCTION_FIELD_NUMBER = 1;
  private String function_;
  /**
   * <code>string function = 1;</code>
   */
  @Override
  public String getFunction() {
    return function_;
  }
  /**
   * <code>string function = 1;</code>
   */
  @Override
  public ByteString
      getFunctionBytes() {
    return ByteString.copyFromUtf8(function_);
  }
  /**
   * <code>string function = 1;</code>
   */
  private void setFunction(
      String value) {
    value.getClass();

    function_ = value;
  }
  /**
   * <code>string function = 1;</code>
   */
  private void clearFunction() {

    function_ = getDefaultInstance().getFunction();
  }
  /**
   * <code>string function = 1;</code>
   */
  private void setFunctionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    function_ = value.toStringUtf8();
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

  public static final int PARAMS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> params_;
  /**
   * <code>repeated string params = 3;</code>
   */
  @Override
  public List<String>
      getParamsList() {
    return params_;
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  @Override
  public int getParamsCount() {
    return params_.size();
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  @Override
  public String getParams(int index) {
    return params_.get(index);
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  @Override
  public ByteString
      getParamsBytes(int index) {
    return ByteString.copyFromUtf8(
        params_.get(index));
  }
  // Replaces a shared immutable list with a modifiable copy before any change.
  private void ensureParamsIsMutable() {
    Internal.ProtobufList<String> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  private void setParams(
      int index, String value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  private void addParams(
      String value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  private void addAllParams(
      Iterable<String> values) {
    ensureParamsIsMutable();
    AbstractMessageLite.addAll(
        values, params_);
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  private void clearParams() {
    params_ = emptyProtobufList();
  }
  /**
   * <code>repeated string params = 3;</code>
   */
  private void addParamsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureParamsIsMutable();
    params_.add(value.toStringUtf8());
  }

  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PaymentSheetLoggerProto$PaymentSheetLogger prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PaymentSheetLoggerProto$PaymentSheetLogger, Builder> implements
      PaymentSheetLoggerProto$PaymentSheetLoggerOrBuilder {
    // Used by dynamicMethod to create a fresh builder.
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string function = 1;</code>
     */
    @Override
    public String getFunction() {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getFunction();
    }
    /**
     * <code>string function = 1;</code>
     */
    @Override
    public ByteString
        getFunctionBytes() {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getFunctionBytes();
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getMsgBytes();
    }

    /**
     * <code>repeated string params = 3;</code>
     */
    @Override
    public List<String>
        getParamsList() {
      return Collections.unmodifiableList(
          ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getParamsList());
    }
    /**
     * <code>repeated string params = 3;</code>
     */
    @Override
    public int getParamsCount() {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getParamsCount();
    }
    /**
     * <code>repeated string params = 3;</code>
     */
    @Override
    public String getParams(int index) {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getParams(index);
    }
    /**
     * <code>repeated string params = 3;</code>
     */
    @Override
    public ByteString
        getParamsBytes(int index) {
      return ((PaymentSheetLoggerProto$PaymentSheetLogger) instance).getParamsBytes(index);
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaymentSheetLoggerProto$PaymentSheetLogger();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "function_",
            "msg_",
            "params_",
          };
          String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
            "\u0003\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaymentSheetLoggerProto$PaymentSheetLogger> parser = PARSER;
        if (parser == null) {
          synchronized (PaymentSheetLoggerProto$PaymentSheetLogger.class) {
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


  private static final PaymentSheetLoggerProto$PaymentSheetLogger DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PaymentSheetLoggerProto$PaymentSheetLogger();
    GeneratedMessageLite.registerDefaultInstance(
      PaymentSheetLoggerProto$PaymentSheetLogger.class, DEFAULT_INSTANCE);
  }

  public static PaymentSheetLoggerProto$PaymentSheetLogger getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PaymentSheetLoggerProto$PaymentSheetLogger> PARSER;

  public static Parser<PaymentSheetLoggerProto$PaymentSheetLogger> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static PaymentSheetLoggerProto$PaymentSheetLogger defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
