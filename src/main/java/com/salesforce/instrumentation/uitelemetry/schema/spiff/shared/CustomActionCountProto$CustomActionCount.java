package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CustomActionCountProto$CustomActionCount extends
    GeneratedMessageLite<
        CustomActionCountProto$CustomActionCount,
        CustomActionCountProto$CustomActionCount.CustomActionCountBuilder> implements
    CustomActionCountProto$CustomActionCountOrBuilder {
  private CustomActionCountProto$CustomActionCount() {
  }
  /**
   * <code>uint32 count = 1;</code>
   */
  public static final int COUNT_FIELD_NUMBER = 1;
  private int count_;
  private void clearCount() {

    count_ = 0;
  }
  /**
   * <code>uint32 count = 1;</code>
   * @return The count.
   */
  @Override
  public int getCount() {
    return count_;
  }

  private void setCount(int value) {

    count_ = value;
  }

  public static CustomActionCountProto$CustomActionCount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomActionCountProto$CustomActionCount parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionCountProto$CustomActionCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomActionCountProto$CustomActionCount parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CustomActionCountBuilder newBuilder() {
    return (CustomActionCountBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CustomActionCountBuilder newBuilder(CustomActionCountProto$CustomActionCount prototype) {
    return (CustomActionCountBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class CustomActionCountBuilder extends
      GeneratedMessageLite.Builder<
        CustomActionCountProto$CustomActionCount, CustomActionCountBuilder> implements
      CustomActionCountProto$CustomActionCountOrBuilder {
    // Construct using CustomActionCountProto$CustomActionCount.newBuilder()
    public CustomActionCountBuilder(int ignoredParam) {
      this();
    }
    private CustomActionCountBuilder() {
      super(CustomActionCountProto$CustomActionCount.defaultInstance());
    }


    /**
     * <code>uint32 count = 1;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return ((CustomActionCountProto$CustomActionCount)instance).getCount();
    }

  }
  private static final CustomActionCountProto$CustomActionCount DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomActionCountProto$CustomActionCount();
    GeneratedMessageLite.registerDefaultInstance(CustomActionCountProto$CustomActionCount.class, DEFAULT_INSTANCE);
  }

  public static CustomActionCountProto$CustomActionCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CustomActionCountProto$CustomActionCount defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CustomActionCountProto$CustomActionCount> PARSER;

  public static Parser<CustomActionCountProto$CustomActionCount> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomActionCountProto$CustomActionCount();
      }
      case NEW_BUILDER: {
        return new CustomActionCountProto$CustomActionCount.CustomActionCountBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "count_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CustomActionCountProto$CustomActionCount> parser = PARSER;
        if (parser == null) {
          synchronized (CustomActionCountProto$CustomActionCount.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

}
