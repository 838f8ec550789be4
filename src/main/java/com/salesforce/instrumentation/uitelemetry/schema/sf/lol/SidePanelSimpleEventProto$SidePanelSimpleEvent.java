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

public final class SidePanelSimpleEventProto$SidePanelSimpleEvent extends GeneratedMessageLite<SidePanelSimpleEventProto$SidePanelSimpleEvent, SidePanelSimpleEventProto$SidePanelSimpleEvent.Builder> implements SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder {
    public static final int ACTIVE_SUITE_FIELD_NUMBER = 15;
    public static final int CLICK_TO_FIELD_NUMBER = 4;
    private static final SidePanelSimpleEventProto$SidePanelSimpleEvent DEFAULT_INSTANCE;
    public static final int EVENT_NAME_FIELD_NUMBER = 3;
    public static final int GUIDE_DUE_DATES_FIELD_NUMBER = 19;
    public static final int GUIDE_IDS_FIELD_NUMBER = 17;
    public static final int GUIDE_PROGRESS_LIST_FIELD_NUMBER = 22;
    public static final int GUIDE_SECTION_FIELD_NUMBER = 20;
    public static final int GUIDE_TYPES_FIELD_NUMBER = 18;
    public static final int INITIATED_BY_FIELD_NUMBER = 6;
    public static final int IS_BY_USER_FIELD_NUMBER = 5;
    public static final int IS_GUIDE_INTERNAL_LIST_FIELD_NUMBER = 21;
    public static final int IS_PINNED_FIELD_NUMBER = 16;
    public static final int MODULE_ID_FIELD_NUMBER = 7;
    private static volatile Parser<SidePanelSimpleEventProto$SidePanelSimpleEvent> PARSER = null;
    public static final int PGM_ID_FIELD_NUMBER = 11;
    public static final int PGM_ITEM_COUNT_FIELD_NUMBER = 12;
    public static final int PGM_PROGRESS_FIELD_NUMBER = 13;
    public static final int SP_CONTENT_TYPE_FIELD_NUMBER = 2;
    public static final int SP_PAGE_CONTEXT_FIELD_NUMBER = 14;
    public static final int SP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int UNIT_ID_FIELD_NUMBER = 8;
    public static final int UNIT_IS_COMPLETE_FIELD_NUMBER = 10;
    public static final int UNIT_PTS_EARNED_FIELD_NUMBER = 9;
    private String spSessionId_ = "";
    private String spContentType_ = "";
    private String eventName_ = "";
    private String clickTo_ = "";
    private boolean isByUser_;
    private String initiatedBy_ = "";
    private String moduleId_ = "";
    private String unitId_ = "";
    private int unitPtsEarned_;
    private boolean unitIsComplete_;
    private String pgmId_ = "";
    private int pgmItemCount_;
    private int pgmProgress_;
    private String spPageContext_ = "";
    private String activeSuite_ = "";
    private boolean isPinned_;
    private Internal.ProtobufList<String> guideIds_ = emptyProtobufList();
    private Internal.ProtobufList<String> guideTypes_ = emptyProtobufList();
    private Internal.ProtobufList<String> guideDueDates_ = emptyProtobufList();
    private String guideSection_ = "";
    private Internal.BooleanList isGuideInternalList_ = emptyBooleanList();
    private int isGuideInternalListMemoizedSerializedSize = -1;
    private Internal.IntList guideProgressList_ = emptyIntList();
    private int guideProgressListMemoizedSerializedSize = -1;

