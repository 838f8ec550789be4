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

public final class PerfTest0422Schema6Proto$PerfTest0422Schema6 extends GeneratedMessageLite<PerfTest0422Schema6Proto$PerfTest0422Schema6, PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder> implements PerfTest0422Schema6Proto$PerfTest0422Schema6OrBuilder {
    private static final PerfTest0422Schema6Proto$PerfTest0422Schema6 DEFAULT_INSTANCE;
    public static final int COMPONENT_DEFS_FIELD_NUMBER = 1;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 2;
    public static final int EVENT_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> PARSER;
    private Internal.ProtobufList<String> componentDefs_;
    private String eventSource_;
    private String eventType_;

    static {
        PerfTest0422Schema6Proto$PerfTest0422Schema6 spec = new PerfTest0422Schema6Proto$PerfTest0422Schema6();
        DEFAULT_INSTANCE = spec;
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema6Proto$PerfTest0422Schema6.class, spec);
    }

    private PerfTest0422Schema6Proto$PerfTest0422Schema6() {
        this.eventSource_ = "";
        this.eventType_ = "";
        this.componentDefs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllComponentDefs(Iterable<String> component_defs) {
        ensureComponentDefsIsMutable();
        AbstractMessageLite.addAll(component_defs, this.componentDefs_);
    }

    private void addComponentDefs(String component_defs) {
        component_defs.getClass();
        ensureComponentDefsIsMutable();
        this.componentDefs_.add(component_defs);
    }

    private void addComponentDefsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureComponentDefsIsMutable();
        this.componentDefs_.add(value.toStringUtf8());
    }

    private void clearComponentDefs() {
        this.componentDefs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void ensureComponentDefsIsMutable() {
        Internal.ProtobufList<String> tmp = this.componentDefs_;
        if (!tmp.isModifiable()) {
            this.componentDefs_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    // Same instance as getDefaultInstance(); used by the builder's constructor.
    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder newBuilder() {
        return (PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder newBuilder(PerfTest0422Schema6Proto$PerfTest0422Schema6 prototype) {
        return (PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseDelimitedFrom(InputStream input, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, param);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(ByteBuffer data, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, param);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(ByteString data, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, param);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(byte[] data, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, param);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(InputStream input, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, param);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema6Proto$PerfTest0422Schema6 parseFrom(CodedInputStream input, ExtensionRegistryLite param) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, param);
    }

    public static Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setComponentDefs(int index, String value) {
        value.getClass();
        ensureComponentDefsIsMutable();
        this.componentDefs_.set(index, value);
    }

    private void setEventSource(String value) {
        value.getClass();
        this.eventSource_ = value;
    }

    private void setEventSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventSource_ = value.toStringUtf8();
    }

    private void setEventType(String value) {
        value.getClass();
        this.eventType_ = value;
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object arg2, Object arg3) {
        switch (arg) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema6Proto$PerfTest0422Schema6();
            case NEW_BUILDER:
                return new PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"componentDefs_", "eventSource_", "eventType_"};
                return GeneratedMessageLite.newMessageInfo(PerfTest0422Schema6Proto$PerfTest0422Schema6.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ț\u0002Ȉ\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return PerfTest0422Schema6Proto$PerfTest0422Schema6.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> parser = PerfTest0422Schema6Proto$PerfTest0422Schema6.PARSER;
                Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> parser2 = parser;
                if (parser == null) {
                    synchronized (PerfTest0422Schema6Proto$PerfTest0422Schema6.class) {
                        Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> parser3 = PerfTest0422Schema6Proto$PerfTest0422Schema6.PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PerfTest0422Schema6Proto$PerfTest0422Schema6.DEFAULT_INSTANCE);
                            Parser<PerfTest0422Schema6Proto$PerfTest0422Schema6> parser4 = tmp;
                            PerfTest0422Schema6Proto$PerfTest0422Schema6.PARSER = tmp;
                            parser2 = parser4;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getComponentDefs(int index) {
        return this.componentDefs_.get(index);
    }

    @Override
    public ByteString getComponentDefsBytes(int index) {
        return ByteString.copyFromUtf8(this.componentDefs_.get(index));
    }

    @Override
    public int getComponentDefsCount() {
        return this.componentDefs_.size();
    }

    @Override
    public List<String> getComponentDefsList() {
        return this.componentDefs_;
    }

    @Override
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema6Proto$PerfTest0422Schema6, PerfTest0422Schema6Proto$PerfTest0422Schema6.Builder> implements PerfTest0422Schema6Proto$PerfTest0422Schema6OrBuilder {
        private Builder() {
            super(PerfTest0422Schema6Proto$PerfTest0422Schema6.defaultInstanceForBuilder());
        }

        @Override
        public final String getComponentDefs(int index) {
            return this.instance.getComponentDefs(index);
        }

        @Override
        public final ByteString getComponentDefsBytes(int index) {
            return this.instance.getComponentDefsBytes(index);
        }

        @Override
        public final int getComponentDefsCount() {
            return this.instance.getComponentDefsCount();
        }

        @Override
        public final List<String> getComponentDefsList() {
            return Collections.unmodifiableList(this.instance.getComponentDefsList());
        }

        @Override
        public final String getEventSource() {
            return this.instance.getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return this.instance.getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return this.instance.getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return this.instance.getEventTypeBytes();
        }

        public Builder(int i) {
            this();
        }
    }
}
