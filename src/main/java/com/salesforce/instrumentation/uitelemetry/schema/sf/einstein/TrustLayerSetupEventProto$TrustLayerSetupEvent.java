package com.salesforce.instrumentation.uitelemetry.schema.sf.einstein;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Schema for Trust Layer Setup Event. */
public final class TrustLayerSetupEventProto$TrustLayerSetupEvent
    extends GeneratedMessageLite<
        TrustLayerSetupEventProto$TrustLayerSetupEvent,
        TrustLayerSetupEventProto$TrustLayerSetupEvent.Builder>
    implements TrustLayerSetupEventProto$TrustLayerSetupEventOrBuilder {
  public static final int TASK_NAME_FIELD_NUMBER = 1;
  public static final int ATTRIBUTE_NAME_FIELD_NUMBER = 2;
  public static final int IS_ENABLED_FIELD_NUMBER = 3;
  public static final int ATTRIBUTE_TYPE_FIELD_NUMBER = 4;

  private TrustLayerSetupEventProto$TrustLayerSetupEvent() {
    attributeType_ = "";
    taskName_ = "";
    attributeName_ = "";
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry
    );
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry
    );
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(CodedInputStream data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry
    );
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry
    );
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setIsEnabled(boolean value) {
      bitField0_ |= 0x00000002;
    isEnabled_ = value;
  }

  private void clearIsEnabled() {
    bitField0_ = (bitField0_ & ~0x00000002);
    isEnabled_ = false;
  }

  /**
   * <code>optional bool is_enabled = 3;</code>
   */
  @Override
  public boolean getIsEnabled() {
    return isEnabled_;
  }

  private void setAttributeType(
      String value) {
    // Throws on null.
    value.getClass();
    attributeType_ = value;
  }

  private void clearAttributeType() {
    attributeType_ = getDefaultInstance().getAttributeType();
  }

  private void setAttributeTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    attributeType_ = value.toStringUtf8();
  }

  private void setAttributeName(
      String value) {
    // Throws on null.
    value.getClass();
  bitField0_ |= 0x00000001;
    attributeName_ = value;
  }

  private void clearAttributeName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    attributeName_ = getDefaultInstance().getAttributeName();
  }

  private void setAttributeNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    attributeName_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
  }

  private void setTaskName(
      String value) {
    // Throws on null.
    value.getClass();
    taskName_ = value;
  }

  private void clearTaskName() {
    taskName_ = getDefaultInstance().getTaskName();
  }

  private void setTaskNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    taskName_ = value.toStringUtf8();
  }

  /**
   * <code>optional string attribute_name = 2;</code>
   */
  @Override
  public boolean hasAttributeName() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public boolean hasIsEnabled() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public String getAttributeName() {
    return attributeName_;
  }

  @Override
  public ByteString
      getAttributeNameBytes() {
    return ByteString.copyFromUtf8(attributeName_);
  }

  @Override
  public String getAttributeType() {
    return attributeType_;
  }

  @Override
  public ByteString
      getAttributeTypeBytes() {
    return ByteString.copyFromUtf8(attributeType_);
  }

  @Override
  public String getTaskName() {
    return taskName_;
  }

  @Override
  public ByteString
      getTaskNameBytes() {
    return ByteString.copyFromUtf8(taskName_);
  }

  private static final TrustLayerSetupEventProto$TrustLayerSetupEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrustLayerSetupEventProto$TrustLayerSetupEvent();
    GeneratedMessageLite.registerDefaultInstance(TrustLayerSetupEventProto$TrustLayerSetupEvent.class, DEFAULT_INSTANCE);
  }

  public static TrustLayerSetupEventProto$TrustLayerSetupEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<TrustLayerSetupEventProto$TrustLayerSetupEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TrustLayerSetupEventProto$TrustLayerSetupEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          TrustLayerSetupEventProto$TrustLayerSetupEvent, Builder>
      implements TrustLayerSetupEventProto$TrustLayerSetupEventOrBuilder {
    // Construct using TrustLayerSetupEventProto$TrustLayerSetupEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional bool is_enabled = 3;</code>
     */
    @Override
    public final boolean hasIsEnabled() {
      return instance.hasIsEnabled();
    }

    /**
     * <code>optional bool is_enabled = 3;</code>
     */
    @Override
    public final boolean getIsEnabled() {
      return instance.getIsEnabled();
    }

    @Override
    public final String getAttributeType() {
      return instance.getAttributeType();
    }

    @Override
    public final ByteString
        getAttributeTypeBytes() {
      return instance.getAttributeTypeBytes();
    }


    /**
     * <code>optional string attribute_name = 2;</code>
     */
    @Override
    public final boolean hasAttributeName() {
      return instance.hasAttributeName();
    }

    /**
     * <code>optional string attribute_name = 2;</code>
     */
    @Override
    public final String getAttributeName() {
      return instance.getAttributeName();
    }

    /**
     * <code>optional string attribute_name = 2;</code>
     */
    @Override
    public final ByteString
        getAttributeNameBytes() {
      return instance.getAttributeNameBytes();
    }

    @Override
    public final String getTaskName() {
      return instance.getTaskName();
    }

    @Override
    public final ByteString
        getTaskNameBytes() {
      return instance.getTaskNameBytes();
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrustLayerSetupEventProto$TrustLayerSetupEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "bitField0_",
          "taskName_",
          "attributeName_",
          "isEnabled_",
          "attributeType_",
        };
        String info =
            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u1208"
                + "\u0000\u0003\u1007\u0001\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrustLayerSetupEventProto$TrustLayerSetupEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TrustLayerSetupEventProto$TrustLayerSetupEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser(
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
  private int bitField0_;
  private boolean isEnabled_;

  private String attributeType_;

  private String attributeName_;
  private String taskName_;

  private static volatile Parser<TrustLayerSetupEventProto$TrustLayerSetupEvent> PARSER;

}
