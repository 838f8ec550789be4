package com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor;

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

public final class QueryProto$Query extends GeneratedMessageLite<QueryProto$Query, QueryProto$Query.Builder>
  implements QueryProto$QueryOrBuilder {
  private QueryProto$Query() {
  }

  // Presence bits of the optional depth fields: bit 0 for primaryFieldDepthDi, bit 1 for primaryFieldDepthMi.
  private int bitField0_;

  public static final int OBJECT_API_NAME_FIELD_NUMBER = 1;

  private String objectApiName_ = "";

  public String getObjectApiName() {
    return objectApiName_;
  }

  public ByteString getObjectApiNameBytes() {
    return ByteString.copyFromUtf8(objectApiName_);
  }

  private void setObjectApiName(
    String value) {
    value.getClass();

    objectApiName_ = value;
  }

  private void clearObjectApiName() {

    objectApiName_ = getDefaultInstance().getObjectApiName();
  }

  private void setObjectApiNameBytes(
    ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    objectApiName_ = value.toStringUtf8();
  }

  public static final int OBJECT_KEY_PREFIX_FIELD_NUMBER = 2;

  private String objectKeyPrefix_ = "";

  public String getObjectKeyPrefix() {
    return objectKeyPrefix_;
  }

  public ByteString getObjectKeyPrefixBytes() {
    return ByteString.copyFromUtf8(objectKeyPrefix_);
  }

  private void setObjectKeyPrefix(
    String value) {
    value.getClass();

    objectKeyPrefix_ = value;
  }

  private void clearObjectKeyPrefix() {

    objectKeyPrefix_ = getDefaultInstance().getObjectKeyPrefix();
  }

  private void setObjectKeyPrefixBytes(
    ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    objectKeyPrefix_ = value.toStringUtf8();
  }

  public static final int COMPONENT_INSTANCE_ID_FIELD_NUMBER = 3;

  private String componentInstanceId_ = "";

  public String getComponentInstanceId() {
    return componentInstanceId_;
  }

  public ByteString getComponentInstanceIdBytes() {
    return ByteString.copyFromUtf8(componentInstanceId_);
  }

  private void setComponentInstanceId(
    String value) {
    value.getClass();

    componentInstanceId_ = value;
  }

  private void clearComponentInstanceId() {

    componentInstanceId_ = getDefaultInstance().getComponentInstanceId();
  }

  private void setComponentInstanceIdBytes(
    ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    componentInstanceId_ = value.toStringUtf8();
  }

  public static final int TERM_LENGTH_FIELD_NUMBER = 4;

  private int termLength_;

  public int getTermLength() {
    return termLength_;
  }

  private void setTermLength(
    int value) {

    termLength_ = value;
  }

  private void clearTermLength() {

    termLength_ = 0;
  }

  public static final int HAS_PRIMARY_FIELD_DI_FIELD_NUMBER = 5;

  private boolean hasPrimaryFieldDi_;

  public boolean getHasPrimaryFieldDi() {
    return hasPrimaryFieldDi_;
  }

  private void setHasPrimaryFieldDi(
    boolean value) {

    hasPrimaryFieldDi_ = value;
  }

  private void clearHasPrimaryFieldDi() {

    hasPrimaryFieldDi_ = false;
  }

  public static final int PRIMARY_FIELD_DEPTH_DI_FIELD_NUMBER = 6;

  private int primaryFieldDepthDi_;

  public boolean hasPrimaryFieldDepthDi() {
    return ((bitField0_ & 1) != 0);
  }

  public int getPrimaryFieldDepthDi() {
    return primaryFieldDepthDi_;
  }

  private void setPrimaryFieldDepthDi(
    int value) {
    bitField0_ |= 1;
    primaryFieldDepthDi_ = value;
  }

  private void clearPrimaryFieldDepthDi() {
    bitField0_ = (bitField0_ & ~1);
    primaryFieldDepthDi_ = 0;
  }

  public static final int HAS_ADDITIONAL_FIELDS_DI_FIELD_NUMBER = 7;

  private boolean hasAdditionalFieldsDi_;

  public boolean getHasAdditionalFieldsDi() {
    return hasAdditionalFieldsDi_;
  }

  private void setHasAdditionalFieldsDi(
    boolean value) {

    hasAdditionalFieldsDi_ = value;
  }

  private void clearHasAdditionalFieldsDi() {

    hasAdditionalFieldsDi_ = false;
  }

  public static final int ADDITIONAL_FIELDS_DEPTHS_DI_FIELD_NUMBER = 8;

  private Internal.IntList additionalFieldsDepthsDi_ = emptyIntList();

  public List<Integer>
  getAdditionalFieldsDepthsDiList() {
    return additionalFieldsDepthsDi_;
  }

  public int getAdditionalFieldsDepthsDiCount() {
    return additionalFieldsDepthsDi_.size();
  }

  public int getAdditionalFieldsDepthsDi(int index) {
    return additionalFieldsDepthsDi_.getInt(index);
  }

  private int additionalFieldsDepthsDiMemoizedSerializedSize = -1;

  private void ensureAdditionalFieldsDepthsDiIsMutable() {
    Internal.IntList tmp = additionalFieldsDepthsDi_;
    if (!tmp.isModifiable()) {
      additionalFieldsDepthsDi_ =
        GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setAdditionalFieldsDepthsDi(
    int index, int value) {
    ensureAdditionalFieldsDepthsDiIsMutable();
    additionalFieldsDepthsDi_.setInt(index, value);
  }

  private void addAdditionalFieldsDepthsDi(int value) {
    ensureAdditionalFieldsDepthsDiIsMutable();
    additionalFieldsDepthsDi_.addInt(value);
  }

  private void addAllAdditionalFieldsDepthsDi(
    Iterable<? extends Integer> values) {
    ensureAdditionalFieldsDepthsDiIsMutable();
    AbstractMessageLite.addAll(
      values, additionalFieldsDepthsDi_);
  }

  private void clearAdditionalFieldsDepthsDi() {
    additionalFieldsDepthsDi_ = emptyIntList();
  }

  public static final int HAS_PRIMARY_FIELD_MI_FIELD_NUMBER = 9;

  private boolean hasPrimaryFieldMi_;

  public boolean getHasPrimaryFieldMi() {
    return hasPrimaryFieldMi_;
  }

  private void setHasPrimaryFieldMi(
    boolean value) {

    hasPrimaryFieldMi_ = value;
  }

  private void clearHasPrimaryFieldMi() {

    hasPrimaryFieldMi_ = false;
  }

  public static final int PRIMARY_FIELD_DEPTH_MI_FIELD_NUMBER = 10;

  private int primaryFieldDepthMi_;

  public boolean hasPrimaryFieldDepthMi() {
    return ((bitField0_ & 2) != 0);
  }

  public int getPrimaryFieldDepthMi() {
    return primaryFieldDepthMi_;
  }

  private void setPrimaryFieldDepthMi(
    int value) {
    bitField0_ |= 2;
    primaryFieldDepthMi_ = value;
  }

  private void clearPrimaryFieldDepthMi() {
    bitField0_ = (bitField0_ & ~2);
    primaryFieldDepthMi_ = 0;
  }

  public static final int HAS_ADDITIONAL_FIELDS_MI_FIELD_NUMBER = 11;

  private boolean hasAdditionalFieldsMi_;

  public boolean getHasAdditionalFieldsMi() {
    return hasAdditionalFieldsMi_;
  }

  private void setHasAdditionalFieldsMi(
    boolean value) {

    hasAdditionalFieldsMi_ = value;
  }

  private void clearHasAdditionalFieldsMi() {

    hasAdditionalFieldsMi_ = false;
  }

  public static final int ADDITIONAL_FIELDS_DEPTHS_MI_FIELD_NUMBER = 12;

  private Internal.IntList additionalFieldsDepthsMi_ = emptyIntList();

  public List<Integer>
  getAdditionalFieldsDepthsMiList() {
    return additionalFieldsDepthsMi_;
  }

  public int getAdditionalFieldsDepthsMiCount() {
    return additionalFieldsDepthsMi_.size();
  }

  public int getAdditionalFieldsDepthsMi(int index) {
    return additionalFieldsDepthsMi_.getInt(index);
  }

  private int additionalFieldsDepthsMiMemoizedSerializedSize = -1;

  private void ensureAdditionalFieldsDepthsMiIsMutable() {
    Internal.IntList tmp = additionalFieldsDepthsMi_;
    if (!tmp.isModifiable()) {
      additionalFieldsDepthsMi_ =
        GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setAdditionalFieldsDepthsMi(
    int index, int value) {
    ensureAdditionalFieldsDepthsMiIsMutable();
    additionalFieldsDepthsMi_.setInt(index, value);
  }

  private void addAdditionalFieldsDepthsMi(int value) {
    ensureAdditionalFieldsDepthsMiIsMutable();
    additionalFieldsDepthsMi_.addInt(value);
  }

  private void addAllAdditionalFieldsDepthsMi(
    Iterable<? extends Integer> values) {
    ensureAdditionalFieldsDepthsMiIsMutable();
    AbstractMessageLite.addAll(
      values, additionalFieldsDepthsMi_);
  }

  private void clearAdditionalFieldsDepthsMi() {
    additionalFieldsDepthsMi_ = emptyIntList();
  }

  public static final int RELATIONSHIP_DEPTHS_FILTER_FIELD_NUMBER = 13;

  private Internal.IntList relationshipDepthsFilter_ = emptyIntList();

  public List<Integer>
  getRelationshipDepthsFilterList() {
    return relationshipDepthsFilter_;
  }

  public int getRelationshipDepthsFilterCount() {
    return relationshipDepthsFilter_.size();
  }

  public int getRelationshipDepthsFilter(int index) {
    return relationshipDepthsFilter_.getInt(index);
  }

  private int relationshipDepthsFilterMemoizedSerializedSize = -1;

  private void ensureRelationshipDepthsFilterIsMutable() {
    Internal.IntList tmp = relationshipDepthsFilter_;
    if (!tmp.isModifiable()) {
      relationshipDepthsFilter_ =
        GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRelationshipDepthsFilter(
    int index, int value) {
    ensureRelationshipDepthsFilterIsMutable();
    relationshipDepthsFilter_.setInt(index, value);
  }

  private void addRelationshipDepthsFilter(int value) {
    ensureRelationshipDepthsFilterIsMutable();
    relationshipDepthsFilter_.addInt(value);
  }

  private void addAllRelationshipDepthsFilter(
    Iterable<? extends Integer> values) {
    ensureRelationshipDepthsFilterIsMutable();
    AbstractMessageLite.addAll(
      values, relationshipDepthsFilter_);
  }

  private void clearRelationshipDepthsFilter() {
    relationshipDepthsFilter_ = emptyIntList();
  }

  public static final int OPERATORS_FILTER_FIELD_NUMBER = 14;

  private Internal.ProtobufList<String> operatorsFilter_ = emptyProtobufList();

  public List<String>
  getOperatorsFilterList() {
    return operatorsFilter_;
  }

  public int getOperatorsFilterCount() {
    return operatorsFilter_.size();
  }

  public String getOperatorsFilter(int index) {
    return operatorsFilter_.get(index);
  }

  public ByteString getOperatorsFilterBytes(int index) {
    return ByteString.copyFromUtf8(operatorsFilter_.get(index));
  }

  private void ensureOperatorsFilterIsMutable() {
    Internal.ProtobufList<String> tmp = operatorsFilter_;
    if (!tmp.isModifiable()) {
      operatorsFilter_ =
        GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setOperatorsFilter(
    int index, String value) {
    value.getClass();
    ensureOperatorsFilterIsMutable();
    operatorsFilter_.set(index, value);
  }

  private void addOperatorsFilter(
    String value) {
    value.getClass();
    ensureOperatorsFilterIsMutable();
    operatorsFilter_.add(value);
  }

  private void addAllOperatorsFilter(
    Iterable<String> values) {
    ensureOperatorsFilterIsMutable();
    AbstractMessageLite.addAll(
      values, operatorsFilter_);
  }

  private void clearOperatorsFilter() {
    operatorsFilter_ = emptyProtobufList();
  }

  private void addOperatorsFilterBytes(
    ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureOperatorsFilterIsMutable();
    operatorsFilter_.add(value.toStringUtf8());
  }

  public static final int LOGIC_STRING_FILTER_FIELD_NUMBER = 15;

  private String logicStringFilter_ = "";

  public String getLogicStringFilter() {
    return logicStringFilter_;
  }

  public ByteString getLogicStringFilterBytes() {
    return ByteString.copyFromUtf8(logicStringFilter_);
  }

  private void setLogicStringFilter(
    String value) {
    value.getClass();

    logicStringFilter_ = value;
  }

  private void clearLogicStringFilter() {

    logicStringFilter_ = getDefaultInstance().getLogicStringFilter();
  }

  private void setLogicStringFilterBytes(
    ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    logicStringFilter_ = value.toStringUtf8();
  }

  public static QueryProto$Query parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }

  public static QueryProto$Query parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryProto$Query parseFrom(ByteString data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }

  public static QueryProto$Query parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryProto$Query parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }

  public static QueryProto$Query parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryProto$Query parseFrom(InputStream input)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }

  public static QueryProto$Query parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryProto$Query parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryProto$Query parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryProto$Query parseFrom(
    CodedInputStream input)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static QueryProto$Query parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryProto$Query.Builder newBuilder() {
    return (QueryProto$Query.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static QueryProto$Query.Builder newBuilder(QueryProto$Query prototype) {
    return (QueryProto$Query.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
    GeneratedMessageLite.Builder<QueryProto$Query, QueryProto$Query.Builder> implements
    QueryProto$QueryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getObjectApiName() {
      return ((QueryProto$Query) instance).getObjectApiName();
    }
    public ByteString
        getObjectApiNameBytes() {
      return ((QueryProto$Query) instance).getObjectApiNameBytes();
    }

    public String getObjectKeyPrefix() {
      return ((QueryProto$Query) instance).getObjectKeyPrefix();
    }
    public ByteString
        getObjectKeyPrefixBytes() {
      return ((QueryProto$Query) instance).getObjectKeyPrefixBytes();
    }

    public String getComponentInstanceId() {
      return ((QueryProto$Query) instance).getComponentInstanceId();
    }
    public ByteString
        getComponentInstanceIdBytes() {
      return ((QueryProto$Query) instance).getComponentInstanceIdBytes();
    }

    public int getTermLength() {
      return ((QueryProto$Query) instance).getTermLength();
    }

    public boolean getHasPrimaryFieldDi() {
      return ((QueryProto$Query) instance).getHasPrimaryFieldDi();
    }

    public boolean hasPrimaryFieldDepthDi() {
      return ((QueryProto$Query) instance).hasPrimaryFieldDepthDi();
    }
    public int getPrimaryFieldDepthDi() {
      return ((QueryProto$Query) instance).getPrimaryFieldDepthDi();
    }

    public boolean getHasAdditionalFieldsDi() {
      return ((QueryProto$Query) instance).getHasAdditionalFieldsDi();
    }

    public List<Integer>
        getAdditionalFieldsDepthsDiList() {
      return Collections.unmodifiableList(
          ((QueryProto$Query) instance).getAdditionalFieldsDepthsDiList());
    }
    public int getAdditionalFieldsDepthsDiCount() {
      return ((QueryProto$Query) instance).getAdditionalFieldsDepthsDiCount();
    }
    public int getAdditionalFieldsDepthsDi(int index) {
      return ((QueryProto$Query) instance).getAdditionalFieldsDepthsDi(index);
    }

    public boolean getHasPrimaryFieldMi() {
      return ((QueryProto$Query) instance).getHasPrimaryFieldMi();
    }

    public boolean hasPrimaryFieldDepthMi() {
      return ((QueryProto$Query) instance).hasPrimaryFieldDepthMi();
    }
    public int getPrimaryFieldDepthMi() {
      return ((QueryProto$Query) instance).getPrimaryFieldDepthMi();
    }

    public boolean getHasAdditionalFieldsMi() {
      return ((QueryProto$Query) instance).getHasAdditionalFieldsMi();
    }

    public List<Integer>
        getAdditionalFieldsDepthsMiList() {
      return Collections.unmodifiableList(
          ((QueryProto$Query) instance).getAdditionalFieldsDepthsMiList());
    }
    public int getAdditionalFieldsDepthsMiCount() {
      return ((QueryProto$Query) instance).getAdditionalFieldsDepthsMiCount();
    }
    public int getAdditionalFieldsDepthsMi(int index) {
      return ((QueryProto$Query) instance).getAdditionalFieldsDepthsMi(index);
    }

    public List<Integer>
        getRelationshipDepthsFilterList() {
      return Collections.unmodifiableList(
          ((QueryProto$Query) instance).getRelationshipDepthsFilterList());
    }
    public int getRelationshipDepthsFilterCount() {
      return ((QueryProto$Query) instance).getRelationshipDepthsFilterCount();
    }
    public int getRelationshipDepthsFilter(int index) {
      return ((QueryProto$Query) instance).getRelationshipDepthsFilter(index);
    }

    public List<String>
        getOperatorsFilterList() {
      return Collections.unmodifiableList(
          ((QueryProto$Query) instance).getOperatorsFilterList());
    }
    public int getOperatorsFilterCount() {
      return ((QueryProto$Query) instance).getOperatorsFilterCount();
    }
    public String getOperatorsFilter(int index) {
      return ((QueryProto$Query) instance).getOperatorsFilter(index);
    }
    public ByteString
        getOperatorsFilterBytes(int index) {
      return ((QueryProto$Query) instance).getOperatorsFilterBytes(index);
    }

    public String getLogicStringFilter() {
      return ((QueryProto$Query) instance).getLogicStringFilter();
    }
    public ByteString
        getLogicStringFilterBytes() {
      return ((QueryProto$Query) instance).getLogicStringFilterBytes();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryProto$Query();
      }
      case NEW_BUILDER: {
        return new QueryProto$Query.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "objectApiName_",
            "objectKeyPrefix_",
            "componentInstanceId_",
            "termLength_",
            "hasPrimaryFieldDi_",
            "primaryFieldDepthDi_",
            "hasAdditionalFieldsDi_",
            "additionalFieldsDepthsDi_",
            "hasPrimaryFieldMi_",
            "primaryFieldDepthMi_",
            "hasAdditionalFieldsMi_",
            "additionalFieldsDepthsMi_",
            "relationshipDepthsFilter_",
            "operatorsFilter_",
            "logicStringFilter_",
          };
          // Encoded field layout read by the lite runtime together with the field names above.
          String info =
              "\u0000\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0004\u0005\u0007\u0006\u1004\u0000\u0007\u0007\b\'\t\u0007\n\u1004\u0001\u000b" +
              "\u0007\f\'\r\'\u000e\u021a\u000f\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<QueryProto$Query> parser = PARSER;
        if (parser == null) {
          synchronized (QueryProto$Query.class) {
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


  private static final QueryProto$Query DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new QueryProto$Query();
    GeneratedMessageLite.registerDefaultInstance(QueryProto$Query.class, DEFAULT_INSTANCE);
  }

  public static QueryProto$Query getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<QueryProto$Query> PARSER;

  public static Parser<QueryProto$Query> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
