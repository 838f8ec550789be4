package com.salesforce.instrumentation.uitelemetry.schema.sf.einsteinGptSegmentation;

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

public final class GptSegmentMonitoringProto$GptSegmentMonitoring
        extends GeneratedMessageLite<GptSegmentMonitoringProto$GptSegmentMonitoring, GptSegmentMonitoringProto$GptSegmentMonitoring.Builder>
        implements GptSegmentMonitoringProto$GptSegmentMonitoringOrBuilder {
    private GptSegmentMonitoringProto$GptSegmentMonitoring() {
    }

    public static final int OPENED_FROM_FIELD_NUMBER = 1;
    private String openedFrom_ = "";
    public static final int MONITOR_ACTION_FIELD_NUMBER = 2;
    private String monitorAction_ = "";
    public static final int USER_ROLE_FIELD_NUMBER = 5;
    private String userRole_ = "";
    public static final int LLM_TRACE_IDS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<String> llmTraceIds_ = emptyProtobufList();
    public static final int EXTRA_VALUES_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> extraValues_ = emptyProtobufList();
    public static final int PREVIEW_TEXT_FIELD_NUMBER = 8;
    private String previewText_ = "";
    public static final int SEGMENT_NEW_FIELD_NUMBER = 9;
    private String segmentNew_ = "";
    public static final int SEGMENT_OLD_FIELD_NUMBER = 10;
    private String segmentOld_ = "";
    public static final int IS_SEG_CHANGED_FIELD_NUMBER = 11;
    private boolean isSegChanged_;
    public static final int IS_ATTR_CHANGED_FIELD_NUMBER = 12;
    private boolean isAttrChanged_;

    private int bitField0_;

    @Override
    public String getOpenedFrom() {
        return openedFrom_;
    }

    @Override
    public ByteString getOpenedFromBytes() {
        return ByteString.copyFromUtf8(openedFrom_);
    }

    private void setOpenedFrom(String value) {
        value.getClass();
        openedFrom_ = value;
    }

    private void setOpenedFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        openedFrom_ = value.toStringUtf8();
    }

    private void clearOpenedFrom() {
        openedFrom_ = getDefaultInstance().getOpenedFrom();
    }

    @Override
    public String getMonitorAction() {
        return monitorAction_;
    }

    @Override
    public ByteString getMonitorActionBytes() {
        return ByteString.copyFromUtf8(monitorAction_);
    }

    private void setMonitorAction(String value) {
        value.getClass();
        monitorAction_ = value;
    }

    private void setMonitorActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        monitorAction_ = value.toStringUtf8();
    }

    private void clearMonitorAction() {
        monitorAction_ = getDefaultInstance().getMonitorAction();
    }

    @Override
    public String getUserRole() {
        return userRole_;
    }

    @Override
    public ByteString getUserRoleBytes() {
        return ByteString.copyFromUtf8(userRole_);
    }

    private void setUserRole(String value) {
        value.getClass();
        userRole_ = value;
    }

    private void setUserRoleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userRole_ = value.toStringUtf8();
    }

    private void clearUserRole() {
        userRole_ = getDefaultInstance().getUserRole();
    }

    @Override
    public List<String> getLlmTraceIdsList() {
        return llmTraceIds_;
    }

    @Override
    public int getLlmTraceIdsCount() {
        return llmTraceIds_.size();
    }

    @Override
    public String getLlmTraceIds(int index) {
        return llmTraceIds_.get(index);
    }

    @Override
    public ByteString getLlmTraceIdsBytes(int index) {
        return ByteString.copyFromUtf8(llmTraceIds_.get(index));
    }

    private void ensureLlmTraceIdsIsMutable() {
        Internal.ProtobufList<String> tmp = llmTraceIds_;
        if (!tmp.isModifiable()) {
            llmTraceIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLlmTraceIds(
            int index, String value) {
        value.getClass();
        ensureLlmTraceIdsIsMutable();
        llmTraceIds_.set(index, value);
    }

    private void addLlmTraceIds(
            String value) {
        value.getClass();
        ensureLlmTraceIdsIsMutable();
        llmTraceIds_.add(value);
    }

    private void addAllLlmTraceIds(
            Iterable<String> values) {
        ensureLlmTraceIdsIsMutable();
        AbstractMessageLite.addAll(
                values, llmTraceIds_);
    }

    private void clearLlmTraceIds() {
        llmTraceIds_ = emptyProtobufList();
    }

    private void addLlmTraceIdsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureLlmTraceIdsIsMutable();
        llmTraceIds_.add(value.toStringUtf8());
    }

    @Override
    public List<String> getExtraValuesList() {
        return extraValues_;
    }

    @Override
    public int getExtraValuesCount() {
        return extraValues_.size();
    }

    @Override
    public String getExtraValues(int index) {
        return extraValues_.get(index);
    }

    @Override
    public ByteString getExtraValuesBytes(int index) {
        return ByteString.copyFromUtf8(extraValues_.get(index));
    }

    private void ensureExtraValuesIsMutable() {
        Internal.ProtobufList<String> tmp = extraValues_;
        if (!tmp.isModifiable()) {
            extraValues_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setExtraValues(
            int index, String value) {
        value.getClass();
        ensureExtraValuesIsMutable();
        extraValues_.set(index, value);
    }

    private void addExtraValues(
            String value) {
        value.getClass();
        ensureExtraValuesIsMutable();
        extraValues_.add(value);
    }

    private void addAllExtraValues(
            Iterable<String> values) {
        ensureExtraValuesIsMutable();
        AbstractMessageLite.addAll(
                values, extraValues_);
    }

    private void clearExtraValues() {
        extraValues_ = emptyProtobufList();
    }

    private void addExtraValuesBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureExtraValuesIsMutable();
        extraValues_.add(value.toStringUtf8());
    }

    @Override
    public boolean hasPreviewText() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getPreviewText() {
        return previewText_;
    }

    @Override
    public ByteString getPreviewTextBytes() {
        return ByteString.copyFromUtf8(previewText_);
    }

    private void setPreviewText(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        previewText_ = value;
    }

    private void setPreviewTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        previewText_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    private void clearPreviewText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        previewText_ = getDefaultInstance().getPreviewText();
    }

    @Override
    public boolean hasSegmentNew() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getSegmentNew() {
        return segmentNew_;
    }

    @Override
    public ByteString getSegmentNewBytes() {
        return ByteString.copyFromUtf8(segmentNew_);
    }

    private void setSegmentNew(String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        segmentNew_ = value;
    }

    private void setSegmentNewBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        segmentNew_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    private void clearSegmentNew() {
        bitField0_ = (bitField0_ & ~0x00000002);
        segmentNew_ = getDefaultInstance().getSegmentNew();
    }

    @Override
    public boolean hasSegmentOld() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public String getSegmentOld() {
        return segmentOld_;
    }

    @Override
    public ByteString getSegmentOldBytes() {
        return ByteString.copyFromUtf8(segmentOld_);
    }

    private void setSegmentOld(String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        segmentOld_ = value;
    }

    private void setSegmentOldBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        segmentOld_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    private void clearSegmentOld() {
        bitField0_ = (bitField0_ & ~0x00000004);
        segmentOld_ = getDefaultInstance().getSegmentOld();
    }

    @Override
    public boolean hasIsSegChanged() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public boolean getIsSegChanged() {
        return isSegChanged_;
    }

    private void setIsSegChanged(boolean value) {
        bitField0_ |= 0x00000008;
        isSegChanged_ = value;
    }

    private void clearIsSegChanged() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isSegChanged_ = false;
    }

    @Override
    public boolean hasIsAttrChanged() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public boolean getIsAttrChanged() {
        return isAttrChanged_;
    }

    private void setIsAttrChanged(boolean value) {
        bitField0_ |= 0x00000010;
        isAttrChanged_ = value;
    }

    private void clearIsAttrChanged() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isAttrChanged_ = false;
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GptSegmentMonitoringProto$GptSegmentMonitoring prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GptSegmentMonitoringProto$GptSegmentMonitoring();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\n\u0000\u0001\u0001\f\n\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0005"
                                + "\u0208\u0006\u021a\u0007\u021a\b\u1208\u0000\t\u1208\u0001\n\u1208\u0002\u000b\u1007\u0003\f"
                                + "\u1007\u0004",
                        new Object[]{
                                "bitField0_",
                                "openedFrom_",
                                "monitorAction_",
                                "userRole_",
                                "llmTraceIds_",
                                "extraValues_",
                                "previewText_",
                                "segmentNew_",
                                "segmentOld_",
                                "isSegChanged_",
                                "isAttrChanged_"
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GptSegmentMonitoringProto$GptSegmentMonitoring> parser = PARSER;
                if (parser == null) {
                    synchronized (GptSegmentMonitoringProto$GptSegmentMonitoring.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<GptSegmentMonitoringProto$GptSegmentMonitoring>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    private static final GptSegmentMonitoringProto$GptSegmentMonitoring DEFAULT_INSTANCE;

    static {
        GptSegmentMonitoringProto$GptSegmentMonitoring defaultInstance = new GptSegmentMonitoringProto$GptSegmentMonitoring();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GptSegmentMonitoringProto$GptSegmentMonitoring.class, defaultInstance);
    }

    public static GptSegmentMonitoringProto$GptSegmentMonitoring getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GptSegmentMonitoringProto$GptSegmentMonitoring> PARSER;

    public static Parser<GptSegmentMonitoringProto$GptSegmentMonitoring> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<GptSegmentMonitoringProto$GptSegmentMonitoring, Builder>
            implements GptSegmentMonitoringProto$GptSegmentMonitoringOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getExtraValues(int index) {
            return instance.getExtraValues(index);
        }

        @Override
        public ByteString getExtraValuesBytes(int index) {
            return instance.getExtraValuesBytes(index);
        }

        @Override
        public int getExtraValuesCount() {
            return instance.getExtraValuesCount();
        }

        @Override
        public List<String> getExtraValuesList() {
            return Collections.unmodifiableList(instance.getExtraValuesList());
        }

        @Override
        public boolean getIsAttrChanged() {
            return instance.getIsAttrChanged();
        }

        @Override
        public boolean getIsSegChanged() {
            return instance.getIsSegChanged();
        }

        @Override
        public String getLlmTraceIds(int index) {
            return instance.getLlmTraceIds(index);
        }

        @Override
        public ByteString getLlmTraceIdsBytes(int index) {
            return instance.getLlmTraceIdsBytes(index);
        }

        @Override
        public int getLlmTraceIdsCount() {
            return instance.getLlmTraceIdsCount();
        }

        @Override
        public List<String> getLlmTraceIdsList() {
            return Collections.unmodifiableList(instance.getLlmTraceIdsList());
        }

        @Override
        public String getMonitorAction() {
            return instance.getMonitorAction();
        }

        @Override
        public ByteString getMonitorActionBytes() {
            return instance.getMonitorActionBytes();
        }

        @Override
        public String getOpenedFrom() {
            return instance.getOpenedFrom();
        }

        @Override
        public ByteString getOpenedFromBytes() {
            return instance.getOpenedFromBytes();
        }

        @Override
        public String getPreviewText() {
            return instance.getPreviewText();
        }

        @Override
        public ByteString getPreviewTextBytes() {
            return instance.getPreviewTextBytes();
        }

        @Override
        public String getSegmentNew() {
            return instance.getSegmentNew();
        }

        @Override
        public ByteString getSegmentNewBytes() {
            return instance.getSegmentNewBytes();
        }

        @Override
        public String getSegmentOld() {
            return instance.getSegmentOld();
        }

        @Override
        public ByteString getSegmentOldBytes() {
            return instance.getSegmentOldBytes();
        }

        @Override
        public String getUserRole() {
            return instance.getUserRole();
        }

        @Override
        public ByteString getUserRoleBytes() {
            return instance.getUserRoleBytes();
        }

        @Override
        public boolean hasIsAttrChanged() {
            return instance.hasIsAttrChanged();
        }

        @Override
        public boolean hasIsSegChanged() {
            return instance.hasIsSegChanged();
        }

        @Override
        public boolean hasPreviewText() {
            return instance.hasPreviewText();
        }

        @Override
        public boolean hasSegmentNew() {
            return instance.hasSegmentNew();
        }

        @Override
        public boolean hasSegmentOld() {
            return instance.hasSegmentOld();
        }

    }
}
