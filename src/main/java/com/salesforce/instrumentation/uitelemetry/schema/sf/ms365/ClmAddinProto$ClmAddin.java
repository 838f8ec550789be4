package com.salesforce.instrumentation.uitelemetry.schema.sf.ms365;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClmAddinProto$ClmAddin extends GeneratedMessageLite implements ClmAddinProto$ClmAddinOrBuilder {
    public static final int DOC_ID_FIELD_NUMBER = 2;
    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    private static final ClmAddinProto$ClmAddin DEFAULT_INSTANCE;
    private static volatile Parser<ClmAddinProto$ClmAddin> PARSER;
    private String docId_;
    private String interactionName_;

    static {
        DEFAULT_INSTANCE = new ClmAddinProto$ClmAddin();
        GeneratedMessageLite.registerDefaultInstance(ClmAddinProto$ClmAddin.class, DEFAULT_INSTANCE);
    }

    public static ClmAddinProto$ClmAddin.Builder newBuilder() {
        return (ClmAddinProto$ClmAddin.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClmAddinProto$ClmAddin parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClmAddinProto$ClmAddin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClmAddinProto$ClmAddin.Builder newBuilder(ClmAddinProto$ClmAddin prototype) {
        return (ClmAddinProto$ClmAddin.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClmAddinProto$ClmAddin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClmAddinProto$ClmAddin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClmAddinProto$ClmAddin parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClmAddinProto$ClmAddin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClmAddinProto$ClmAddin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClmAddinProto$ClmAddin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClmAddinProto$ClmAddin parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClmAddinProto$ClmAddin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClmAddinProto$ClmAddin parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClmAddinProto$ClmAddin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ClmAddinProto$ClmAddin() {
        this.interactionName_ = "";
        this.docId_ = "";
    }

    private void clearDocId() {
        this.docId_ = ClmAddinProto$ClmAddin.getDefaultInstance().getDocId();
    }

    private void clearInteractionName() {
        this.interactionName_ = ClmAddinProto$ClmAddin.getDefaultInstance().getInteractionName();
    }

    public static ClmAddinProto$ClmAddin defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClmAddinProto$ClmAddin getDefaultInstance() {
        return ClmAddinProto$ClmAddin.DEFAULT_INSTANCE;
    }

    public static Parser<ClmAddinProto$ClmAddin> parser() {
        return (Parser<ClmAddinProto$ClmAddin>) ClmAddinProto$ClmAddin.DEFAULT_INSTANCE.getParserForType();
    }

    private void setDocId(String value) {
        value.getClass();
        this.docId_ = value;
    }

    private void setDocIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.docId_ = value.toStringUtf8();
    }

    private void setInteractionName(String value) {
        value.getClass();
        this.interactionName_ = value;
    }

    private void setInteractionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactionName_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClmAddinProto$ClmAddin();
            case NEW_BUILDER:
                return new ClmAddinProto$ClmAddin.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = { "interactionName_", "docId_" };
                return GeneratedMessageLite.newMessageInfo(ClmAddinProto$ClmAddin.DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return ClmAddinProto$ClmAddin.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClmAddinProto$ClmAddin> parser = ClmAddinProto$ClmAddin.PARSER;
                if (parser == null) {
                    synchronized (ClmAddinProto$ClmAddin.class) {
                        parser = ClmAddinProto$ClmAddin.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ClmAddinProto$ClmAddin.DEFAULT_INSTANCE);
                            ClmAddinProto$ClmAddin.PARSER = parser;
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

    public String getDocId() {
        return this.docId_;
    }

    public ByteString getDocIdBytes() {
        return ByteString.copyFromUtf8(this.docId_);
    }

    public String getInteractionName() {
        return this.interactionName_;
    }

    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ClmAddinProto$ClmAddinOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ClmAddinProto$ClmAddin.defaultInstance());
        }

        public String getDocId() {
            return ((ClmAddinProto$ClmAddin)this.instance).getDocId();
        }

        public ByteString getDocIdBytes() {
            return ((ClmAddinProto$ClmAddin)this.instance).getDocIdBytes();
        }

        public String getInteractionName() {
            return ((ClmAddinProto$ClmAddin)this.instance).getInteractionName();
        }

        public ByteString getInteractionNameBytes() {
            return ((ClmAddinProto$ClmAddin)this.instance).getInteractionNameBytes();
        }
    }
}
