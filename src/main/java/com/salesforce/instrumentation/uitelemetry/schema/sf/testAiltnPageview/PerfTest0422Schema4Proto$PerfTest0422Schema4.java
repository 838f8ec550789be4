package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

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

public  final class PerfTest0422Schema4Proto$PerfTest0422Schema4 extends
    GeneratedMessageLite<
        PerfTest0422Schema4Proto$PerfTest0422Schema4, PerfTest0422Schema4Proto$PerfTest0422Schema4.Builder>
    implements PerfTest0422Schema4Proto$PerfTest0422Schema4OrBuilder {
  private PerfTest0422Schema4Proto$PerfTest0422Schema4() {
    actionId_ = "";
    eventSource_ = "";
    eventType_ = "";
    groupId_ = "";
    name_ = "";
    requestCmp_ = "";
    requestCmpId_ = "";
    requestId_ = "";
    requestType_ = "";
    sourceCmp_ = "";
    paramsScopeTypes_ = emptyProtobufList();
  }
  public static final int CACHE_HIT_FIELD_NUMBER = 1;
  private boolean cacheHit_;
  /**
   * <code>bool cache_hit = 1;</code>
   */
  public boolean getCacheHit() {
    return cacheHit_;
  }
  private void setCacheHit(boolean value) {
    
    cacheHit_ = value;
  }
  /**
   * <code>bool cache_hit = 1;</code>
   */
  private void clearCacheHit() {
    
    cacheHit_ = false;
  }
  public static final int ET_TRANSACTION_FIELD_NUMBER = 2;
  private double etTransaction_;
  /**
   * <code>double et_transaction = 2;</code>
   */
  public double getEtTransaction() {
    return etTransaction_;
  }
  private void setEtTransaction(double value) {
    
    etTransaction_ = value;
  }
  /**
   * <code>double et_transaction = 2;</code>
   */
  private void clearEtTransaction() {
    
    etTransaction_ = 0.0;
  }
  public static final int FETCHED_SCOPE_MAPS_FIELD_NUMBER = 3;
  private double fetchedScopeMaps_;
  /**
   * <code>double fetched_scope_maps = 3;</code>
   */
  public double getFetchedScopeMaps() {
    return fetchedScopeMaps_;
  }
  private void setFetchedScopeMaps(double value) {
    
    fetchedScopeMaps_ = value;
  }
  /**
   * <code>double fetched_scope_maps = 3;</code>
   */
  private void clearFetchedScopeMaps() {
    
    fetchedScopeMaps_ = 0.0;
  }
  public static final int T_END_FIELD_NUMBER = 4;
  private double tEnd_;
  /**
   * <code>double t_end = 4;</code>
   */
  public double getTEnd() {
    return tEnd_;
  }
  private void setTEnd(double value) {
    
    tEnd_ = value;
  }
  /**
   * <code>double t_end = 4;</code>
   */
  private void clearTEnd() {
    
    tEnd_ = 0.0;
  }
  public static final int T_START_FIELD_NUMBER = 5;
  private double tStart_;
  /**
   * <code>double t_start = 5;</code>
   */
  public double getTStart() {
    return tStart_;
  }
  private void setTStart(double value) {
    
    tStart_ = value;
  }
  /**
   * <code>double t_start = 5;</code>
   */
  private void clearTStart() {
    
    tStart_ = 0.0;
  }
  public static final int TIME_FIELD_NUMBER = 6;
  private double time_;
  /**
   * <code>double time = 6;</code>
   */
  public double getTime() {
    return time_;
  }
  private void setTime(double value) {
    
    time_ = value;
  }
  /**
   * <code>double time = 6;</code>
   */
  private void clearTime() {
    
    time_ = 0.0;
  }
  public static final int ACTION_ID_FIELD_NUMBER = 8;
  private String actionId_;
  /**
   * <code>string action_id = 8;</code>
   */
  public String getActionId() {
    return actionId_;
  }
  /**
   * <code>string action_id = 8;</code>
   */
  public ByteString
      getActionIdBytes() {
    return ByteString.copyFromUtf8(actionId_);
  }
  private void setActionId(
      String value) {
    value.getClass();
    
    actionId_ = value;
  }
  /**
   * <code>string action_id = 8;</code>
   */
  private void clearActionId() {
    
    actionId_ = getDefaultInstance().getActionId();
  }
  /**
   * <code>string action_id = 8;</code>
   */
  private void setActionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    actionId_ = value.toStringUtf8();
  }
  public static final int EVENT_SOURCE_FIELD_NUMBER = 9;
  private String eventSource_;
  /**
   * <code>string event_source = 9;</code>
   */
  public String getEventSource() {
    return eventSource_;
  }
  /**
   * <code>string event_source = 9;</code>
   */
  public ByteString
      getEventSourceBytes() {
    return ByteString.copyFromUtf8(eventSource_);
  }
  private void setEventSource(
      String value) {
    value.getClass();
    
    eventSource_ = value;
  }
  /**
   * <code>string event_source = 9;</code>
   */
  private void clearEventSource() {
    
    eventSource_ = getDefaultInstance().getEventSource();
  }
  /**
   * <code>string event_source = 9;</code>
   */
  private void setEventSourceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventSource_ = value.toStringUtf8();
  }
  public static final int EVENT_TYPE_FIELD_NUMBER = 10;
  private String eventType_;
  /**
   * <code>string event_type = 10;</code>
   */
  public String getEventType() {
    return eventType_;
  }
  /**
   * <code>string event_type = 10;</code>
   */
  public ByteString
      getEventTypeBytes() {
    return ByteString.copyFromUtf8(eventType_);
  }
  private void setEventType(
      String value) {
    value.getClass();
    
    eventType_ = value;
  }
  /**
   * <code>string event_type = 10;</code>
   */
  private void clearEventType() {
    
    eventType_ = getDefaultInstance().getEventType();
  }
  /**
   * <code>string event_type = 10;</code>
   */
  private void setEventTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eventType_ = value.toStringUtf8();
  }
  public static final int GROUP_ID_FIELD_NUMBER = 11;
  private String groupId_;
  /**
   * <code>string group_id = 11;</code>
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 11;</code>
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  private void setGroupId(
      String value) {
    value.getClass();
    
    groupId_ = value;
  }
  /**
   * <code>string group_id = 11;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 11;</code>
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
  }
  public static final int NAME_FIELD_NUMBER = 12;
  private String name_;
  /**
   * <code>string name = 12;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 12;</code>
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
    
    name_ = value;
  }
  /**
   * <code>string name = 12;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 12;</code>
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }
  public static final int REQUEST_CMP_FIELD_NUMBER = 13;
  private String requestCmp_;
  /**
   * <code>string request_cmp = 13;</code>
   */
  public String getRequestCmp() {
    return requestCmp_;
  }
  /**
   * <code>string request_cmp = 13;</code>
   */
  public ByteString
      getRequestCmpBytes() {
    return ByteString.copyFromUtf8(requestCmp_);
  }
  private void setRequestCmp(
      String value) {
    value.getClass();
    
    requestCmp_ = value;
  }
  /**
   * <code>string request_cmp = 13;</code>
   */
  private void clearRequestCmp() {
    
    requestCmp_ = getDefaultInstance().getRequestCmp();
  }
  /**
   * <code>string request_cmp = 13;</code>
   */
  private void setRequestCmpBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestCmp_ = value.toStringUtf8();
  }
  public static final int REQUEST_CMP_ID_FIELD_NUMBER = 14;
  private String requestCmpId_;
  /**
   * <code>string request_cmp_id = 14;</code>
   */
  public String getRequestCmpId() {
    return requestCmpId_;
  }
  /**
   * <code>string request_cmp_id = 14;</code>
   */
  public ByteString
      getRequestCmpIdBytes() {
    return ByteString.copyFromUtf8(requestCmpId_);
  }
  private void setRequestCmpId(
      String value) {
    value.getClass();
    
    requestCmpId_ = value;
  }
  /**
   * <code>string request_cmp_id = 14;</code>
   */
  private void clearRequestCmpId() {
    
    requestCmpId_ = getDefaultInstance().getRequestCmpId();
  }
  /**
   * <code>string request_cmp_id = 14;</code>
   */
  private void setRequestCmpIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestCmpId_ = value.toStringUtf8();
  }
  public static final int REQUEST_ID_FIELD_NUMBER = 15;
  private String requestId_;
  /**
   * <code>string request_id = 15;</code>
   */
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <code>string request_id = 15;</code>
   */
  public ByteString
      getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }
  private void setRequestId(
      String value) {
    value.getClass();
    
    requestId_ = value;
  }
  /**
   * <code>string request_id = 15;</code>
   */
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <code>string request_id = 15;</code>
   */
  private void setRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
  }
  public static final int REQUEST_TYPE_FIELD_NUMBER = 16;
  private String requestType_;
  /**
   * <code>string request_type = 16;</code>
   */
  public String getRequestType() {
    return requestType_;
  }
  /**
   * <code>string request_type = 16;</code>
   */
  public ByteString
      getRequestTypeBytes() {
    return ByteString.copyFromUtf8(requestType_);
  }
  private void setRequestType(
      String value) {
    value.getClass();
    
    requestType_ = value;
  }
  /**
   * <code>string request_type = 16;</code>
   */
  private void clearRequestType() {
    
    requestType_ = getDefaultInstance().getRequestType();
  }
  /**
   * <code>string request_type = 16;</code>
   */
  private void setRequestTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestType_ = value.toStringUtf8();
  }
  public static final int SOURCE_CMP_FIELD_NUMBER = 17;
  private String sourceCmp_;
  /**
   * <code>string source_cmp = 17;</code>
   */
  public String getSourceCmp() {
    return sourceCmp_;
  }
  /**
   * <code>string source_cmp = 17;</code>
   */
  public ByteString
      getSourceCmpBytes() {
    return ByteString.copyFromUtf8(sourceCmp_);
  }
  private void setSourceCmp(
      String value) {
    value.getClass();
    
    sourceCmp_ = value;
  }
  /**
   * <code>string source_cmp = 17;</code>
   */
  private void clearSourceCmp() {
    
    sourceCmp_ = getDefaultInstance().getSourceCmp();
  }
  /**
   * <code>string source_cmp = 17;</code>
   */
  private void setSourceCmpBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sourceCmp_ = value.toStringUtf8();
  }
  public static final int PARAMS_SCOPE_TYPES_FIELD_NUMBER = 7;
  private Internal.ProtobufList<String> paramsScopeTypes_;
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  public List<String>
      getParamsScopeTypesList() {
    return paramsScopeTypes_;
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  public int getParamsScopeTypesCount() {
    return paramsScopeTypes_.size();
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  public String getParamsScopeTypes(int index) {
    return paramsScopeTypes_.get(index);
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  public ByteString
      getParamsScopeTypesBytes(int index) {
    return ByteString.copyFromUtf8(
        paramsScopeTypes_.get(index));
  }
  private void ensureParamsScopeTypesIsMutable() {
    Internal.ProtobufList<String> tmp = paramsScopeTypes_;
    if (!tmp.isModifiable()) {
      paramsScopeTypes_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  private void setParamsScopeTypes(
      int index, String value) {
    value.getClass();
  ensureParamsScopeTypesIsMutable();
    paramsScopeTypes_.set(index, value);
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  private void addParamsScopeTypes(
      String value) {
    value.getClass();
  ensureParamsScopeTypesIsMutable();
    paramsScopeTypes_.add(value);
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  private void addAllParamsScopeTypes(
      Iterable<String> values) {
    ensureParamsScopeTypesIsMutable();
    AbstractMessageLite.addAll(
        values, paramsScopeTypes_);
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  private void clearParamsScopeTypes() {
    paramsScopeTypes_ = emptyProtobufList();
  }
  /**
   * <code>repeated string params_scope_types = 7;</code>
   */
  private void addParamsScopeTypesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureParamsScopeTypesIsMutable();
    paramsScopeTypes_.add(value.toStringUtf8());
  }

  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(
      PerfTest0422Schema4Proto$PerfTest0422Schema4 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code PerfTest0422Schema4}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PerfTest0422Schema4Proto$PerfTest0422Schema4, Builder> implements
      PerfTest0422Schema4Proto$PerfTest0422Schema4OrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool cache_hit = 1;</code>
     */
    public boolean getCacheHit() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getCacheHit();
    }


    /**
     * <code>double et_transaction = 2;</code>
     */
    public double getEtTransaction() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getEtTransaction();
    }


    /**
     * <code>double fetched_scope_maps = 3;</code>
     */
    public double getFetchedScopeMaps() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getFetchedScopeMaps();
    }


    /**
     * <code>double t_end = 4;</code>
     */
    public double getTEnd() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getTEnd();
    }


    /**
     * <code>double t_start = 5;</code>
     */
    public double getTStart() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getTStart();
    }


    /**
     * <code>double time = 6;</code>
     */
    public double getTime() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getTime();
    }


    /**
     * <code>string action_id = 8;</code>
     */
    public String getActionId() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getActionId();
    }
    /**
     * <code>string action_id = 8;</code>
     */
    public ByteString
        getActionIdBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getActionIdBytes();
    }


    /**
     * <code>string event_source = 9;</code>
     */
    public String getEventSource() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getEventSource();
    }
    /**
     * <code>string event_source = 9;</code>
     */
    public ByteString
        getEventSourceBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getEventSourceBytes();
    }


    /**
     * <code>string event_type = 10;</code>
     */
    public String getEventType() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getEventType();
    }
    /**
     * <code>string event_type = 10;</code>
     */
    public ByteString
        getEventTypeBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getEventTypeBytes();
    }


    /**
     * <code>string group_id = 11;</code>
     */
    public String getGroupId() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getGroupId();
    }
    /**
     * <code>string group_id = 11;</code>
     */
    public ByteString
        getGroupIdBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getGroupIdBytes();
    }


    /**
     * <code>string name = 12;</code>
     */
    public String getName() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getName();
    }
    /**
     * <code>string name = 12;</code>
     */
    public ByteString
        getNameBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getNameBytes();
    }


    /**
     * <code>string request_cmp = 13;</code>
     */
    public String getRequestCmp() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestCmp();
    }
    /**
     * <code>string request_cmp = 13;</code>
     */
    public ByteString
        getRequestCmpBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestCmpBytes();
    }


    /**
     * <code>string request_cmp_id = 14;</code>
     */
    public String getRequestCmpId() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestCmpId();
    }
    /**
     * <code>string request_cmp_id = 14;</code>
     */
    public ByteString
        getRequestCmpIdBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestCmpIdBytes();
    }


    /**
     * <code>string request_id = 15;</code>
     */
    public String getRequestId() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestId();
    }
    /**
     * <code>string request_id = 15;</code>
     */
    public ByteString
        getRequestIdBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestIdBytes();
    }


    /**
     * <code>string request_type = 16;</code>
     */
    public String getRequestType() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestType();
    }
    /**
     * <code>string request_type = 16;</code>
     */
    public ByteString
        getRequestTypeBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getRequestTypeBytes();
    }


    /**
     * <code>string source_cmp = 17;</code>
     */
    public String getSourceCmp() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getSourceCmp();
    }
    /**
     * <code>string source_cmp = 17;</code>
     */
    public ByteString
        getSourceCmpBytes() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getSourceCmpBytes();
    }


    /**
     * <code>repeated string params_scope_types = 7;</code>
     */
    public List<String>
        getParamsScopeTypesList() {
      return Collections.unmodifiableList(
          ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getParamsScopeTypesList());
    }
    /**
     * <code>repeated string params_scope_types = 7;</code>
     */
    public int getParamsScopeTypesCount() {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getParamsScopeTypesCount();
    }
    /**
     * <code>repeated string params_scope_types = 7;</code>
     */
    public String getParamsScopeTypes(int index) {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getParamsScopeTypes(index);
    }
    /**
     * <code>repeated string params_scope_types = 7;</code>
     */
    public ByteString
        getParamsScopeTypesBytes(int index) {
      return ((PerfTest0422Schema4Proto$PerfTest0422Schema4) instance).getParamsScopeTypesBytes(index);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema4Proto$PerfTest0422Schema4();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cacheHit_",
            "etTransaction_",
            "fetchedScopeMaps_",
            "tEnd_",
            "tStart_",
            "time_",
            "paramsScopeTypes_",
            "actionId_",
            "eventSource_",
            "eventType_",
            "groupId_",
            "name_",
            "requestCmp_",
            "requestCmpId_",
            "requestId_",
            "requestType_",
            "sourceCmp_",
          };
          String info =
              "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0001\u0000\u0001\u0007\u0002"
              + "\u0000\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u021a\b\u0208\t"
              + "\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208"
              + "\u0011\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema4Proto$PerfTest0422Schema4> parser = PARSER;
        if (parser == null) {
          synchronized (PerfTest0422Schema4Proto$PerfTest0422Schema4.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PerfTest0422Schema4Proto$PerfTest0422Schema4>(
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
      }
      throw null;
}


  private static final PerfTest0422Schema4Proto$PerfTest0422Schema4 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema4Proto$PerfTest0422Schema4();
    GeneratedMessageLite.registerDefaultInstance(
        PerfTest0422Schema4Proto$PerfTest0422Schema4.class, DEFAULT_INSTANCE);
  }

  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PerfTest0422Schema4Proto$PerfTest0422Schema4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PerfTest0422Schema4Proto$PerfTest0422Schema4> PARSER;

  public static Parser<PerfTest0422Schema4Proto$PerfTest0422Schema4> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
