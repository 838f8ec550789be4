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
import java.util.Objects;

public final class PerfTest0422Schema11Proto$PerfTest0422Schema11 extends GeneratedMessageLite
        implements PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder {
    public static final int DEV_NAME_OR_ID_FIELD_NUMBER = 1;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 2;
    public static final int EVENT_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<PerfTest0422Schema11Proto$PerfTest0422Schema11> PARSER;
    public static final int SCOPE_FIELD_NUMBER = 4;
    public static final int TARGET_FIELD_NUMBER = 5;
    private static final PerfTest0422Schema11Proto$PerfTest0422Schema11 DEFAULT_INSTANCE = new PerfTest0422Schema11Proto$PerfTest0422Schema11();
    private Internal.ProtobufList<String> devNameOrId_ = GeneratedMessageLite.emptyProtobufList();
    private String eventSource_ = "";
    private String eventType_ = "";
    private String scope_ = "";
    private String target_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema11Proto$PerfTest0422Schema11.class,
                DEFAULT_INSTANCE);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11.Builder newBuilder() {
        return (PerfTest0422Schema11Proto$PerfTest0422Schema11.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11.Builder newBuilder(PerfTest0422Schema11Proto$PerfTest0422Schema11 prototype) {
        return (PerfTest0422Schema11Proto$PerfTest0422Schema11.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private PerfTest0422Schema11Proto$PerfTest0422Schema11() {
        // Default constructor.
    }

    private void addAllDevNameOrId(Iterable<String> values) {
        ensureDevNameOrIdIsMutable();
        AbstractMessageLite.addAll(values, this.devNameOrId_);
    }

    private void addDevNameOrId(String value) {
        Objects.requireNonNull(value);
        ensureDevNameOrIdIsMutable();
        this.devNameOrId_.add(value);
    }

    private void addDevNameOrIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureDevNameOrIdIsMutable();
        this.devNameOrId_.add(value.toStringUtf8());
    }

    private void clearDevNameOrId() {
        this.devNameOrId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void clearTarget() {
        this.target_ = getDefaultInstance().getTarget();
    }

    private void ensureDevNameOrIdIsMutable() {
        Internal.ProtobufList<String> tmp = this.devNameOrId_;
        if (!tmp.isModifiable()) {
            this.devNameOrId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema11Proto$PerfTest0422Schema11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PerfTest0422Schema11Proto$PerfTest0422Schema11> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setDevNameOrId(int index, String value) {
        Objects.requireNonNull(value);
        ensureDevNameOrIdIsMutable();
        this.devNameOrId_.set(index, value);
    }

    private void setEventSource(String value) {
        Objects.requireNonNull(value);
        this.eventSource_ = value;
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    private void setEventType(String value) {
        Objects.requireNonNull(value);
        this.eventType_ = value;
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    private void setScope(String value) {
        Objects.requireNonNull(value);
        this.scope_ = value;
    }

    private void setScopeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.scope_ = value.toStringUtf8();
    }

    private void setTarget(String value) {
        Objects.requireNonNull(value);
        this.target_ = value;
    }

    private void setTargetBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.target_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema11Proto$PerfTest0422Schema11();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"devNameOrId_", "eventSource_", "eventType_", "scope_", "target_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u021a\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema11Proto$PerfTest0422Schema11> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema11Proto$PerfTest0422Schema11.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public String getDevNameOrId(int index) {
        return this.devNameOrId_.get(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public ByteString getDevNameOrIdBytes(int index) {
        return ByteString.copyFromUtf8(this.devNameOrId_.get(index));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public int getDevNameOrIdCount() {
        return this.devNameOrId_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public List<String> getDevNameOrIdList() {
        return this.devNameOrId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public String getEventType() {
        return this.eventType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public String getScope() {
        return this.scope_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public String getTarget() {
        return this.target_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
    public ByteString getTargetBytes() {
        return ByteString.copyFromUtf8(this.target_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema11Proto$PerfTest0422Schema11.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final String getDevNameOrId(int index) {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getDevNameOrId(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final ByteString getDevNameOrIdBytes(int index) {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getDevNameOrIdBytes(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final int getDevNameOrIdCount() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getDevNameOrIdCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final List<String> getDevNameOrIdList() {
            return Collections.unmodifiableList(((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getDevNameOrIdList());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final String getEventSource() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getEventSource();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final ByteString getEventSourceBytes() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getEventSourceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final String getEventType() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getEventType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final ByteString getEventTypeBytes() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getEventTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final String getScope() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getScope();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final ByteString getScopeBytes() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getScopeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final String getTarget() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getTarget();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview.PerfTest0422Schema11Proto$PerfTest0422Schema11OrBuilder
        public final ByteString getTargetBytes() {
            return ((PerfTest0422Schema11Proto$PerfTest0422Schema11) this.instance).getTargetBytes();
        }
    }
}
