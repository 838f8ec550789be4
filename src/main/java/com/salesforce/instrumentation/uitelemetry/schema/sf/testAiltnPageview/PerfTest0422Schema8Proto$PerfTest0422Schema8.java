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

public final class PerfTest0422Schema8Proto$PerfTest0422Schema8 extends GeneratedMessageLite<PerfTest0422Schema8Proto$PerfTest0422Schema8, PerfTest0422Schema8Proto$PerfTest0422Schema8.Builder> implements PerfTest0422Schema8Proto$PerfTest0422Schema8OrBuilder {
    private static final PerfTest0422Schema8Proto$PerfTest0422Schema8 DEFAULT_INSTANCE;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 2;
    public static final int EVENT_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<PerfTest0422Schema8Proto$PerfTest0422Schema8> PARSER = null;
    public static final int RECORD_IDS_FIELD_NUMBER = 1;
    public static final int SCOPE_FIELD_NUMBER = 4;
    public static final int TARGET_FIELD_NUMBER = 5;
    private String eventSource_ = "";
    private String eventType_ = "";
    private Internal.ProtobufList<String> recordIds_ = emptyProtobufList();
    private String scope_ = "";
    private String target_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema8Proto$PerfTest0422Schema8, Builder> implements PerfTest0422Schema8Proto$PerfTest0422Schema8OrBuilder {
        // The argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema8Proto$PerfTest0422Schema8.defaultInstance());
        }

        @Override
        public final String getRecordIds(int index) {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getRecordIds(index);
        }

        @Override
        public final ByteString getRecordIdsBytes(int index) {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getRecordIdsBytes(index);
        }

        @Override
        public final int getRecordIdsCount() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getRecordIdsCount();
        }

        @Override
        public final List<String> getRecordIdsList() {
            return Collections.unmodifiableList(((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getRecordIdsList());
        }

        @Override
        public final String getEventSource() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getEventTypeBytes();
        }

        @Override
        public final String getScope() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getScope();
        }

        @Override
        public final ByteString getScopeBytes() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getScopeBytes();
        }

        @Override
        public final String getTarget() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getTarget();
        }

        @Override
        public final ByteString getTargetBytes() {
            return ((PerfTest0422Schema8Proto$PerfTest0422Schema8) this.instance).getTargetBytes();
        }
    }

    static {
        PerfTest0422Schema8Proto$PerfTest0422Schema8 perfTest0422Schema8Proto$PerfTest0422Schema8 = new PerfTest0422Schema8Proto$PerfTest0422Schema8();
        DEFAULT_INSTANCE = perfTest0422Schema8Proto$PerfTest0422Schema8;
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema8Proto$PerfTest0422Schema8.class, perfTest0422Schema8Proto$PerfTest0422Schema8);
    }

    private PerfTest0422Schema8Proto$PerfTest0422Schema8() {
    }

    private void ensureRecordIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.recordIds_;
        if (!tmp.isModifiable()) {
            this.recordIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override
    public int getRecordIdsCount() {
        return this.recordIds_.size();
    }

    @Override
    public String getRecordIds(int index) {
        return (String) this.recordIds_.get(index);
    }

    @Override
    public ByteString getRecordIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.recordIds_.get(index));
    }

    @Override
    public List<String> getRecordIdsList() {
        return this.recordIds_;
    }

    private void setRecordIds(int index, String value) {
        value.getClass();
        ensureRecordIdsIsMutable();
        this.recordIds_.set(index, value);
    }

    private void addRecordIds(String value) {
        value.getClass();
        ensureRecordIdsIsMutable();
        this.recordIds_.add(value);
    }

    private void addAllRecordIds(Iterable<String> values) {
        ensureRecordIdsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.recordIds_);
    }

    private void clearRecordIds() {
        this.recordIds_ = emptyProtobufList();
    }

    private void addRecordIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRecordIdsIsMutable();
        this.recordIds_.add(value.toStringUtf8());
    }

    @Override
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    private void setEventSource(String value) {
        value.getClass();
        this.eventSource_ = value;
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    private void setEventType(String value) {
        value.getClass();
        this.eventType_ = value;
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    @Override
    public String getScope() {
        return this.scope_;
    }

    @Override
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    private void setScope(String value) {
        value.getClass();
        this.scope_ = value;
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void setScopeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.scope_ = value.toStringUtf8();
    }

    @Override
    public String getTarget() {
        return this.target_;
    }

    @Override
    public ByteString getTargetBytes() {
        return ByteString.copyFromUtf8(this.target_);
    }

    private void setTarget(String value) {
        value.getClass();
        this.target_ = value;
    }

    private void clearTarget() {
        this.target_ = getDefaultInstance().getTarget();
    }

    private void setTargetBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.target_ = value.toStringUtf8();
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PerfTest0422Schema8Proto$PerfTest0422Schema8) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PerfTest0422Schema8Proto$PerfTest0422Schema8 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema8Proto$PerfTest0422Schema8();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u021a\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"recordIds_", "eventSource_", "eventType_", "scope_", "target_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema8Proto$PerfTest0422Schema8> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema8Proto$PerfTest0422Schema8.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema8Proto$PerfTest0422Schema8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema8Proto$PerfTest0422Schema8> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
