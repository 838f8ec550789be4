package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EuWireApiEventProto$EuWireApiEvent extends
        GeneratedMessageLite<EuWireApiEventProto$EuWireApiEvent,
        EuWireApiEventProto$EuWireApiEvent.Builder> implements
        EuWireApiEventProto$EuWireApiEventOrBuilder {
  public static final int RECORD_ID_FIELD_NUMBER = 1;
  private String recordId_ = "";
  public static final int ACTION_NAME_FIELD_NUMBER = 2;
  private String actionName_ = "";
  public static final int WIRE_NAME_FIELD_NUMBER = 3;
  private String wireName_ = "";
  public static final int API_NAME_FIELD_NUMBER = 4;
  private String apiName_ = "";
  public static final int REQUEST_FIELDS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<String> requestFields_ =
      GeneratedMessageLite.emptyProtobufList();
  public static final int RESPONSE_FIELDS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> responseFields_ =
      GeneratedMessageLite.emptyProtobufList();
  public static final int STATUS_CODE_FIELD_NUMBER = 7;
  private String statusCode_ = "";
  public static final int NAMESPACE_FIELD_NUMBER = 8;
  private String namespace_ = "";

  private EuWireApiEventProto$EuWireApiEvent() {}
  /**
   * <code>string recordId = 1;</code>
   * @return The recordId.
   */
  public String getRecordId() {
    return recordId_;
  }
  /**
   * <code>string recordId = 1;</code>
   * @return The bytes for recordId.
   */
  public ByteString
      getRecordIdBytes() {
    return ByteString.copyFromUtf8(recordId_);
  }
  /**
   * <code>string recordId = 1;</code>
   * @param value The recordId to set.
   */
  private void setRecordId(
      String value) {
    value.getClass();
    recordId_ = value;
  }
  /**
   * <code>string recordId = 1;</code>
   */
  private void clearRecordId() {

    recordId_ = getDefaultInstance().getRecordId();
  }
  /**
   * <code>string recordId = 1;</code>
   * @param value The bytes for recordId to set.
   */
  private void setRecordIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    recordId_ = value.toStringUtf8();
  }

  /**
   * <code>string actionName = 2;</code>
   * @return The actionName.
   */
  public String getActionName() {
    return actionName_;
  }
  /**
   * <code>string actionName = 2;</code>
   * @return The bytes for actionName.
   */
  public ByteString
      getActionNameBytes() {
    return ByteString.copyFromUtf8(actionName_);
  }
  /**
   * <code>string actionName = 2;</code>
   * @param value The actionName to set.
   */
  private void setActionName(
      String value) {
    value.getClass();
    actionName_ = value;
  }
  /**
   * <code>string actionName = 2;</code>
   */
  private void clearActionName() {

    actionName_ = getDefaultInstance().getActionName();
  }
  /**
   * <code>string actionName = 2;</code>
   * @param value The bytes for actionName to set.
   */
  private void setActionNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    actionName_ = value.toStringUtf8();
  }

  /**
   * <code>string wireName = 3;</code>
   * @return The wireName.
   */
  public String getWireName() {
    return wireName_;
  }
  /**
   * <code>string wireName = 3;</code>
   * @return The bytes for wireName.
   */
  public ByteString
      getWireNameBytes() {
    return ByteString.copyFromUtf8(wireName_);
  }
  /**
   * <code>string wireName = 3;</code>
   * @param value The wireName to set.
   */
  private void setWireName(
      String value) {
    value.getClass();
    wireName_ = value;
  }
  /**
   * <code>string wireName = 3;</code>
   */
  private void clearWireName() {

    wireName_ = getDefaultInstance().getWireName();
  }
  /**
   * <code>string wireName = 3;</code>
   * @param value The bytes for wireName to set.
   */
  private void setWireNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    wireName_ = value.toStringUtf8();
  }

  /**
   * <code>string apiName = 4;</code>
   * @return The apiName.
   */
  public String getApiName() {
    return apiName_;
  }
  /**
   * <code>string apiName = 4;</code>
   * @return The bytes for apiName.
   */
  public ByteString
      getApiNameBytes() {
    return ByteString.copyFromUtf8(apiName_);
  }
  /**
   * <code>string apiName = 4;</code>
   * @param value The apiName to set.
   */
  private void setApiName(
      String value) {
    value.getClass();
    apiName_ = value;
  }
  /**
   * <code>string apiName = 4;</code>
   */
  private void clearApiName() {

    apiName_ = getDefaultInstance().getApiName();
  }
  /**
   * <code>string apiName = 4;</code>
   * @param value The bytes for apiName to set.
   */
  private void setApiNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    apiName_ = value.toStringUtf8();
  }

  /**
   * <code>repeated string requestFields = 5;</code>
   * @return A list containing the requestFields.
   */
  public List<String>
      getRequestFieldsList() {
    return requestFields_;
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @return The count of requestFields.
   */
  public int getRequestFieldsCount() {
    return requestFields_.size();
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param index The index of the element to return.
   * @return The requestFields at the given index.
   */
  public String getRequestFields(int index) {
    return requestFields_.get(index);
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the requestFields at the given index.
   */
  public ByteString
      getRequestFieldsBytes(int index) {
    return ByteString.copyFromUtf8(requestFields_.get(index));
  }
  private void ensureRequestFieldsIsMutable() {
    Internal.ProtobufList<String> tmp = requestFields_;
    if (!tmp.isModifiable()) {
      requestFields_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param index The index to set the value at.
   * @param value The requestFields to set.
   */
  private void setRequestFields(
      int index, String value) {
    value.getClass();
    ensureRequestFieldsIsMutable();
    requestFields_.set(index, value);
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param value The requestFields to add.
   */
  private void addRequestFields(
      String value) {
    value.getClass();
    ensureRequestFieldsIsMutable();
    requestFields_.add(value);
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param values The requestFields to add.
   */
  private void addAllRequestFields(
      Iterable<String> values) {
    ensureRequestFieldsIsMutable();
    AbstractMessageLite.addAll(
        values, requestFields_);
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   */
  private void clearRequestFields() {
    requestFields_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string requestFields = 5;</code>
   * @param value The bytes of the requestFields to add.
   */
  private void addRequestFieldsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureRequestFieldsIsMutable();
    requestFields_.add(value.toStringUtf8());
  }

  /**
   * <code>repeated string responseFields = 6;</code>
   * @return A list containing the responseFields.
   */
  public List<String>
      getResponseFieldsList() {
    return responseFields_;
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @return The count of responseFields.
   */
  public int getResponseFieldsCount() {
    return responseFields_.size();
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param index The index of the element to return.
   * @return The responseFields at the given index.
   */
  public String getResponseFields(int index) {
    return responseFields_.get(index);
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the responseFields at the given index.
   */
  public ByteString
      getResponseFieldsBytes(int index) {
    return ByteString.copyFromUtf8(responseFields_.get(index));
  }
  private void ensureResponseFieldsIsMutable() {
    Internal.ProtobufList<String> tmp = responseFields_;
    if (!tmp.isModifiable()) {
      responseFields_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param index The index to set the value at.
   * @param value The responseFields to set.
   */
  private void setResponseFields(
      int index, String value) {
    value.getClass();
    ensureResponseFieldsIsMutable();
    responseFields_.set(index, value);
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param value The responseFields to add.
   */
  private void addResponseFields(
      String value) {
    value.getClass();
    ensureResponseFieldsIsMutable();
    responseFields_.add(value);
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param values The responseFields to add.
   */
  private void addAllResponseFields(
      Iterable<String> values) {
    ensureResponseFieldsIsMutable();
    AbstractMessageLite.addAll(
        values, responseFields_);
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   */
  private void clearResponseFields() {
    responseFields_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string responseFields = 6;</code>
   * @param value The bytes of the responseFields to add.
   */
  private void addResponseFieldsBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureResponseFieldsIsMutable();
    responseFields_.add(value.toStringUtf8());
  }

  /**
   * <code>string statusCode = 7;</code>
   * @return The statusCode.
   */
  public String getStatusCode() {
    return statusCode_;
  }
  /**
   * <code>string statusCode = 7;</code>
   * @return The bytes for statusCode.
   */
  public ByteString
      getStatusCodeBytes() {
    return ByteString.copyFromUtf8(statusCode_);
  }
  /**
   * <code>string statusCode = 7;</code>
   * @param value The statusCode to set.
   */
  private void setStatusCode(
      String value) {
    value.getClass();
    statusCode_ = value;
  }
  /**
   * <code>string statusCode = 7;</code>
   */
  private void clearStatusCode() {

    statusCode_ = getDefaultInstance().getStatusCode();
  }
  /**
   * <code>string statusCode = 7;</code>
   * @param value The bytes for statusCode to set.
   */
  private void setStatusCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    statusCode_ = value.toStringUtf8();
  }

  /**
   * <code>string namespace = 8;</code>
   * @return The namespace.
   */
  public String getNamespace() {
    return namespace_;
  }
  /**
   * <code>string namespace = 8;</code>
   * @return The bytes for namespace.
   */
  public ByteString
      getNamespaceBytes() {
    return ByteString.copyFromUtf8(namespace_);
  }
  /**
   * <code>string namespace = 8;</code>
   * @param value The namespace to set.
   */
  private void setNamespace(
      String value) {
    value.getClass();
    namespace_ = value;
  }
  /**
   * <code>string namespace = 8;</code>
   */
  private void clearNamespace() {

    namespace_ = getDefaultInstance().getNamespace();
  }
  /**
   * <code>string namespace = 8;</code>
   * @param value The bytes for namespace to set.
   */
  private void setNamespaceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    namespace_ = value.toStringUtf8();
  }

  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuWireApiEventProto$EuWireApiEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EuWireApiEventProto$EuWireApiEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Read-only builder view over an {@code EuWireApiEvent}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EuWireApiEventProto$EuWireApiEvent, Builder> implements
      EuWireApiEventProto$EuWireApiEventOrBuilder {
    private Builder() {
      super(EuWireApiEventProto$EuWireApiEvent.getDefaultInstanceForBuilder());
    }


    /**
     * <code>string recordId = 1;</code>
     * @return The recordId.
     */
    @Override
    public final String getRecordId() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getRecordId();
    }
    /**
     * <code>string recordId = 1;</code>
     * @return The bytes for recordId.
     */
    @Override
    public final ByteString
        getRecordIdBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getRecordIdBytes();
    }

    /**
     * <code>string actionName = 2;</code>
     * @return The actionName.
     */
    @Override
    public final String getActionName() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getActionName();
    }
    /**
     * <code>string actionName = 2;</code>
     * @return The bytes for actionName.
     */
    @Override
    public final ByteString
        getActionNameBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getActionNameBytes();
    }

    /**
     * <code>string wireName = 3;</code>
     * @return The wireName.
     */
    @Override
    public final String getWireName() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getWireName();
    }
    /**
     * <code>string wireName = 3;</code>
     * @return The bytes for wireName.
     */
    @Override
    public final ByteString
        getWireNameBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getWireNameBytes();
    }

    /**
     * <code>string apiName = 4;</code>
     * @return The apiName.
     */
    @Override
    public final String getApiName() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getApiName();
    }
    /**
     * <code>string apiName = 4;</code>
     * @return The bytes for apiName.
     */
    @Override
    public final ByteString
        getApiNameBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getApiNameBytes();
    }

    /**
     * <code>repeated string requestFields = 5;</code>
     * @return A list containing the requestFields.
     */
    @Override
    public final List<String>
        getRequestFieldsList() {
      return Collections.unmodifiableList(
          ((EuWireApiEventProto$EuWireApiEvent) instance).getRequestFieldsList());
    }
    /**
     * <code>repeated string requestFields = 5;</code>
     * @return The count of requestFields.
     */
    @Override
    public final int getRequestFieldsCount() {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getRequestFieldsCount();
    }
    /**
     * <code>repeated string requestFields = 5;</code>
     * @param index The index of the element to return.
     * @return The requestFields at the given index.
     */
    @Override
    public final String getRequestFields(int index) {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getRequestFields(index);
    }
    /**
     * <code>repeated string requestFields = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the requestFields at the given index.
     */
    @Override
    public final ByteString
        getRequestFieldsBytes(int index) {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getRequestFieldsBytes(index);
    }

    /**
     * <code>repeated string responseFields = 6;</code>
     * @return A list containing the responseFields.
     */
    @Override
    public final List<String>
        getResponseFieldsList() {
      return Collections.unmodifiableList(
          ((EuWireApiEventProto$EuWireApiEvent) instance).getResponseFieldsList());
    }
    /**
     * <code>repeated string responseFields = 6;</code>
     * @return The count of responseFields.
     */
    @Override
    public final int getResponseFieldsCount() {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getResponseFieldsCount();
    }
    /**
     * <code>repeated string responseFields = 6;</code>
     * @param index The index of the element to return.
     * @return The responseFields at the given index.
     */
    @Override
    public final String getResponseFields(int index) {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getResponseFields(index);
    }
    /**
     * <code>repeated string responseFields = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the responseFields at the given index.
     */
    @Override
    public final ByteString
        getResponseFieldsBytes(int index) {
      return ((EuWireApiEventProto$EuWireApiEvent) instance).getResponseFieldsBytes(index);
    }

    /**
     * <code>string statusCode = 7;</code>
     * @return The statusCode.
     */
    @Override
    public final String getStatusCode() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getStatusCode();
    }
    /**
     * <code>string statusCode = 7;</code>
     * @return The bytes for statusCode.
     */
    @Override
    public final ByteString
        getStatusCodeBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getStatusCodeBytes();
    }

    /**
     * <code>string namespace = 8;</code>
     * @return The namespace.
     */
    @Override
    public final String getNamespace() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getNamespace();
    }
    /**
     * <code>string namespace = 8;</code>
     * @return The bytes for namespace.
     */
    @Override
    public final ByteString
        getNamespaceBytes() {
      return ((EuWireApiEventProto$EuWireApiEvent)instance).getNamespaceBytes();
    }

    // Used by dynamicMethod to create a builder for NEW_BUILDER.
    public Builder(int marker) {
      this();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EuWireApiEventProto$EuWireApiEvent();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "recordId_",
            "actionName_",
            "wireName_",
            "apiName_",
            "requestFields_",
            "responseFields_",
            "statusCode_",
            "namespace_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
              + "\u0004\u0208\u0005\u021a\u0006\u021a\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EuWireApiEventProto$EuWireApiEvent> parser = PARSER;
        if (parser == null) {
          synchronized (EuWireApiEventProto$EuWireApiEvent.class) {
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
    default:
      throw null;
    }
  }


  private static final EuWireApiEventProto$EuWireApiEvent DEFAULT_INSTANCE;
  static {
    EuWireApiEventProto$EuWireApiEvent defaultInstance = new EuWireApiEventProto$EuWireApiEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EuWireApiEventProto$EuWireApiEvent.class, defaultInstance);
  }

  // Default instance handed to the builder's constructor.
  public static EuWireApiEventProto$EuWireApiEvent getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static EuWireApiEventProto$EuWireApiEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EuWireApiEventProto$EuWireApiEvent> PARSER;

  public static Parser<EuWireApiEventProto$EuWireApiEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
