package com.salesforce.instrumentation.uitelemetry.schema.sf.enhancedConversation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class InteractionEventProto$InteractionEvent extends
    GeneratedMessageLite<
        InteractionEventProto$InteractionEvent, InteractionEventProto$InteractionEvent.InteractionEventBuilder> implements
    InteractionEventProto$InteractionEventOrBuilder {
  private InteractionEventProto$InteractionEvent() {
    featureName_ = "";
    operation_ = "";
    recordId_ = "";
    channel_ = "";
    senderType_ = "";
    richContentType_ = "";
  }
  public static final int FEATURE_NAME_FIELD_NUMBER = 1;
  private String featureName_;
  /**
   * <code>string feature_name = 1;</code>
   * @return The featureName.
   */
  @Override
  public String getFeatureName() {
    return featureName_;
  }
  /**
   * <code>string feature_name = 1;</code>
   * @return The bytes for featureName.
   */
  @Override
  public ByteString
      getFeatureNameBytes() {
    return ByteString.copyFromUtf8(featureName_);
  }
  /**
   * <code>string feature_name = 1;</code>
   * @param value The featureName to set.
   */
  private void setFeatureName(
      String value) {
    value.getClass();

    featureName_ = value;
  }
  /**
   * <code>string feature_name = 1;</code>
   */
  private void clearFeatureName() {

    featureName_ = getDefaultInstance().getFeatureName();
  }
  /**
   * <code>string feature_name = 1;</code>
   * @param value The bytes for featureName to set.
   */
  private void setFeatureNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    featureName_ = value.toStringUtf8();
  }

  public static final int OPERATION_FIELD_NUMBER = 2;
  private String operation_;
  /**
   * <code>string operation = 2;</code>
   * @return The operation.
   */
  @Override
  public String getOperation() {
    return operation_;
  }
  /**
   * <code>string operation = 2;</code>
   * @return The bytes for operation.
   */
  @Override
  public ByteString
      getOperationBytes() {
    return ByteString.copyFromUtf8(operation_);
  }
  /**
   * <code>string operation = 2;</code>
   * @param value The operation to set.
   */
  private void setOperation(
      String value) {
    value.getClass();

    operation_ = value;
  }
  /**
   * <code>string operation = 2;</code>
   */
  private void clearOperation() {

    operation_ = getDefaultInstance().getOperation();
  }
  /**
   * <code>string operation = 2;</code>
   * @param value The bytes for operation to set.
   */
  private void setOperationBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    operation_ = value.toStringUtf8();
  }

  public static final int RECORD_ID_FIELD_NUMBER = 3;
  private String recordId_;
  /**
   * <code>string record_id = 3;</code>
   * @return The recordId.
   */
  @Override
  public String getRecordId() {
    return recordId_;
  }
  /**
   * <code>string record_id = 3;</code>
   * @return The bytes for recordId.
   */
  @Override
  public ByteString
      getRecordIdBytes() {
    return ByteString.copyFromUtf8(recordId_);
  }
  /**
   * <code>string record_id = 3;</code>
   * @param value The recordId to set.
   */
  private void setRecordId(
      String value) {
    value.getClass();

    recordId_ = value;
  }
  /**
   * <code>string record_id = 3;</code>
   */
  private void clearRecordId() {

    recordId_ = getDefaultInstance().getRecordId();
  }
  /**
   * <code>string record_id = 3;</code>
   * @param value The bytes for recordId to set.
   */
  private void setRecordIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    recordId_ = value.toStringUtf8();
  }

  public static final int CHANNEL_FIELD_NUMBER = 4;
  private String channel_;
  /**
   * <code>string channel = 4;</code>
   * @return The channel.
   */
  @Override
  public String getChannel() {
    return channel_;
  }
  /**
   * <code>string channel = 4;</code>
   * @return The bytes for channel.
   */
  @Override
  public ByteString
      getChannelBytes() {
    return ByteString.copyFromUtf8(channel_);
  }
  /**
   * <code>string channel = 4;</code>
   * @param value The channel to set.
   */
  private void setChannel(
      String value) {
    value.getClass();

    channel_ = value;
  }
  /**
   * <code>string channel = 4;</code>
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <code>string channel = 4;</code>
   * @param value The bytes for channel to set.
   */
  private void setChannelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    channel_ = value.toStringUtf8();
  }

  public static final int SENDER_TYPE_FIELD_NUMBER = 5;
  private String senderType_;
  /**
   * <code>string sender_type = 5;</code>
   * @return The senderType.
   */
  @Override
  public String getSenderType() {
    return senderType_;
  }
  /**
   * <code>string sender_type = 5;</code>
   * @return The bytes for senderType.
   */
  @Override
  public ByteString
      getSenderTypeBytes() {
    return ByteString.copyFromUtf8(senderType_);
  }
  /**
   * <code>string sender_type = 5;</code>
   * @param value The senderType to set.
   */
  private void setSenderType(
      String value) {
    value.getClass();

    senderType_ = value;
  }
  /**
   * <code>string sender_type = 5;</code>
   */
  private void clearSenderType() {

    senderType_ = getDefaultInstance().getSenderType();
  }
  /**
   * <code>string sender_type = 5;</code>
   * @param value The bytes for senderType to set.
   */
  private void setSenderTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    senderType_ = value.toStringUtf8();
  }

  public static final int RICH_CONTENT_TYPE_FIELD_NUMBER = 6;
  private String richContentType_;
  /**
   * <code>string rich_content_type = 6;</code>
   * @return The richContentType.
   */
  @Override
  public String getRichContentType() {
    return richContentType_;
  }
  /**
   * <code>string rich_content_type = 6;</code>
   * @return The bytes for richContentType.
   */
  @Override
  public ByteString
      getRichContentTypeBytes() {
    return ByteString.copyFromUtf8(richContentType_);
  }
  /**
   * <code>string rich_content_type = 6;</code>
   * @param value The richContentType to set.
   */
  private void setRichContentType(
      String value) {
    value.getClass();

    richContentType_ = value;
  }
  /**
   * <code>string rich_content_type = 6;</code>
   */
  private void clearRichContentType() {

    richContentType_ = getDefaultInstance().getRichContentType();
  }
  /**
   * <code>string rich_content_type = 6;</code>
   * @param value The bytes for richContentType to set.
   */
  private void setRichContentTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    richContentType_ = value.toStringUtf8();
  }

  public static final int FILE_SIZE_FIELD_NUMBER = 7;
  private int fileSize_;
  /**
   * @return The fileSize.
   */
  @Override
  public int getFileSize() {
    return fileSize_;
  }
  /**
   * @param value The fileSize to set.
   */
  private void setFileSize(int value) {

    fileSize_ = value;
  }
  /**
   * Resets the file size to 0.
   */
  private void clearFileSize() {

    fileSize_ = 0;
  }

  public static final int DURATION_FIELD_NUMBER = 8;
  private int duration_;
  /**
   * @return The duration.
   */
  @Override
  public int getDuration() {
    return duration_;
  }
  /**
   * @param value The duration to set.
   */
  private void setDuration(int value) {

    duration_ = value;
  }
  /**
   * Resets the duration to 0.
   */
  private void clearDuration() {

    duration_ = 0;
  }

  public static InteractionEventProto$InteractionEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InteractionEventProto$InteractionEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InteractionEventProto$InteractionEvent.InteractionEventBuilder newBuilder() {
    return (InteractionEventProto$InteractionEvent.InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static InteractionEventProto$InteractionEvent.InteractionEventBuilder newBuilder(InteractionEventProto$InteractionEvent prototype) {
    return (InteractionEventProto$InteractionEvent.InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class InteractionEventBuilder extends
      GeneratedMessageLite.Builder<
          InteractionEventProto$InteractionEvent, InteractionEventBuilder> implements
      InteractionEventProto$InteractionEventOrBuilder {
    // Used by dynamicMethod when a new builder is requested.
    public InteractionEventBuilder(int unused) {
      this();
    }

    private InteractionEventBuilder() {
      super(InteractionEventProto$InteractionEvent.defaultInstance());
    }


    /**
     * <code>string feature_name = 1;</code>
     * @return The featureName.
     */
    @Override
    public final String getFeatureName() {
      return instance.getFeatureName();
    }
    /**
     * <code>string feature_name = 1;</code>
     * @return The bytes for featureName.
     */
    @Override
    public final ByteString
        getFeatureNameBytes() {
      return instance.getFeatureNameBytes();
    }

    /**
     * <code>string operation = 2;</code>
     * @return The operation.
     */
    @Override
    public final String getOperation() {
      return instance.getOperation();
    }
    /**
     * <code>string operation = 2;</code>
     * @return The bytes for operation.
     */
    @Override
    public final ByteString
        getOperationBytes() {
      return instance.getOperationBytes();
    }

    /**
     * <code>string record_id = 3;</code>
     * @return The recordId.
     */
    @Override
    public final String getRecordId() {
      return instance.getRecordId();
    }
    /**
     * <code>string record_id = 3;</code>
     * @return The bytes for recordId.
     */
    @Override
    public final ByteString
        getRecordIdBytes() {
      return instance.getRecordIdBytes();
    }

    /**
     * <code>string channel = 4;</code>
     * @return The channel.
     */
    @Override
    public final String getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>string channel = 4;</code>
     * @return The bytes for channel.
     */
    @Override
    public final ByteString
        getChannelBytes() {
      return instance.getChannelBytes();
    }

    /**
     * <code>string sender_type = 5;</code>
     * @return The senderType.
     */
    @Override
    public final String getSenderType() {
      return instance.getSenderType();
    }
    /**
     * <code>string sender_type = 5;</code>
     * @return The bytes for senderType.
     */
    @Override
    public final ByteString
        getSenderTypeBytes() {
      return instance.getSenderTypeBytes();
    }

    /**
     * <code>string rich_content_type = 6;</code>
     * @return The richContentType.
     */
    @Override
    public final String getRichContentType() {
      return instance.getRichContentType();
    }
    /**
     * <code>string rich_content_type = 6;</code>
     * @return The bytes for richContentType.
     */
    @Override
    public final ByteString
        getRichContentTypeBytes() {
      return instance.getRichContentTypeBytes();
    }

    /**
     * @return The fileSize.
     */
    @Override
    public final int getFileSize() {
      return instance.getFileSize();
    }

    /**
     * @return The duration.
     */
    @Override
    public final int getDuration() {
      return instance.getDuration();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InteractionEventProto$InteractionEvent();
      }
      case NEW_BUILDER: {
        return new InteractionEventBuilder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "featureName_",
            "operation_",
            "recordId_",
            "channel_",
            "senderType_",
            "richContentType_",
            "fileSize_",
            "duration_",
          };
          // Schema of the eight fields for the lite runtime
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ" +
              "\u0005Ȉ\u0006Ȉ\u0007\u000b\b\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InteractionEventProto$InteractionEvent> parser = PARSER;
        if (parser == null) {
          synchronized (InteractionEventProto$InteractionEvent.class) {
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

  private static final InteractionEventProto$InteractionEvent DEFAULT_INSTANCE;
  static {
    InteractionEventProto$InteractionEvent defaultInstance = new InteractionEventProto$InteractionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InteractionEventProto$InteractionEvent.class, defaultInstance);
  }

  public static InteractionEventProto$InteractionEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InteractionEventProto$InteractionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InteractionEventProto$InteractionEvent> PARSER;

  public static Parser<InteractionEventProto$InteractionEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
