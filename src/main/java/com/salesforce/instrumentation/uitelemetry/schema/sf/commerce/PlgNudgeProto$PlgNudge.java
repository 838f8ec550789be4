package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PlgNudgeProto$PlgNudge extends GeneratedMessageLite<PlgNudgeProto$PlgNudge, PlgNudgeProto$PlgNudge.Builder> implements PlgNudgeProto$PlgNudgeOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    private static final PlgNudgeProto$PlgNudge DEFAULT_INSTANCE;
    private static volatile Parser<PlgNudgeProto$PlgNudge> PARSER;
    private String eventName_ = "";
    private String accountId_ = "";

    private PlgNudgeProto$PlgNudge() {
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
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
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public ByteString getAccountIdBytes() {
        return ByteString.copyFromUtf8(this.accountId_);
    }

    private void setAccountId(String str) {
        str.getClass();
        this.accountId_ = str;
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.accountId_ = byteString.toStringUtf8();
    }

    public static PlgNudgeProto$PlgNudge parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PlgNudgeProto$PlgNudge parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlgNudgeProto$PlgNudge parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PlgNudgeProto$PlgNudge parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlgNudgeProto$PlgNudge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PlgNudgeProto$PlgNudge plgNudgeProto$PlgNudge) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(plgNudgeProto$PlgNudge);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlgNudgeProto$PlgNudge, Builder> implements PlgNudgeProto$PlgNudgeOrBuilder {
        // The argument is ignored; this only delegates to the no-arg constructor.
        public Builder(int i) {
            this();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.PlgNudgeProto$PlgNudgeOrBuilder
        public final String getAccountId() {
            return ((PlgNudgeProto$PlgNudge) this.instance).getAccountId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.PlgNudgeProto$PlgNudgeOrBuilder
        public final ByteString getAccountIdBytes() {
            return ((PlgNudgeProto$PlgNudge) this.instance).getAccountIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.PlgNudgeProto$PlgNudgeOrBuilder
        public final String getEventName() {
            return ((PlgNudgeProto$PlgNudge) this.instance).getEventName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.PlgNudgeProto$PlgNudgeOrBuilder
        public final ByteString getEventNameBytes() {
            return ((PlgNudgeProto$PlgNudge) this.instance).getEventNameBytes();
        }

        private Builder() {
            super(PlgNudgeProto$PlgNudge.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new PlgNudgeProto$PlgNudge();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"eventName_", "accountId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlgNudgeProto$PlgNudge> parser = PARSER;
                if (parser == null) {
                    synchronized (PlgNudgeProto$PlgNudge.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static PlgNudgeProto$PlgNudge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlgNudgeProto$PlgNudge defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PlgNudgeProto$PlgNudge plgNudgeProto$PlgNudge = new PlgNudgeProto$PlgNudge();
        DEFAULT_INSTANCE = plgNudgeProto$PlgNudge;
        GeneratedMessageLite.registerDefaultInstance(PlgNudgeProto$PlgNudge.class, plgNudgeProto$PlgNudge);
    }

    public static Parser<PlgNudgeProto$PlgNudge> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
