package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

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

public final class HomeOpenedProto$HomeOpened extends GeneratedMessageLite<HomeOpenedProto$HomeOpened, HomeOpenedProto$HomeOpened.Builder> implements HomeOpenedProto$HomeOpenedOrBuilder {
  private static final HomeOpenedProto$HomeOpened DEFAULT_INSTANCE;
  public static final int EVENT_NAME_FIELD_NUMBER = 3;
  public static final int GUIDE_DUE_DATES_FIELD_NUMBER = 6;
  public static final int GUIDE_IDS_FIELD_NUMBER = 4;
  public static final int GUIDE_PROGRESS_LIST_FIELD_NUMBER = 9;
  public static final int GUIDE_SECTION_FIELD_NUMBER = 10;
  public static final int GUIDE_TYPES_FIELD_NUMBER = 5;
  public static final int IS_GUIDE_INTERNAL_LIST_FIELD_NUMBER = 8;
  private static volatile Parser<HomeOpenedProto$HomeOpened> PARSER;
  public static final int SP_CONTENT_TYPE_FIELD_NUMBER = 2;
  public static final int SP_SESSION_ID_FIELD_NUMBER = 1;
  private int isGuideInternalListMemoizedSerializedSize = -1;
  private int guideProgressListMemoizedSerializedSize = -1;
  private String spSessionId_ = "";
  private String spContentType_ = "";
  private String eventName_ = "";
  private Internal.ProtobufList<String> guideIds_ = GeneratedMessageLite.emptyProtobufList();
  private Internal.ProtobufList<String> guideTypes_ = GeneratedMessageLite.emptyProtobufList();
  private Internal.ProtobufList<String> guideDueDates_ = GeneratedMessageLite.emptyProtobufList();
  private Internal.BooleanList isGuideInternalList_ = GeneratedMessageLite.emptyBooleanList();
  private Internal.IntList guideProgressList_ = GeneratedMessageLite.emptyIntList();
  private String guideSection_ = "";

