package com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorProto$Error extends GeneratedMessageLite<ErrorProto$Error, ErrorProto$Error.ErrorBuilder>
    implements ErrorProto$ErrorOrBuilder {
  private ErrorProto$Error() {
    contentTypeFqn_ = "";
    mode_ = "";
    wsOrFolderId_ = "";
    variantId_ = "";
  }
  public static final int CONTENT_TYPE_FQN_FIELD_NUMBER = 1;
  private String contentTypeFqn_;
  /**
   * @return The contentTypeFqn.
   */
  @Override
  public String getContentTypeFqn() {
    return contentTypeFqn_;
  }
  /**
   * @return The bytes for contentTypeFqn.
   */
  @Override
  public ByteString
      getContentTypeFqnBytes() {
    return ByteString.copyFromUtf8(contentTypeFqn_);
  }
  /**
   * @param value The contentTypeFqn to set.
   */
  private void setContentTypeFqn(
      String value) {
    value.getClass();
  contentTypeFqn_ = value;
  }
  private void clearContentTypeFqn() {

    contentTypeFqn_ = getDefaultInstance().getContentTypeFqn();
  }
  /**
   * @param value The bytes for contentTypeFqn to set.
   */
  private void setContentTypeFqnBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    contentTypeFqn_ = value.toStringUtf8();
  }

  public static final int MODE_FIELD_NUMBER = 2;
  private String mode_;
  /**
   * @return The mode.
   */
  @Override
  public String getMode() {
    return mode_;
  }
  /**
   * @return The bytes for mode.
   */
  @Override
  public ByteString
      getModeBytes() {
    return ByteString.copyFromUtf8(mode_);
  }
  /**
   * @param value The mode to set.
   */
  private void setMode(
      String value) {
    value.getClass();
  mode_ = value;
  }
  private void clearMode() {

    mode_ = getDefaultInstance().getMode();
  }
  /**
   * @param value The bytes for mode to set.
   */
  private void setModeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mode_ = value.toStringUtf8();
  }

  public static final int WS_OR_FOLDER_ID_FIELD_NUMBER = 3;
  private String wsOrFolderId_;
  /**
   * @return The wsOrFolderId.
   */
  @Override
  public String getWsOrFolderId() {
    return wsOrFolderId_;
  }
  /**
   * @return The bytes for wsOrFolderId.
   */
  @Override
  public ByteString
      getWsOrFolderIdBytes() {
    return ByteString.copyFromUtf8(wsOrFolderId_);
  }
  /**
   * @param value The wsOrFolderId to set.
   */
  private void setWsOrFolderId(
      String value) {
    value.getClass();
  wsOrFolderId_ = value;
  }
  private void clearWsOrFolderId() {

    wsOrFolderId_ = getDefaultInstance().getWsOrFolderId();
  }
  /**
   * @param value The bytes for wsOrFolderId to set.
   */
  private void setWsOrFolderIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    wsOrFolderId_ = value.toStringUtf8();
  }

  public static final int VARIANT_ID_FIELD_NUMBER = 4;
  private String variantId_;
  /**
   * @return The variantId.
   */
  @Override
  public String getVariantId() {
    return variantId_;
  }
  /**
   * @return The bytes for variantId.
   */
  @Override
  public ByteString
      getVariantIdBytes() {
    return ByteString.copyFromUtf8(variantId_);
  }
  /**
   * @param value The variantId to set.
   */
  private void setVariantId(
      String value) {
    value.getClass();
  variantId_ = value;
  }
  private void clearVariantId() {

    variantId_ = getDefaultInstance().getVariantId();
  }
  /**
   * @param value The bytes for variantId to set.
   */
  private void setVariantIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    variantId_ = value.toStringUtf8();
  }

  public static ErrorProto$Error parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ErrorProto$Error parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ErrorProto$Error parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ErrorProto$Error parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ErrorProto$Error parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ErrorProto$Error parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ErrorProto$Error parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ErrorProto$Error parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ErrorProto$Error parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ErrorProto$Error parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ErrorProto$Error parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ErrorProto$Error parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorBuilder newBuilder() {
    return (ErrorBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ErrorBuilder newBuilder(ErrorProto$Error prototype) {
    return (ErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ErrorBuilder extends
      GeneratedMessageLite.Builder<
          ErrorProto$Error, ErrorBuilder> implements
      ErrorProto$ErrorOrBuilder {
    private ErrorBuilder() {
      super(ErrorProto$Error.defaultInstance());
    }

    /**
     * @return The contentTypeFqn.
     */
    @Override
    public String getContentTypeFqn() {
      return ((ErrorProto$Error) instance).getContentTypeFqn();
    }
    /**
     * @return The bytes for contentTypeFqn.
     */
    @Override
    public ByteString
        getContentTypeFqnBytes() {
      return ((ErrorProto$Error) instance).getContentTypeFqnBytes();
    }
    /**
     * @return The mode.
     */
    @Override
    public String getMode() {
      return ((ErrorProto$Error) instance).getMode();
    }
    /**
     * @return The bytes for mode.
     */
    @Override
    public ByteString
        getModeBytes() {
      return ((ErrorProto$Error) instance).getModeBytes();
    }
    /**
     * @return The wsOrFolderId.
     */
    @Override
    public String getWsOrFolderId() {
      return ((ErrorProto$Error) instance).getWsOrFolderId();
    }
    /**
     * @return The bytes for wsOrFolderId.
     */
    @Override
    public ByteString
        getWsOrFolderIdBytes() {
      return ((ErrorProto$Error) instance).getWsOrFolderIdBytes();
    }
    /**
     * @return The variantId.
     */
    @Override
    public String getVariantId() {
      return ((ErrorProto$Error) instance).getVariantId();
    }
    /**
     * @return The bytes for variantId.
     */
    @Override
    public ByteString
        getVariantIdBytes() {
      return ((ErrorProto$Error) instance).getVariantIdBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ErrorProto$Error();
      }
      case NEW_BUILDER: {
        return new ErrorBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "contentTypeFqn_",
            "mode_",
            "wsOrFolderId_",
            "variantId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
              + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ErrorProto$Error> parser = PARSER;
        if (parser == null) {
          synchronized (ErrorProto$Error.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorProto$Error>(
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

  private static final ErrorProto$Error DEFAULT_INSTANCE =
      new ErrorProto$Error();
  static {
    GeneratedMessageLite.registerDefaultInstance(ErrorProto$Error.class, DEFAULT_INSTANCE);
  }
  public static ErrorProto$Error defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ErrorProto$Error getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static volatile Parser<ErrorProto$Error> PARSER;
  public static Parser<ErrorProto$Error> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
