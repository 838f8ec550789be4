package com.salesforce.instrumentation.uitelemetry.schema.sf.datalens;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DatalensEventProto$DatalensEvent extends GeneratedMessageLite implements DatalensEventProto$DatalensEventOrBuilder {
    public static final int CMP_NAME_FIELD_NUMBER = 2;
    private static final DatalensEventProto$DatalensEvent DEFAULT_INSTANCE;
    public static final int FLEX1_FIELD_NUMBER = 4;
    public static final int FLEX2_FIELD_NUMBER = 5;
    public static final int INTERACTION_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<DatalensEventProto$DatalensEvent> PARSER;
    private String cmpName_;
    private String flex1_;
    private String flex2_;
    private String interaction_;
    private String message_;

    public static final class DatalensEventBuilder extends GeneratedMessageLite.Builder implements DatalensEventProto$DatalensEventOrBuilder {
        // The argument carries no value; this constructor is what dynamicMethod uses.
        public DatalensEventBuilder(int ignored) {
            this();
        }

        private DatalensEventBuilder() {
            super(DatalensEventProto$DatalensEvent.defaultInstance());
        }

        @Override
        public final String getInteraction() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getInteraction();
        }

        @Override
        public final ByteString getInteractionBytes() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getInteractionBytes();
        }

        @Override
        public final String getCmpName() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getCmpName();
        }

        @Override
        public final ByteString getCmpNameBytes() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getCmpNameBytes();
        }

        @Override
        public final String getMessage() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getMessageBytes();
        }

        @Override
        public final String getFlex1() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getFlex1();
        }

        @Override
        public final ByteString getFlex1Bytes() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getFlex1Bytes();
        }

        @Override
        public final String getFlex2() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getFlex2();
        }

        @Override
        public final ByteString getFlex2Bytes() {
            return ((DatalensEventProto$DatalensEvent) this.instance).getFlex2Bytes();
        }
    }

    private DatalensEventProto$DatalensEvent() {
        this.interaction_ = "";
        this.cmpName_ = "";
        this.message_ = "";
        this.flex1_ = "";
        this.flex2_ = "";
    }

    @Override
    public String getInteraction() {
        return this.interaction_;
    }

    @Override
    public ByteString getInteractionBytes() {
        return ByteString.copyFromUtf8(this.interaction_);
    }

    private void setInteraction(String value) {
        value.getClass();
        this.interaction_ = value;
    }

    private void clearInteraction() {
        this.interaction_ = getDefaultInstance().getInteraction();
    }

    private void setInteractionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interaction_ = value.toStringUtf8();
    }

    @Override
    public String getCmpName() {
        return this.cmpName_;
    }

    @Override
    public ByteString getCmpNameBytes() {
        return ByteString.copyFromUtf8(this.cmpName_);
    }

    private void setCmpName(String value) {
        value.getClass();
        this.cmpName_ = value;
    }

    private void clearCmpName() {
        this.cmpName_ = getDefaultInstance().getCmpName();
    }

    private void setCmpNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cmpName_ = value.toStringUtf8();
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public String getFlex1() {
        return this.flex1_;
    }

    @Override
    public ByteString getFlex1Bytes() {
        return ByteString.copyFromUtf8(this.flex1_);
    }

    private void setFlex1(String value) {
        value.getClass();
        this.flex1_ = value;
    }

    private void clearFlex1() {
        this.flex1_ = getDefaultInstance().getFlex1();
    }

    private void setFlex1Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flex1_ = value.toStringUtf8();
    }

    @Override
    public String getFlex2() {
        return this.flex2_;
    }

    @Override
    public ByteString getFlex2Bytes() {
        return ByteString.copyFromUtf8(this.flex2_);
    }

    private void setFlex2(String value) {
        value.getClass();
        this.flex2_ = value;
    }

    private void clearFlex2() {
        this.flex2_ = getDefaultInstance().getFlex2();
    }

    private void setFlex2Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flex2_ = value.toStringUtf8();
    }

    public static DatalensEventProto$DatalensEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DatalensEventProto$DatalensEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DatalensEventProto$DatalensEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DatalensEventProto$DatalensEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DatalensEventProto$DatalensEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DatalensEventBuilder newBuilder() {
        return (DatalensEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DatalensEventBuilder newBuilder(DatalensEventProto$DatalensEvent prototype) {
        return (DatalensEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DatalensEventProto$DatalensEvent();
            case NEW_BUILDER:
                return new DatalensEventBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"interaction_", "cmpName_", "message_", "flex1_", "flex2_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DatalensEventProto$DatalensEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (DatalensEventProto$DatalensEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static DatalensEventProto$DatalensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DatalensEventProto$DatalensEvent> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static DatalensEventProto$DatalensEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DatalensEventProto$DatalensEvent datalensEventProto$DatalensEvent = new DatalensEventProto$DatalensEvent();
        DEFAULT_INSTANCE = datalensEventProto$DatalensEvent;
        GeneratedMessageLite.registerDefaultInstance(DatalensEventProto$DatalensEvent.class, datalensEventProto$DatalensEvent);
    }
}
