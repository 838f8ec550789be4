package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DesignerPasteEventProto$DesignerPasteEvent extends GeneratedMessageLite<
    DesignerPasteEventProto$DesignerPasteEvent, DesignerPasteEventProto$DesignerPasteEvent.Builder> implements
    DesignerPasteEventProto$DesignerPasteEventOrBuilder {
  private DesignerPasteEventProto$DesignerPasteEvent() {
    type_ = "";
  }
  public static final int PASTE_COUNT_FIELD_NUMBER = 1;
  private int pasteCount_;
  /**
   * <code>uint32 paste_count = 1;</code>
   * @return The pasteCount.
   */
  @Override
  public int getPasteCount() {
    return pasteCount_;
  }
  /**
   * <code>uint32 paste_count = 1;</code>
   * @param value The pasteCount to set.
   */
  private void setPasteCount(int value) {

    pasteCount_ = value;
  }
  /**
   * <code>uint32 paste_count = 1;</code>
   */
  private void clearPasteCount() {

    pasteCount_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private String type_;
  /**
   * <code>string type = 2;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 2;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 2;</code>
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();

    type_ = value;
  }
  /**
   * <code>string type = 2;</code>
   */
  private void clearType() {

    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 2;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();

  }

  public static final int IS_PASTE_ACROSS_FIELD_NUMBER = 3;
  private boolean isPasteAcross_;
  /**
   * <code>bool is_paste_across = 3;</code>
   * @return The isPasteAcross.
   */
  @Override
  public boolean getIsPasteAcross() {
    return isPasteAcross_;
  }
  /**
   * <code>bool is_paste_across = 3;</code>
   * @param value The isPasteAcross to set.
   */
  private void setIsPasteAcross(boolean value) {

    isPasteAcross_ = value;
  }
  /**
   * <code>bool is_paste_across = 3;</code>
   */
  private void clearIsPasteAcross() {

    isPasteAcross_ = false;
  }

  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DesignerPasteEventProto$DesignerPasteEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DesignerPasteEventProto$DesignerPasteEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DesignerPasteEventProto$DesignerPasteEvent, Builder> implements
      DesignerPasteEventProto$DesignerPasteEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 paste_count = 1;</code>
     * @return The pasteCount.
     */
    @Override
    public final int getPasteCount() {
      return ((DesignerPasteEventProto$DesignerPasteEvent) instance).getPasteCount();
    }

    /**
     * <code>string type = 2;</code>
     * @return The type.
     */
    @Override
    public final String getType() {
      return ((DesignerPasteEventProto$DesignerPasteEvent) instance).getType();
    }
    /**
     * <code>string type = 2;</code>
     * @return The bytes for type.
     */
    @Override
    public final ByteString
        getTypeBytes() {
      return ((DesignerPasteEventProto$DesignerPasteEvent) instance).getTypeBytes();
    }

    /**
     * <code>bool is_paste_across = 3;</code>
     * @return The isPasteAcross.
     */
    @Override
    public final boolean getIsPasteAcross() {
      return ((DesignerPasteEventProto$DesignerPasteEvent) instance).getIsPasteAcross();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DesignerPasteEventProto$DesignerPasteEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "pasteCount_",
            "type_",
            "isPasteAcross_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002"
              + "\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DesignerPasteEventProto$DesignerPasteEvent> parser = PARSER;
        if (parser == null) {
          synchronized (DesignerPasteEventProto$DesignerPasteEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DesignerPasteEventProto$DesignerPasteEvent>(DEFAULT_INSTANCE);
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
      throw new NullPointerException();
    }
  }


  private static final DesignerPasteEventProto$DesignerPasteEvent DEFAULT_INSTANCE;
  static {
    DesignerPasteEventProto$DesignerPasteEvent defaultInstance = new DesignerPasteEventProto$DesignerPasteEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        DesignerPasteEventProto$DesignerPasteEvent.class, defaultInstance);
  }

  public static DesignerPasteEventProto$DesignerPasteEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DesignerPasteEventProto$DesignerPasteEvent> PARSER;

  public static Parser<DesignerPasteEventProto$DesignerPasteEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