  public static HomeOpenedProto$HomeOpened.Builder newBuilder() {
    return (HomeOpenedProto$HomeOpened.Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static HomeOpenedProto$HomeOpened parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

  public static HomeOpenedProto$HomeOpened parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HomeOpenedProto$HomeOpened.Builder newBuilder(HomeOpenedProto$HomeOpened prototype) {
      return (HomeOpenedProto$HomeOpened.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static HomeOpenedProto$HomeOpened parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static HomeOpenedProto$HomeOpened parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private HomeOpenedProto$HomeOpened() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<HomeOpenedProto$HomeOpened, Builder> implements HomeOpenedProto$HomeOpenedOrBuilder {
    private Builder() {
      super(HomeOpenedProto$HomeOpened.defaultInstance());
    }

    public Builder(int i) {
      this();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getEventName() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getEventName();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getEventNameBytes() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getEventNameBytes();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getGuideDueDates(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideDueDates(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getGuideDueDatesBytes(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideDueDatesBytes(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getGuideDueDatesCount() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideDueDatesCount();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public List<String> getGuideDueDatesList() {
      return Collections.unmodifiableList(((HomeOpenedProto$HomeOpened) this.instance).getGuideDueDatesList());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getGuideIds(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideIds(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getGuideIdsBytes(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideIdsBytes(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getGuideIdsCount() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideIdsCount();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public List<String> getGuideIdsList() {
      return Collections.unmodifiableList(((HomeOpenedProto$HomeOpened) this.instance).getGuideIdsList());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getGuideProgressList(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideProgressList(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getGuideProgressListCount() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideProgressListCount();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public List<Integer> getGuideProgressListList() {
      return Collections.unmodifiableList(((HomeOpenedProto$HomeOpened) this.instance).getGuideProgressListList());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getGuideSection() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideSection();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getGuideSectionBytes() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideSectionBytes();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getGuideTypes(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideTypes(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getGuideTypesBytes(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideTypesBytes(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getGuideTypesCount() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getGuideTypesCount();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public List<String> getGuideTypesList() {
      return Collections.unmodifiableList(((HomeOpenedProto$HomeOpened) this.instance).getGuideTypesList());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public boolean getIsGuideInternalList(int index) {
      return ((HomeOpenedProto$HomeOpened) this.instance).getIsGuideInternalList(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public int getIsGuideInternalListCount() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getIsGuideInternalListCount();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public List<Boolean> getIsGuideInternalListList() {
      return Collections.unmodifiableList(((HomeOpenedProto$HomeOpened) this.instance).getIsGuideInternalListList());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getSpContentType() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getSpContentType();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getSpContentTypeBytes() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getSpContentTypeBytes();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public String getSpSessionId() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getSpSessionId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
    public ByteString getSpSessionIdBytes() {
      return ((HomeOpenedProto$HomeOpened) this.instance).getSpSessionIdBytes();
    }
  }

  private void addAllGuideDueDates(Iterable<String> iterable) {
    ensureGuideDueDatesIsMutable();
    AbstractMessageLite.addAll(iterable, this.guideDueDates_);
  }

  private void addAllGuideIds(Iterable<String> iterable) {
    ensureGuideIdsIsMutable();
    AbstractMessageLite.addAll(iterable, this.guideIds_);
  }

  private void addAllGuideProgressList(Iterable<? extends Integer> iterable) {
    ensureGuideProgressListIsMutable();
    AbstractMessageLite.addAll(iterable, this.guideProgressList_);
  }

  private void addAllGuideTypes(Iterable<String> iterable) {
    ensureGuideTypesIsMutable();
    AbstractMessageLite.addAll(iterable, this.guideTypes_);
  }

  private void addAllIsGuideInternalList(Iterable<? extends Boolean> iterable) {
    ensureIsGuideInternalListIsMutable();
    AbstractMessageLite.addAll(iterable, this.isGuideInternalList_);
  }

  private void addGuideDueDates(String str) {
    str.getClass();
    ensureGuideDueDatesIsMutable();
    this.guideDueDates_.add(str);
  }

  private void addGuideDueDatesBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    ensureGuideDueDatesIsMutable();
    this.guideDueDates_.add(byteString.toStringUtf8());
  }

  private void addGuideIds(String str) {
    str.getClass();
    ensureGuideIdsIsMutable();
    this.guideIds_.add(str);
  }

  private void addGuideIdsBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    ensureGuideIdsIsMutable();
    this.guideIds_.add(byteString.toStringUtf8());
  }

  private void addGuideProgressList(int value) {
    ensureGuideProgressListIsMutable();
    this.guideProgressList_.addInt(value);
  }

  private void addGuideTypes(String str) {
    str.getClass();
    ensureGuideTypesIsMutable();
    this.guideTypes_.add(str);
  }

  private void addGuideTypesBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    ensureGuideTypesIsMutable();
    this.guideTypes_.add(byteString.toStringUtf8());
  }

  private void addIsGuideInternalList(boolean value) {
    ensureIsGuideInternalListIsMutable();
    this.isGuideInternalList_.addBoolean(value);
  }

  private void clearEventName() {
    this.eventName_ = getDefaultInstance().getEventName();
  }

  private void clearGuideDueDates() {
    this.guideDueDates_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearGuideIds() {
    this.guideIds_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearGuideProgressList() {
    this.guideProgressList_ = GeneratedMessageLite.emptyIntList();
  }

  private void clearGuideSection() {
    this.guideSection_ = getDefaultInstance().getGuideSection();
  }

  private void clearGuideTypes() {
    this.guideTypes_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearIsGuideInternalList() {
    this.isGuideInternalList_ = GeneratedMessageLite.emptyBooleanList();
  }

  private void clearSpContentType() {
    this.spContentType_ = getDefaultInstance().getSpContentType();
  }

  private void clearSpSessionId() {
    this.spSessionId_ = getDefaultInstance().getSpSessionId();
  }

  private void ensureGuideDueDatesIsMutable() {
    Internal.ProtobufList<String> protobufList = this.guideDueDates_;
    if (protobufList.isModifiable()) {
      return;
    }
    this.guideDueDates_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  private void ensureGuideIdsIsMutable() {
    Internal.ProtobufList<String> protobufList = this.guideIds_;
    if (protobufList.isModifiable()) {
      return;
    }
    this.guideIds_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  private void ensureGuideProgressListIsMutable() {
    Internal.IntList intList = this.guideProgressList_;
    if (intList.isModifiable()) {
      return;
    }
    this.guideProgressList_ = GeneratedMessageLite.mutableCopy(intList);
  }

  private void ensureGuideTypesIsMutable() {
    Internal.ProtobufList<String> protobufList = this.guideTypes_;
    if (protobufList.isModifiable()) {
      return;
    }
    this.guideTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  private void ensureIsGuideInternalListIsMutable() {
    Internal.BooleanList booleanList = this.isGuideInternalList_;
    if (booleanList.isModifiable()) {
      return;
    }
    this.isGuideInternalList_ = GeneratedMessageLite.mutableCopy(booleanList);
  }

  public static HomeOpenedProto$HomeOpened defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HomeOpenedProto$HomeOpened getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<HomeOpenedProto$HomeOpened> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setEventName(String str) {
    str.getClass();
    this.eventName_ = str;
  }

  private void setEventNameBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.eventName_ = byteString.toStringUtf8();
  }

  private void setGuideDueDates(int index, String str) {
    str.getClass();
    ensureGuideDueDatesIsMutable();
    this.guideDueDates_.set(index, str);
  }

  private void setGuideIds(int index, String str) {
    str.getClass();
    ensureGuideIdsIsMutable();
    this.guideIds_.set(index, str);
  }

  private void setGuideProgressList(int index, int value) {
    ensureGuideProgressListIsMutable();
    this.guideProgressList_.setInt(index, value);
  }

  private void setGuideSection(String str) {
    str.getClass();
    this.guideSection_ = str;
  }

  private void setGuideSectionBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.guideSection_ = byteString.toStringUtf8();
  }

  private void setGuideTypes(int index, String str) {
    str.getClass();
    ensureGuideTypesIsMutable();
    this.guideTypes_.set(index, str);
  }

  private void setIsGuideInternalList(int index, boolean z) {
    ensureIsGuideInternalListIsMutable();
    this.isGuideInternalList_.setBoolean(index, z);
  }

  private void setSpContentType(String str) {
    str.getClass();
    this.spContentType_ = str;
  }

  private void setSpContentTypeBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.spContentType_ = byteString.toStringUtf8();
  }

  private void setSpSessionId(String str) {
    str.getClass();
    this.spSessionId_ = str;
  }

  private void setSpSessionIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.spSessionId_ = byteString.toStringUtf8();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new HomeOpenedProto$HomeOpened();
        case NEW_BUILDER:
            return new HomeOpenedProto$HomeOpened.Builder(0);
        case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\n\t\u0000\u0005\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u021a\u0006\u021a\b*\t+\n\u0208", new Object[]{"spSessionId_", "spContentType_", "eventName_", "guideIds_", "guideTypes_", "guideDueDates_", "isGuideInternalList_", "guideProgressList_", "guideSection_"});
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<HomeOpenedProto$HomeOpened> parser = PARSER;
            if (parser == null) {
                synchronized (HomeOpenedProto$HomeOpened.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
        default:
            throw null;
    }
}

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getEventName() {
    return this.eventName_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getEventNameBytes() {
    return ByteString.copyFromUtf8(this.eventName_);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getGuideDueDates(int index) {
    return this.guideDueDates_.get(index);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getGuideDueDatesBytes(int index) {
    return ByteString.copyFromUtf8(this.guideDueDates_.get(index));
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getGuideDueDatesCount() {
    return this.guideDueDates_.size();
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public List<String> getGuideDueDatesList() {
    return this.guideDueDates_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getGuideIds(int index) {
    return this.guideIds_.get(index);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getGuideIdsBytes(int index) {
    return ByteString.copyFromUtf8(this.guideIds_.get(index));
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getGuideIdsCount() {
    return this.guideIds_.size();
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public List<String> getGuideIdsList() {
    return this.guideIds_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getGuideProgressList(int index) {
    return this.guideProgressList_.getInt(index);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getGuideProgressListCount() {
    return this.guideProgressList_.size();
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public List<Integer> getGuideProgressListList() {
    return this.guideProgressList_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getGuideSection() {
    return this.guideSection_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getGuideSectionBytes() {
    return ByteString.copyFromUtf8(this.guideSection_);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getGuideTypes(int index) {
    return this.guideTypes_.get(index);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getGuideTypesBytes(int index) {
    return ByteString.copyFromUtf8(this.guideTypes_.get(index));
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getGuideTypesCount() {
    return this.guideTypes_.size();
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public List<String> getGuideTypesList() {
    return this.guideTypes_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public boolean getIsGuideInternalList(int index) {
    return this.isGuideInternalList_.getBoolean(index);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public int getIsGuideInternalListCount() {
    return this.isGuideInternalList_.size();
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public List<Boolean> getIsGuideInternalListList() {
    return this.isGuideInternalList_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getSpContentType() {
    return this.spContentType_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getSpContentTypeBytes() {
    return ByteString.copyFromUtf8(this.spContentType_);
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public String getSpSessionId() {
    return this.spSessionId_;
  }

  @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.HomeOpenedProto$HomeOpenedOrBuilder
  public ByteString getSpSessionIdBytes() {
    return ByteString.copyFromUtf8(this.spSessionId_);
  }

  static {
    HomeOpenedProto$HomeOpened homeOpenedProto$HomeOpened = new HomeOpenedProto$HomeOpened();
    DEFAULT_INSTANCE = homeOpenedProto$HomeOpened;
    GeneratedMessageLite.registerDefaultInstance(HomeOpenedProto$HomeOpened.class, homeOpenedProto$HomeOpened);
  }
}
