package com.salesforce.instrumentation.uitelemetry.schema.sf.lookup;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RecordSelectionProto$RecordSelection extends GeneratedMessageLite
        implements RecordSelectionProto$RecordSelectionOrBuilder {
    public static final int COMPONENT_INSTANCE_ID_FIELD_NUMBER = 3;
    private static final RecordSelectionProto$RecordSelection DEFAULT_INSTANCE;
    private static volatile Parser<RecordSelectionProto$RecordSelection> PARSER;
    public static final int TARGET_API_NAME_FIELD_NUMBER = 1;
    public static final int TARGET_KEY_PREFIX_FIELD_NUMBER = 2;
    private String targetApiName_ = "";
    private String targetKeyPrefix_ = "";
    private String componentInstanceId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements RecordSelectionProto$RecordSelectionOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(RecordSelectionProto$RecordSelection.defaultInstance());
        }

        @Override
        public final String getComponentInstanceId() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getComponentInstanceId();
        }

        @Override
        public final ByteString getComponentInstanceIdBytes() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getComponentInstanceIdBytes();
        }

        @Override
        public final String getTargetApiName() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getTargetApiName();
        }

        @Override
        public final ByteString getTargetApiNameBytes() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getTargetApiNameBytes();
        }

        @Override
        public final String getTargetKeyPrefix() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getTargetKeyPrefix();
        }

        @Override
        public final ByteString getTargetKeyPrefixBytes() {
            return ((RecordSelectionProto$RecordSelection) super.instance).getTargetKeyPrefixBytes();
        }
    }

    static {
        RecordSelectionProto$RecordSelection recordSelection = new RecordSelectionProto$RecordSelection();
        DEFAULT_INSTANCE = recordSelection;
        GeneratedMessageLite.registerDefaultInstance(RecordSelectionProto$RecordSelection.class, recordSelection);
    }

    public static RecordSelectionProto$RecordSelection.Builder newBuilder() {
        return (RecordSelectionProto$RecordSelection.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordSelectionProto$RecordSelection parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, stream);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static RecordSelectionProto$RecordSelection.Builder newBuilder(RecordSelectionProto$RecordSelection selection) {
        return (RecordSelectionProto$RecordSelection.Builder) DEFAULT_INSTANCE.createBuilder(selection);
    }

    public static RecordSelectionProto$RecordSelection parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, stream, registry);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(ByteString string, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(byte[] bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordSelectionProto$RecordSelection parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (RecordSelectionProto$RecordSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private RecordSelectionProto$RecordSelection() {}

    private void clearComponentInstanceId() {
        componentInstanceId_ = getDefaultInstance().getComponentInstanceId();
    }

    private void clearTargetApiName() {
        targetApiName_ = getDefaultInstance().getTargetApiName();
    }

    private void clearTargetKeyPrefix() {
        targetKeyPrefix_ = getDefaultInstance().getTargetKeyPrefix();
    }

    public static RecordSelectionProto$RecordSelection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordSelectionProto$RecordSelection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordSelectionProto$RecordSelection> parser() {
        return (Parser<RecordSelectionProto$RecordSelection>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setComponentInstanceId(String componentInstanceId_) {
        componentInstanceId_.getClass();
        this.componentInstanceId_ = componentInstanceId_;
    }

    private void setComponentInstanceIdBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        componentInstanceId_ = string.toStringUtf8();
    }

    private void setTargetApiName(String targetApiName_) {
        targetApiName_.getClass();
        this.targetApiName_ = targetApiName_;
    }

    private void setTargetApiNameBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        targetApiName_ = string.toStringUtf8();
    }

    private void setTargetKeyPrefix(String targetKeyPrefix_) {
        targetKeyPrefix_.getClass();
        this.targetKeyPrefix_ = targetKeyPrefix_;
    }

    private void setTargetKeyPrefixBytes(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
        targetKeyPrefix_ = string.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordSelectionProto$RecordSelection();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"targetApiName_", "targetKeyPrefix_", "componentInstanceId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordSelectionProto$RecordSelection.class) {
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

    @Override
    public String getComponentInstanceId() {
        return this.componentInstanceId_;
    }

    @Override
    public ByteString getComponentInstanceIdBytes() {
        return ByteString.copyFromUtf8(this.componentInstanceId_);
    }

    @Override
    public String getTargetApiName() {
        return this.targetApiName_;
    }

    @Override
    public ByteString getTargetApiNameBytes() {
        return ByteString.copyFromUtf8(this.targetApiName_);
    }

    @Override
    public String getTargetKeyPrefix() {
        return this.targetKeyPrefix_;
    }

    @Override
    public ByteString getTargetKeyPrefixBytes() {
        return ByteString.copyFromUtf8(this.targetKeyPrefix_);
    }
}
