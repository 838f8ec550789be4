package com.salesforce.instrumentation.uitelemetry.schema.sf.formula;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FormulaSyntaxViewerProto$FormulaSyntaxViewer extends
    GeneratedMessageLite<FormulaSyntaxViewerProto$FormulaSyntaxViewer, FormulaSyntaxViewerProto$FormulaSyntaxViewer.Builder> implements
    FormulaSyntaxViewerProto$FormulaSyntaxViewerOrBuilder {
  private FormulaSyntaxViewerProto$FormulaSyntaxViewer() {
    actionName_ = "";
    errorMessage_ = "";
  }
  public static final int ACTION_NAME_FIELD_NUMBER = 1;
  private String actionName_;
  /**
   * <code>string action_name = 1;</code>
   * @return The actionName.
   */
  @Override
  public String getActionName() {
    return actionName_;
  }
  /**
   * <code>string action_name = 1;</code>
   * @return The bytes for actionName.
   */
  @Override
  public ByteString
      getActionNameBytes() {
    return ByteString.copyFromUtf8(actionName_);
  }
  /**
   * <code>string action_name = 1;</code>
   * @param value The actionName to set.
   */
  private void setActionName(
      String value) {
    value.getClass();
    actionName_ = value;
  }
  /**
   * <code>string action_name = 1;</code>
   */
  private void clearActionName() {
    actionName_ = getDefaultInstance().getActionName();
  }
  /**
   * <code>string action_name = 1;</code>
   * @param value The bytes for actionName to set.
   */
  private void setActionNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    actionName_ = value.toStringUtf8();
  }

  public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
  private String errorMessage_;
  /**
   * <code>string error_message = 2;</code>
   * @return The errorMessage.
   */
  @Override
  public String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <code>string error_message = 2;</code>
   * @return The bytes for errorMessage.
   */
  @Override
  public ByteString
      getErrorMessageBytes() {
    return ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <code>string error_message = 2;</code>
   * @param value The errorMessage to set.
   */
  private void setErrorMessage(
      String value) {
    value.getClass();
    errorMessage_ = value;
  }
  /**
   * <code>string error_message = 2;</code>
   */
  private void clearErrorMessage() {
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <code>string error_message = 2;</code>
   * @param value The bytes for errorMessage to set.
   */
  private void setErrorMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();
  }

  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FormulaSyntaxViewerProto$FormulaSyntaxViewer prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          FormulaSyntaxViewerProto$FormulaSyntaxViewer, Builder> implements
      FormulaSyntaxViewerProto$FormulaSyntaxViewerOrBuilder {
    public Builder(int unused) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string action_name = 1;</code>
     * @return The actionName.
     */
    @Override
    public String getActionName() {
      return ((FormulaSyntaxViewerProto$FormulaSyntaxViewer) instance).getActionName();
    }
    /**
     * <code>string action_name = 1;</code>
     * @return The bytes for actionName.
     */
    @Override
    public ByteString
        getActionNameBytes() {
      return ((FormulaSyntaxViewerProto$FormulaSyntaxViewer) instance).getActionNameBytes();
    }

    /**
     * <code>string error_message = 2;</code>
     * @return The errorMessage.
     */
    @Override
    public String getErrorMessage() {
      return ((FormulaSyntaxViewerProto$FormulaSyntaxViewer) instance).getErrorMessage();
    }
    /**
     * <code>string error_message = 2;</code>
     * @return The bytes for errorMessage.
     */
    @Override
    public ByteString
        getErrorMessageBytes() {
      return ((FormulaSyntaxViewerProto$FormulaSyntaxViewer) instance).getErrorMessageBytes();
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FormulaSyntaxViewerProto$FormulaSyntaxViewer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "actionName_",
            "errorMessage_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FormulaSyntaxViewerProto$FormulaSyntaxViewer> parser = PARSER;
        if (parser == null) {
          synchronized (FormulaSyntaxViewerProto$FormulaSyntaxViewer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  private static final FormulaSyntaxViewerProto$FormulaSyntaxViewer DEFAULT_INSTANCE;
  static {
    FormulaSyntaxViewerProto$FormulaSyntaxViewer defaultInstance = new FormulaSyntaxViewerProto$FormulaSyntaxViewer();
    GeneratedMessageLite.registerDefaultInstance(FormulaSyntaxViewerProto$FormulaSyntaxViewer.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static FormulaSyntaxViewerProto$FormulaSyntaxViewer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FormulaSyntaxViewerProto$FormulaSyntaxViewer> PARSER;

  public static Parser<FormulaSyntaxViewerProto$FormulaSyntaxViewer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