    private SidePanelSimpleEventProto$SidePanelSimpleEvent() {
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getSpSessionId() {
        return this.spSessionId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getSpSessionIdBytes() {
        return ByteString.copyFromUtf8(this.spSessionId_);
    }

    private void setSpSessionId(String str) {
        str.getClass();
        this.spSessionId_ = str;
    }

    private void clearSpSessionId() {
        this.spSessionId_ = getDefaultInstance().getSpSessionId();
    }

    private void setSpSessionIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.spSessionId_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getSpContentType() {
        return this.spContentType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getSpContentTypeBytes() {
        return ByteString.copyFromUtf8(this.spContentType_);
    }

    private void setSpContentType(String str) {
        str.getClass();
        this.spContentType_ = str;
    }

    private void clearSpContentType() {
        this.spContentType_ = getDefaultInstance().getSpContentType();
    }

    private void setSpContentTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.spContentType_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getEventName() {
        return this.eventName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    private void setEventName(String str) {
        str.getClass();
        this.eventName_ = str;
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void setEventNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getClickTo() {
        return this.clickTo_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getClickToBytes() {
        return ByteString.copyFromUtf8(this.clickTo_);
    }

    private void setClickTo(String str) {
        str.getClass();
        this.clickTo_ = str;
    }

    private void clearClickTo() {
        this.clickTo_ = getDefaultInstance().getClickTo();
    }

    private void setClickToBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.clickTo_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public boolean getIsByUser() {
        return this.isByUser_;
    }

    private void setIsByUser(boolean z) {
        this.isByUser_ = z;
    }

    private void clearIsByUser() {
        this.isByUser_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getInitiatedBy() {
        return this.initiatedBy_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getInitiatedByBytes() {
        return ByteString.copyFromUtf8(this.initiatedBy_);
    }

    private void setInitiatedBy(String str) {
        str.getClass();
        this.initiatedBy_ = str;
    }

    private void clearInitiatedBy() {
        this.initiatedBy_ = getDefaultInstance().getInitiatedBy();
    }

    private void setInitiatedByBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.initiatedBy_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getModuleId() {
        return this.moduleId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getModuleIdBytes() {
        return ByteString.copyFromUtf8(this.moduleId_);
    }

    private void setModuleId(String str) {
        str.getClass();
        this.moduleId_ = str;
    }

    private void clearModuleId() {
        this.moduleId_ = getDefaultInstance().getModuleId();
    }

    private void setModuleIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.moduleId_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getUnitId() {
        return this.unitId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getUnitIdBytes() {
        return ByteString.copyFromUtf8(this.unitId_);
    }

    private void setUnitId(String str) {
        str.getClass();
        this.unitId_ = str;
    }

    private void clearUnitId() {
        this.unitId_ = getDefaultInstance().getUnitId();
    }

    private void setUnitIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.unitId_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getUnitPtsEarned() {
        return this.unitPtsEarned_;
    }

    private void setUnitPtsEarned(int i) {
        this.unitPtsEarned_ = i;
    }

    private void clearUnitPtsEarned() {
        this.unitPtsEarned_ = 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public boolean getUnitIsComplete() {
        return this.unitIsComplete_;
    }

    private void setUnitIsComplete(boolean z) {
        this.unitIsComplete_ = z;
    }

    private void clearUnitIsComplete() {
        this.unitIsComplete_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getPgmId() {
        return this.pgmId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getPgmIdBytes() {
        return ByteString.copyFromUtf8(this.pgmId_);
    }

    private void setPgmId(String str) {
        str.getClass();
        this.pgmId_ = str;
    }

    private void clearPgmId() {
        this.pgmId_ = getDefaultInstance().getPgmId();
    }

    private void setPgmIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.pgmId_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getPgmItemCount() {
        return this.pgmItemCount_;
    }

    private void setPgmItemCount(int i) {
        this.pgmItemCount_ = i;
    }

    private void clearPgmItemCount() {
        this.pgmItemCount_ = 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getPgmProgress() {
        return this.pgmProgress_;
    }

    private void setPgmProgress(int i) {
        this.pgmProgress_ = i;
    }

    private void clearPgmProgress() {
        this.pgmProgress_ = 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getSpPageContext() {
        return this.spPageContext_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getSpPageContextBytes() {
        return ByteString.copyFromUtf8(this.spPageContext_);
    }

    private void setSpPageContext(String str) {
        str.getClass();
        this.spPageContext_ = str;
    }

    private void clearSpPageContext() {
        this.spPageContext_ = getDefaultInstance().getSpPageContext();
    }

    private void setSpPageContextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.spPageContext_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getActiveSuite() {
        return this.activeSuite_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getActiveSuiteBytes() {
        return ByteString.copyFromUtf8(this.activeSuite_);
    }

    private void setActiveSuite(String str) {
        str.getClass();
        this.activeSuite_ = str;
    }

    private void clearActiveSuite() {
        this.activeSuite_ = getDefaultInstance().getActiveSuite();
    }

    private void setActiveSuiteBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.activeSuite_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public boolean getIsPinned() {
        return this.isPinned_;
    }

    private void setIsPinned(boolean z) {
        this.isPinned_ = z;
    }

    private void clearIsPinned() {
        this.isPinned_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public List<String> getGuideIdsList() {
        return this.guideIds_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getGuideIdsCount() {
        return this.guideIds_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getGuideIds(int i) {
        return this.guideIds_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getGuideIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.guideIds_.get(i));
    }

    private void ensureGuideIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.guideIds_;
        if (!protobufList.isModifiable()) {
            this.guideIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setGuideIds(int i, String str) {
        str.getClass();
        ensureGuideIdsIsMutable();
        this.guideIds_.set(i, str);
    }

    private void addGuideIds(String str) {
        str.getClass();
        ensureGuideIdsIsMutable();
        this.guideIds_.add(str);
    }

    private void addAllGuideIds(Iterable<String> iterable) {
        ensureGuideIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.guideIds_);
    }

    private void clearGuideIds() {
        this.guideIds_ = emptyProtobufList();
    }

    private void addGuideIdsBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureGuideIdsIsMutable();
        this.guideIds_.add(byteString.toStringUtf8());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public List<String> getGuideTypesList() {
        return this.guideTypes_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getGuideTypesCount() {
        return this.guideTypes_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getGuideTypes(int i) {
        return this.guideTypes_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getGuideTypesBytes(int i) {
        return ByteString.copyFromUtf8(this.guideTypes_.get(i));
    }

    private void ensureGuideTypesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.guideTypes_;
        if (!protobufList.isModifiable()) {
            this.guideTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setGuideTypes(int i, String str) {
        str.getClass();
        ensureGuideTypesIsMutable();
        this.guideTypes_.set(i, str);
    }

    private void addGuideTypes(String str) {
        str.getClass();
        ensureGuideTypesIsMutable();
        this.guideTypes_.add(str);
    }

    private void addAllGuideTypes(Iterable<String> iterable) {
        ensureGuideTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.guideTypes_);
    }

    private void clearGuideTypes() {
        this.guideTypes_ = emptyProtobufList();
    }

    private void addGuideTypesBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureGuideTypesIsMutable();
        this.guideTypes_.add(byteString.toStringUtf8());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public List<String> getGuideDueDatesList() {
        return this.guideDueDates_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getGuideDueDatesCount() {
        return this.guideDueDates_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getGuideDueDates(int i) {
        return this.guideDueDates_.get(i);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getGuideDueDatesBytes(int i) {
        return ByteString.copyFromUtf8(this.guideDueDates_.get(i));
    }

    private void ensureGuideDueDatesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.guideDueDates_;
        if (!protobufList.isModifiable()) {
            this.guideDueDates_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setGuideDueDates(int i, String str) {
        str.getClass();
        ensureGuideDueDatesIsMutable();
        this.guideDueDates_.set(i, str);
    }

    private void addGuideDueDates(String str) {
        str.getClass();
        ensureGuideDueDatesIsMutable();
        this.guideDueDates_.add(str);
    }

    private void addAllGuideDueDates(Iterable<String> iterable) {
        ensureGuideDueDatesIsMutable();
        AbstractMessageLite.addAll(iterable, this.guideDueDates_);
    }

    private void clearGuideDueDates() {
        this.guideDueDates_ = emptyProtobufList();
    }

    private void addGuideDueDatesBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureGuideDueDatesIsMutable();
        this.guideDueDates_.add(byteString.toStringUtf8());
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public String getGuideSection() {
        return this.guideSection_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public ByteString getGuideSectionBytes() {
        return ByteString.copyFromUtf8(this.guideSection_);
    }

    private void setGuideSection(String str) {
        str.getClass();
        this.guideSection_ = str;
    }

    private void clearGuideSection() {
        this.guideSection_ = getDefaultInstance().getGuideSection();
    }

    private void setGuideSectionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.guideSection_ = byteString.toStringUtf8();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public List<Boolean> getIsGuideInternalListList() {
        return this.isGuideInternalList_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getIsGuideInternalListCount() {
        return this.isGuideInternalList_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public boolean getIsGuideInternalList(int i) {
        return this.isGuideInternalList_.getBoolean(i);
    }

    private void ensureIsGuideInternalListIsMutable() {
        Internal.BooleanList booleanList = this.isGuideInternalList_;
        if (!booleanList.isModifiable()) {
            this.isGuideInternalList_ = GeneratedMessageLite.mutableCopy(booleanList);
        }
    }

    private void setIsGuideInternalList(int i, boolean z) {
        ensureIsGuideInternalListIsMutable();
        this.isGuideInternalList_.setBoolean(i, z);
    }

    private void addIsGuideInternalList(boolean z) {
        ensureIsGuideInternalListIsMutable();
        this.isGuideInternalList_.addBoolean(z);
    }

    private void addAllIsGuideInternalList(Iterable<? extends Boolean> iterable) {
        ensureIsGuideInternalListIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.isGuideInternalList_);
    }

    private void clearIsGuideInternalList() {
        this.isGuideInternalList_ = emptyBooleanList();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public List<Integer> getGuideProgressListList() {
        return this.guideProgressList_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getGuideProgressListCount() {
        return this.guideProgressList_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
    public int getGuideProgressList(int i) {
        return this.guideProgressList_.getInt(i);
    }

    private void ensureGuideProgressListIsMutable() {
        Internal.IntList intList = this.guideProgressList_;
        if (!intList.isModifiable()) {
            this.guideProgressList_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void setGuideProgressList(int i, int i2) {
        ensureGuideProgressListIsMutable();
        this.guideProgressList_.setInt(i, i2);
    }

    private void addGuideProgressList(int i) {
        ensureGuideProgressListIsMutable();
        this.guideProgressList_.addInt(i);
    }

    private void addAllGuideProgressList(Iterable<? extends Integer> iterable) {
        ensureGuideProgressListIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.guideProgressList_);
    }

    private void clearGuideProgressList() {
        this.guideProgressList_ = emptyIntList();
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SidePanelSimpleEventProto$SidePanelSimpleEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SidePanelSimpleEventProto$SidePanelSimpleEvent sidePanelSimpleEventProto$SidePanelSimpleEvent) {
        return DEFAULT_INSTANCE.createBuilder(sidePanelSimpleEventProto$SidePanelSimpleEvent);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SidePanelSimpleEventProto$SidePanelSimpleEvent, Builder> implements SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getSpSessionId() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpSessionId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getSpSessionIdBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpSessionIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getSpContentType() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpContentType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getSpContentTypeBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpContentTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getEventName() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getEventName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getEventNameBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getEventNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getClickTo() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getClickTo();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getClickToBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getClickToBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public boolean getIsByUser() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getIsByUser();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getInitiatedBy() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getInitiatedBy();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getInitiatedByBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getInitiatedByBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getModuleId() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getModuleId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getModuleIdBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getModuleIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getUnitId() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getUnitId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getUnitIdBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getUnitIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getUnitPtsEarned() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getUnitPtsEarned();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public boolean getUnitIsComplete() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getUnitIsComplete();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getPgmId() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getPgmId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getPgmIdBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getPgmIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getPgmItemCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getPgmItemCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getPgmProgress() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getPgmProgress();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getSpPageContext() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpPageContext();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getSpPageContextBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getSpPageContextBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getActiveSuite() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getActiveSuite();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getActiveSuiteBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getActiveSuiteBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public boolean getIsPinned() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getIsPinned();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public List<String> getGuideIdsList() {
            return Collections.unmodifiableList(((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideIdsList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getGuideIdsCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideIdsCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getGuideIds(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideIds(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getGuideIdsBytes(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideIdsBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public List<String> getGuideTypesList() {
            return Collections.unmodifiableList(((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideTypesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getGuideTypesCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideTypesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getGuideTypes(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideTypes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getGuideTypesBytes(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideTypesBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public List<String> getGuideDueDatesList() {
            return Collections.unmodifiableList(((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideDueDatesList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getGuideDueDatesCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideDueDatesCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getGuideDueDates(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideDueDates(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getGuideDueDatesBytes(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideDueDatesBytes(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public String getGuideSection() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideSection();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public ByteString getGuideSectionBytes() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideSectionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public List<Boolean> getIsGuideInternalListList() {
            return Collections.unmodifiableList(((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getIsGuideInternalListList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getIsGuideInternalListCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getIsGuideInternalListCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public boolean getIsGuideInternalList(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getIsGuideInternalList(i);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public List<Integer> getGuideProgressListList() {
            return Collections.unmodifiableList(((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideProgressListList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getGuideProgressListCount() {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideProgressListCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lol.SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder
        public int getGuideProgressList(int i) {
            return ((SidePanelSimpleEventProto$SidePanelSimpleEvent) this.instance).getGuideProgressList(i);
        }

        private Builder() {
            super(SidePanelSimpleEventProto$SidePanelSimpleEvent.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SidePanelSimpleEventProto$SidePanelSimpleEvent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0016\0\0\u0001\u0016\u0016\0\u0005\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208\t\u000b\n\u0007\u000b\u0208\f\u000b\r\u000b\u000e\u0208\u000f\u0208\u0010\u0007\u0011\u021a\u0012\u021a\u0013\u021a\u0014\u0208\u0015*\u0016+", new Object[]{"spSessionId_", "spContentType_", "eventName_", "clickTo_", "isByUser_", "initiatedBy_", "moduleId_", "unitId_", "unitPtsEarned_", "unitIsComplete_", "pgmId_", "pgmItemCount_", "pgmProgress_", "spPageContext_", "activeSuite_", "isPinned_", "guideIds_", "guideTypes_", "guideDueDates_", "guideSection_", "isGuideInternalList_", "guideProgressList_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SidePanelSimpleEventProto$SidePanelSimpleEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SidePanelSimpleEventProto$SidePanelSimpleEvent.class) {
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

    static {
        SidePanelSimpleEventProto$SidePanelSimpleEvent sidePanelSimpleEventProto$SidePanelSimpleEvent = new SidePanelSimpleEventProto$SidePanelSimpleEvent();
        DEFAULT_INSTANCE = sidePanelSimpleEventProto$SidePanelSimpleEvent;
        GeneratedMessageLite.registerDefaultInstance(SidePanelSimpleEventProto$SidePanelSimpleEvent.class, sidePanelSimpleEventProto$SidePanelSimpleEvent);
    }

    public static SidePanelSimpleEventProto$SidePanelSimpleEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SidePanelSimpleEventProto$SidePanelSimpleEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
