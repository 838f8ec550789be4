package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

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

/**
 * Protobuf type {@code SearchFilters}
 */
public final class SearchFiltersProto$SearchFilters extends
    GeneratedMessageLite<
        SearchFiltersProto$SearchFilters, SearchFiltersProto$SearchFilters.Builder> implements
        SearchFiltersProto$SearchFiltersOrBuilder {
  private SearchFiltersProto$SearchFilters() {
    interactionType_ = "";
    srchSessionId_ = "";
    queryId_ = "";
    objKeyPrefix_ = "";
    objApiName_ = "";
    channel_ = "";
    filters_ = emptyProtobufList();
  }
  public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
  private String interactionType_;
  /**
   * <code>string interactionType = 1;</code>
   * @return The interactionType.
   */
  @Override
  public String getInteractionType() {
    return interactionType_;
  }
  /**
   * <code>string interactionType = 1;</code>
   * @return The bytes for interactionType.
   */
  @Override
  public ByteString
      getInteractionTypeBytes() {
    return ByteString.copyFromUtf8(interactionType_);
  }
  /**
   * <code>string interactionType = 1;</code>
   * @param value The interactionType to set.
   */
  private void setInteractionType(
      String value) {
    value.getClass();
  
    interactionType_ = value;
  }
  /**
   * <code>string interactionType = 1;</code>
   */
  private void clearInteractionType() {

    interactionType_ = getDefaultInstance().getInteractionType();
  }
  /**
   * <code>string interactionType = 1;</code>
   * @param value The bytes for interactionType to set.
   */
  private void setInteractionTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    interactionType_ = value.toStringUtf8();
  }

  public static final int SRCH_SESSION_ID_FIELD_NUMBER = 2;
  private String srchSessionId_;
  /**
   * <code>string srchSessionId = 2;</code>
   * @return The srchSessionId.
   */
  @Override
  public String getSrchSessionId() {
    return srchSessionId_;
  }
  /**
   * <code>string srchSessionId = 2;</code>
   * @return The bytes for srchSessionId.
   */
  @Override
  public ByteString
      getSrchSessionIdBytes() {
    return ByteString.copyFromUtf8(srchSessionId_);
  }
  /**
   * <code>string srchSessionId = 2;</code>
   * @param value The srchSessionId to set.
   */
  private void setSrchSessionId(
      String value) {
    value.getClass();
  
    srchSessionId_ = value;
  }
  /**
   * <code>string srchSessionId = 2;</code>
   */
  private void clearSrchSessionId() {

    srchSessionId_ = getDefaultInstance().getSrchSessionId();
  }
  /**
   * <code>string srchSessionId = 2;</code>
   * @param value The bytes for srchSessionId to set.
   */
  private void setSrchSessionIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    srchSessionId_ = value.toStringUtf8();
  }

  public static final int QUERY_ID_FIELD_NUMBER = 3;
  private String queryId_;
  /**
   * <code>string queryId = 3;</code>
   * @return The queryId.
   */
  @Override
  public String getQueryId() {
    return queryId_;
  }
  /**
   * <code>string queryId = 3;</code>
   * @return The bytes for queryId.
   */
  @Override
  public ByteString
      getQueryIdBytes() {
    return ByteString.copyFromUtf8(queryId_);
  }
  /**
   * <code>string queryId = 3;</code>
   * @param value The queryId to set.
   */
  private void setQueryId(
      String value) {
    value.getClass();
  
    queryId_ = value;
  }
  /**
   * <code>string queryId = 3;</code>
   */
  private void clearQueryId() {

    queryId_ = getDefaultInstance().getQueryId();
  }
  /**
   * <code>string queryId = 3;</code>
   * @param value The bytes for queryId to set.
   */
  private void setQueryIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    queryId_ = value.toStringUtf8();
  }

  public static final int OBJ_KEY_PREFIX_FIELD_NUMBER = 4;
  private String objKeyPrefix_;
  /**
   * <code>string objKeyPrefix = 4;</code>
   * @return The objKeyPrefix.
   */
  @Override
  public String getObjKeyPrefix() {
    return objKeyPrefix_;
  }
  /**
   * <code>string objKeyPrefix = 4;</code>
   * @return The bytes for objKeyPrefix.
   */
  @Override
  public ByteString
      getObjKeyPrefixBytes() {
    return ByteString.copyFromUtf8(objKeyPrefix_);
  }
  /**
   * <code>string objKeyPrefix = 4;</code>
   * @param value The objKeyPrefix to set.
   */
  private void setObjKeyPrefix(
      String value) {
    value.getClass();
  
    objKeyPrefix_ = value;
  }
  /**
   * <code>string objKeyPrefix = 4;</code>
   */
  private void clearObjKeyPrefix() {

    objKeyPrefix_ = getDefaultInstance().getObjKeyPrefix();
  }
  /**
   * <code>string objKeyPrefix = 4;</code>
   * @param value The bytes for objKeyPrefix to set.
   */
  private void setObjKeyPrefixBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    objKeyPrefix_ = value.toStringUtf8();
  }

  public static final int OBJ_API_NAME_FIELD_NUMBER = 5;
  private String objApiName_;
  /**
   * <code>string objApiName = 5;</code>
   * @return The objApiName.
   */
  @Override
  public String getObjApiName() {
    return objApiName_;
  }
  /**
   * <code>string objApiName = 5;</code>
   * @return The bytes for objApiName.
   */
  @Override
  public ByteString
      getObjApiNameBytes() {
    return ByteString.copyFromUtf8(objApiName_);
  }
  /**
   * <code>string objApiName = 5;</code>
   * @param value The objApiName to set.
   */
  private void setObjApiName(
      String value) {
    value.getClass();
  
    objApiName_ = value;
  }
  /**
   * <code>string objApiName = 5;</code>
   */
  private void clearObjApiName() {

    objApiName_ = getDefaultInstance().getObjApiName();
  }
  /**
   * <code>string objApiName = 5;</code>
   * @param value The bytes for objApiName to set.
   */
  private void setObjApiNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    objApiName_ = value.toStringUtf8();
  }

  public static final int QUERY_LEN_FIELD_NUMBER = 6;
  private int queryLen_;
  /**
   * <code>uint32 queryLen = 6;</code>
   * @return The queryLen.
   */
  @Override
  public int getQueryLen() {
    return queryLen_;
  }
  /**
   * <code>uint32 queryLen = 6;</code>
   * @param value The queryLen to set.
   */
  private void setQueryLen(int value) {
    queryLen_ = value;
  }
  /**
   * <code>uint32 queryLen = 6;</code>
   */
  private void clearQueryLen() {
    
    queryLen_ = 0;
  }

  public static final int CHANNEL_FIELD_NUMBER = 7;
  private String channel_;
  /**
   * <code>string channel = 7;</code>
   * @return The channel.
   */
  @Override
  public String getChannel() {
    return channel_;
  }
  /**
   * <code>string channel = 7;</code>
   * @return The bytes for channel.
   */
  @Override
  public ByteString
      getChannelBytes() {
    return ByteString.copyFromUtf8(channel_);
  }
  /**
   * <code>string channel = 7;</code>
   * @param value The channel to set.
   */
  private void setChannel(
      String value) {
    value.getClass();
  
    channel_ = value;
  }
  /**
   * <code>string channel = 7;</code>
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <code>string channel = 7;</code>
   * @param value The bytes for channel to set.
   */
  private void setChannelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    channel_ = value.toStringUtf8();
  }

  public static final int FILTERS_FIELD_NUMBER = 8;
  private Internal.ProtobufList<String> filters_;
  /**
   * <code>repeated string filters = 8;</code>
   * @return A list containing the filters.
   */
  @Override
  public List<String>
      getFiltersList() {
    return filters_;
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @return The count of filters.
   */
  @Override
  public int getFiltersCount() {
    return filters_.size();
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param index The index of the element to return.
   * @return The filters at the given index.
   */
  @Override
  public String getFilters(int index) {
    return filters_.get(index);
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the filters at the given index.
   */
  @Override
  public ByteString
      getFiltersBytes(int index) {
    return ByteString.copyFromUtf8(
        filters_.get(index));
  }
  private void ensureFiltersIsMutable() {
    Internal.ProtobufList<String> tmp = filters_;
    if (!tmp.isModifiable()) {
      filters_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param index The index to set the value at.
   * @param value The filters to set.
   */
  private void setFilters(
      int index, String value) {
    value.getClass();
  ensureFiltersIsMutable();
    filters_.set(index, value);
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param value The filters to add.
   */
  private void addFilters(
      String value) {
    value.getClass();
  ensureFiltersIsMutable();
    filters_.add(value);
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param values The filters to add.
   */
  private void addAllFilters(
      Iterable<String> values) {
    ensureFiltersIsMutable();
    AbstractMessageLite.addAll(
        values, filters_);
  }
  /**
   * <code>repeated string filters = 8;</code>
   */
  private void clearFilters() {
    filters_ = emptyProtobufList();
  }
  /**
   * <code>repeated string filters = 8;</code>
   * @param value The bytes of the filters to add.
   */
  private void addFiltersBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureFiltersIsMutable();
    filters_.add(value.toStringUtf8());
  }

  public static SearchFiltersProto$SearchFilters parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchFiltersProto$SearchFilters parseDelimitedFrom(
          InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchFiltersProto$SearchFilters parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchFiltersProto$SearchFilters parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SearchFiltersProto$SearchFilters prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SearchFilters}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SearchFiltersProto$SearchFilters, Builder> implements
      SearchFiltersProto$SearchFiltersOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string interactionType = 1;</code>
     * @return The interactionType.
     */
    @Override
    public final String getInteractionType() {
      return instance.getInteractionType();
    }
    /**
     * <code>string interactionType = 1;</code>
     * @return The bytes for interactionType.
     */
    @Override
    public final ByteString

        getInteractionTypeBytes() {
      return instance.getInteractionTypeBytes();
    }

    /**
     * <code>string srchSessionId = 2;</code>
     * @return The srchSessionId.
     */
    @Override
    public final String getSrchSessionId() {
      return instance.getSrchSessionId();
    }
    /**
     * <code>string srchSessionId = 2;</code>
     * @return The bytes for srchSessionId.
     */
    @Override
    public final ByteString

        getSrchSessionIdBytes() {
      return instance.getSrchSessionIdBytes();
    }

    /**
     * <code>string queryId = 3;</code>
     * @return The queryId.
     */
    @Override
    public final String getQueryId() {
      return instance.getQueryId();
    }
    /**
     * <code>string queryId = 3;</code>
     * @return The bytes for queryId.
     */
    @Override
    public final ByteString

        getQueryIdBytes() {
      return instance.getQueryIdBytes();
    }

    /**
     * <code>string objKeyPrefix = 4;</code>
     * @return The objKeyPrefix.
     */
    @Override
    public final String getObjKeyPrefix() {
      return instance.getObjKeyPrefix();
    }
    /**
     * <code>string objKeyPrefix = 4;</code>
     * @return The bytes for objKeyPrefix.
     */
    @Override
    public final ByteString

        getObjKeyPrefixBytes() {
      return instance.getObjKeyPrefixBytes();
    }

    /**
     * <code>string objApiName = 5;</code>
     * @return The objApiName.
     */
    @Override
    public final String getObjApiName() {
      return instance.getObjApiName();
    }
    /**
     * <code>string objApiName = 5;</code>
     * @return The bytes for objApiName.
     */
    @Override
    public final ByteString

        getObjApiNameBytes() {
      return instance.getObjApiNameBytes();
    }

    /**
     * <code>uint32 queryLen = 6;</code>
     * @return The queryLen.
     */
    @Override
    public final int getQueryLen() {
      return instance.getQueryLen();
    }

    /**
     * <code>string channel = 7;</code>
     * @return The channel.
     */
    @Override
    public final String getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>string channel = 7;</code>
     * @return The bytes for channel.
     */
    @Override
    public final ByteString

        getChannelBytes() {
      return instance.getChannelBytes();
    }

    /**
     * <code>repeated string filters = 8;</code>
     * @return A list containing the filters.
     */
    @Override
    public final List<String>
        getFiltersList() {
      return Collections.unmodifiableList(
          instance.getFiltersList());
    }
    /**
     * <code>repeated string filters = 8;</code>
     * @return The count of filters.
     */
    @Override
    public final int getFiltersCount() {
      return instance.getFiltersCount();
    }
    /**
     * <code>repeated string filters = 8;</code>
     * @param index The index of the element to return.
     * @return The filters at the given index.
     */
    @Override
    public final String getFilters(int index) {
      return instance.getFilters(index);
    }
    /**
     * <code>repeated string filters = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the filters at the given index.
     */
    @Override
    public final ByteString

        getFiltersBytes(int index) {
      return instance.getFiltersBytes(index);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchFiltersProto$SearchFilters();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "interactionType_", 
            "srchSessionId_", 
            "queryId_", 
            "objKeyPrefix_", 
            "objApiName_", 
            "queryLen_", 
            "channel_", 
            "filters_", 
          };
          String info = 
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0208\b\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SearchFiltersProto$SearchFilters> parser = PARSER;
        if (parser == null) {
          synchronized (SearchFiltersProto$SearchFilters.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<SearchFiltersProto$SearchFilters>(DEFAULT_INSTANCE);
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


  private static final SearchFiltersProto$SearchFilters DEFAULT_INSTANCE;
  static {
    SearchFiltersProto$SearchFilters defaultInstance = new SearchFiltersProto$SearchFilters();
    GeneratedMessageLite.registerDefaultInstance(SearchFiltersProto$SearchFilters.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static SearchFiltersProto$SearchFilters getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SearchFiltersProto$SearchFilters> PARSER;

  public static Parser<SearchFiltersProto$SearchFilters> parser() {
    return (Parser<SearchFiltersProto$SearchFilters>) DEFAULT_INSTANCE.getParserForType();
  }
}
