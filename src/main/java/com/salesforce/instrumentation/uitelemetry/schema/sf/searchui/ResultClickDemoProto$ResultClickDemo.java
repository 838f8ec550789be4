package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResultClickDemoProto$ResultClickDemo extends
        GeneratedMessageLite<ResultClickDemoProto$ResultClickDemo, ResultClickDemoProto$ResultClickDemo.Builder> implements
        ResultClickDemoProto$ResultClickDemoOrBuilder {
  private ResultClickDemoProto$ResultClickDemo() {}

  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  /**
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private String type_ = "";
  /**
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();
  
    type_ = value;
  }
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
  }

  public static final int EVENT_SOURCE_FIELD_NUMBER = 3;
  private String eventSource_ = "";
  /**
   * @return The eventSource.
   */
  @Override
  public String getEventSource() {
    return eventSource_;
  }
  /**
   * @return The bytes for eventSource.
   */
  @Override
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  /**
   * @param value The eventSource to set.
   */
  private void setEventSource(
      String value) {
    value.getClass();
  
    eventSource_ = value;
  }
  private void clearEventSource() {
    
    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * @param value The bytes for eventSource to set.
   */
  private void setEventSourceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventSource_ = value.toStringUtf8();
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 4;
  private String eventType_ = "";
  /**
   * @return The eventType.
   */
  @Override
  public String getEventType() {
    return eventType_;
  }
  /**
   * @return The bytes for eventType.
   */
  @Override
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  /**
   * @param value The eventType to set.
   */
  private void setEventType(
      String value) {
    value.getClass();
  
    eventType_ = value;
  }
  private void clearEventType() {
    
    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * @param value The bytes for eventType to set.
   */
  private void setEventTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventType_ = value.toStringUtf8();
  }

  public static final int QUERY_LENGTH_FIELD_NUMBER = 5;
  private int queryLength_;
  /**
   * <code>int32 query_length = 5;</code>
   * @return The queryLength.
   */
  @Override
  public int getQueryLength() {
    return queryLength_;
  }
  /**
   * <code>int32 query_length = 5;</code>
   * @param value The queryLength to set.
   */
  private void setQueryLength(int value) {
    
    queryLength_ = value;
  }
  /**
   * <code>int32 query_length = 5;</code>
   */
  private void clearQueryLength() {
    
    queryLength_ = 0;
  }

  public static final int RECORD_ID_FIELD_NUMBER = 6;
  private String recordId_ = "";
  /**
   * @return The recordId.
   */
  @Override
  public String getRecordId() {
    return recordId_;
  }
  /**
   * @return The bytes for recordId.
   */
  @Override
  public ByteString
      getRecordIdBytes() {
    return ByteString.copyFromUtf8(recordId_);
  }
  /**
   * @param value The recordId to set.
   */
  private void setRecordId(
      String value) {
    value.getClass();
  
    recordId_ = value;
  }
  private void clearRecordId() {
    
    recordId_ = getDefaultInstance().getRecordId();
  }
  /**
   * @param value The bytes for recordId to set.
   */
  private void setRecordIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    recordId_ = value.toStringUtf8();
  }

  public static final int RESULT_TYPE_FIELD_NUMBER = 7;
  private String resultType_ = "";
  /**
   * @return The resultType.
   */
  @Override
  public String getResultType() {
    return resultType_;
  }
  /**
   * @return The bytes for resultType.
   */
  @Override
  public ByteString
      getResultTypeBytes() {
    return ByteString.copyFromUtf8(resultType_);
  }
  /**
   * @param value The resultType to set.
   */
  private void setResultType(
      String value) {
    value.getClass();
  
    resultType_ = value;
  }
  private void clearResultType() {
    
    resultType_ = getDefaultInstance().getResultType();
  }
  /**
   * @param value The bytes for resultType to set.
   */
  private void setResultTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    resultType_ = value.toStringUtf8();
  }

  public static final int SCOPE_NAME_FIELD_NUMBER = 8;
  private String scopeName_ = "";
  /**
   * @return The scopeName.
   */
  @Override
  public String getScopeName() {
    return scopeName_;
  }
  /**
   * @return The bytes for scopeName.
   */
  @Override
  public ByteString
      getScopeNameBytes() {
    return ByteString.copyFromUtf8(scopeName_);
  }
  /**
   * @param value The scopeName to set.
   */
  private void setScopeName(
      String value) {
    value.getClass();
  
    scopeName_ = value;
  }
  private void clearScopeName() {
    
    scopeName_ = getDefaultInstance().getScopeName();
  }
  /**
   * @param value The bytes for scopeName to set.
   */
  private void setScopeNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    scopeName_ = value.toStringUtf8();
  }

  public static final int ITERATION_FIELD_NUMBER = 9;
  private int iteration_;
  /**
   * <code>int32 iteration = 9;</code>
   * @return The iteration.
   */
  @Override
  public int getIteration() {
    return iteration_;
  }
  /**
   * <code>int32 iteration = 9;</code>
   * @param value The iteration to set.
   */
  private void setIteration(int value) {
    
    iteration_ = value;
  }
  /**
   * <code>int32 iteration = 9;</code>
   */
  private void clearIteration() {
    
    iteration_ = 0;
  }

  public static final int POSITION_FIELD_NUMBER = 10;
  private int position_;
  /**
   * <code>int32 position = 10;</code>
   * @return The position.
   */
  @Override
  public int getPosition() {
    return position_;
  }
  /**
   * <code>int32 position = 10;</code>
   * @param value The position to set.
   */
  private void setPosition(int value) {
    
    position_ = value;
  }
  /**
   * <code>int32 position = 10;</code>
   */
  private void clearPosition() {
    
    position_ = 0;
  }

  public static final int SEARCH_DIALOG_SESSION_ID_FIELD_NUMBER = 11;
  private String searchDialogSessionId_ = "";
  /**
   * @return The searchDialogSessionId.
   */
  @Override
  public String getSearchDialogSessionId() {
    return searchDialogSessionId_;
  }
  /**
   * @return The bytes for searchDialogSessionId.
   */
  @Override
  public ByteString
      getSearchDialogSessionIdBytes() {
    return ByteString.copyFromUtf8(searchDialogSessionId_);
  }
  /**
   * @param value The searchDialogSessionId to set.
   */
  private void setSearchDialogSessionId(
      String value) {
    value.getClass();
  
    searchDialogSessionId_ = value;
  }
  private void clearSearchDialogSessionId() {
    
    searchDialogSessionId_ = getDefaultInstance().getSearchDialogSessionId();
  }
  /**
   * @param value The bytes for searchDialogSessionId to set.
   */
  private void setSearchDialogSessionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    searchDialogSessionId_ = value.toStringUtf8();
  }

  public static final int INSTANT_RESULT_LIST_IMPRESSION_ID_FIELD_NUMBER = 12;
  private String instantResultListImpressionId_ = "";
  /**
   * @return The instantResultListImpressionId.
   */
  @Override
  public String getInstantResultListImpressionId() {
    return instantResultListImpressionId_;
  }
  /**
   * @return The bytes for instantResultListImpressionId.
   */
  @Override
  public ByteString
      getInstantResultListImpressionIdBytes() {
    return ByteString.copyFromUtf8(instantResultListImpressionId_);
  }
  /**
   * @param value The instantResultListImpressionId to set.
   */
  private void setInstantResultListImpressionId(
      String value) {
    value.getClass();
  
    instantResultListImpressionId_ = value;
  }
  private void clearInstantResultListImpressionId() {
    
    instantResultListImpressionId_ = getDefaultInstance().getInstantResultListImpressionId();
  }
  /**
   * @param value The bytes for instantResultListImpressionId to set.
   */
  private void setInstantResultListImpressionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    instantResultListImpressionId_ = value.toStringUtf8();
  }

  public static final int TABLE_ENUM_OR_ID_FIELD_NUMBER = 13;
  private String tableEnumOrId_ = "";
  /**
   * @return The tableEnumOrId.
   */
  @Override
  public String getTableEnumOrId() {
    return tableEnumOrId_;
  }
  /**
   * @return The bytes for tableEnumOrId.
   */
  @Override
  public ByteString
      getTableEnumOrIdBytes() {
    return ByteString.copyFromUtf8(tableEnumOrId_);
  }
  /**
   * @param value The tableEnumOrId to set.
   */
  private void setTableEnumOrId(
      String value) {
    value.getClass();
  
    tableEnumOrId_ = value;
  }
  private void clearTableEnumOrId() {
    
    tableEnumOrId_ = getDefaultInstance().getTableEnumOrId();
  }
  /**
   * @param value The bytes for tableEnumOrId to set.
   */
  private void setTableEnumOrIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    tableEnumOrId_ = value.toStringUtf8();
  }

  public static final int LOCATOR_SCOPE_FIELD_NUMBER = 14;
  private String locatorScope_ = "";
  /**
   * @return The locatorScope.
   */
  @Override
  public String getLocatorScope() {
    return locatorScope_;
  }
  /**
   * @return The bytes for locatorScope.
   */
  @Override
  public ByteString
      getLocatorScopeBytes() {
    return ByteString.copyFromUtf8(locatorScope_);
  }
  /**
   * @param value The locatorScope to set.
   */
  private void setLocatorScope(
      String value) {
    value.getClass();
  
    locatorScope_ = value;
  }
  private void clearLocatorScope() {
    
    locatorScope_ = getDefaultInstance().getLocatorScope();
  }
  /**
   * @param value The bytes for locatorScope to set.
   */
  private void setLocatorScopeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    locatorScope_ = value.toStringUtf8();
  }

  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ResultClickDemoProto$ResultClickDemo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ResultClickDemoProto$ResultClickDemo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ResultClickDemoProto$ResultClickDemo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ResultClickDemoProto$ResultClickDemo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<ResultClickDemoProto$ResultClickDemo, Builder> implements
      ResultClickDemoProto$ResultClickDemoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The id.
     */
    @Override
    public final String getId() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getId();
    }
    /**
     * @return The bytes for id.
     */
    @Override
    public final ByteString
        getIdBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getIdBytes();
    }
    /**
     * @return The type.
     */
    @Override
    public final String getType() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getType();
    }
    /**
     * @return The bytes for type.
     */
    @Override
    public final ByteString
        getTypeBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getTypeBytes();
    }
    /**
     * @return The eventSource.
     */
    @Override
    public final String getEventSource() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getEventSource();
    }
    /**
     * @return The bytes for eventSource.
     */
    @Override
    public final ByteString
        getEventSourceBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getEventSourceBytes();
    }
    /**
     * @return The eventType.
     */
    @Override
    public final String getEventType() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getEventType();
    }
    /**
     * @return The bytes for eventType.
     */
    @Override
    public final ByteString
        getEventTypeBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getEventTypeBytes();
    }
    /**
     * <code>int32 query_length = 5;</code>
     * @return The queryLength.
     */
    @Override
    public final int getQueryLength() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getQueryLength();
    }
    /**
     * @return The recordId.
     */
    @Override
    public final String getRecordId() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getRecordId();
    }
    /**
     * @return The bytes for recordId.
     */
    @Override
    public final ByteString
        getRecordIdBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getRecordIdBytes();
    }
    /**
     * @return The resultType.
     */
    @Override
    public final String getResultType() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getResultType();
    }
    /**
     * @return The bytes for resultType.
     */
    @Override
    public final ByteString
        getResultTypeBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getResultTypeBytes();
    }
    /**
     * @return The scopeName.
     */
    @Override
    public final String getScopeName() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getScopeName();
    }
    /**
     * @return The bytes for scopeName.
     */
    @Override
    public final ByteString
        getScopeNameBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getScopeNameBytes();
    }
    /**
     * <code>int32 iteration = 9;</code>
     * @return The iteration.
     */
    @Override
    public final int getIteration() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getIteration();
    }
    /**
     * <code>int32 position = 10;</code>
     * @return The position.
     */
    @Override
    public final int getPosition() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getPosition();
    }
    /**
     * @return The searchDialogSessionId.
     */
    @Override
    public final String getSearchDialogSessionId() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getSearchDialogSessionId();
    }
    /**
     * @return The bytes for searchDialogSessionId.
     */
    @Override
    public final ByteString
        getSearchDialogSessionIdBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getSearchDialogSessionIdBytes();
    }
    /**
     * @return The instantResultListImpressionId.
     */
    @Override
    public final String getInstantResultListImpressionId() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getInstantResultListImpressionId();
    }
    /**
     * @return The bytes for instantResultListImpressionId.
     */
    @Override
    public final ByteString
        getInstantResultListImpressionIdBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getInstantResultListImpressionIdBytes();
    }
    /**
     * @return The tableEnumOrId.
     */
    @Override
    public final String getTableEnumOrId() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getTableEnumOrId();
    }
    /**
     * @return The bytes for tableEnumOrId.
     */
    @Override
    public final ByteString
        getTableEnumOrIdBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getTableEnumOrIdBytes();
    }
    /**
     * @return The locatorScope.
     */
    @Override
    public final String getLocatorScope() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getLocatorScope();
    }
    /**
     * @return The bytes for locatorScope.
     */
    @Override
    public final ByteString
        getLocatorScopeBytes() {
      return ((ResultClickDemoProto$ResultClickDemo) instance).getLocatorScopeBytes();
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ResultClickDemoProto$ResultClickDemo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "type_",
            "eventSource_",
            "eventType_",
            "queryLength_",
            "recordId_",
            "resultType_",
            "scopeName_",
            "iteration_",
            "position_",
            "searchDialogSessionId_",
            "instantResultListImpressionId_",
            "tableEnumOrId_",
            "locatorScope_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0208\b\u0208\t\u0004" +
              "\n\u0004\u000b\u0208\f\u0208\r\u0208\u000e\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ResultClickDemoProto$ResultClickDemo> parser = PARSER;
        if (parser == null) {
          synchronized (ResultClickDemoProto$ResultClickDemo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ResultClickDemoProto$ResultClickDemo>(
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

  private static final ResultClickDemoProto$ResultClickDemo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ResultClickDemoProto$ResultClickDemo();
    GeneratedMessageLite.registerDefaultInstance(
      ResultClickDemoProto$ResultClickDemo.class, DEFAULT_INSTANCE);
  }

  public static ResultClickDemoProto$ResultClickDemo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ResultClickDemoProto$ResultClickDemo> PARSER;

  public static Parser<ResultClickDemoProto$ResultClickDemo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
