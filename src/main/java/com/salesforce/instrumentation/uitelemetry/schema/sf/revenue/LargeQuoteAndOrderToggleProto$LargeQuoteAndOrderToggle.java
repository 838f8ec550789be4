package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle extends GeneratedMessageLite implements LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggleOrBuilder {
    private static final LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle DEFAULT_INSTANCE;
    private static volatile Parser<LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle> PARSER;
    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    private String interactionName_ = "";
    public static final int IS_SWITCH_ON_FIELD_NUMBER = 2;
    private boolean isSwitchOn_;

    public static final class Builder extends GeneratedMessageLite.Builder implements LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggleOrBuilder {
        // Called from dynamicMethod; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle.getSharedDefaultInstance());
        }

        @Override
        public final String getInteractionName() {
            return ((LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) this.instance).getInteractionName();
        }

        @Override
        public final ByteString getInteractionNameBytes() {
            return ((LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) this.instance).getInteractionNameBytes();
        }

        @Override
        public final boolean getIsSwitchOn() {
            return ((LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) this.instance).getIsSwitchOn();
        }
    }

    private LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle() {
    }

    @Override
    public String getInteractionName() {
        return this.interactionName_;
    }

    @Override
    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    private void setInteractionName(String value) {
        value.getClass();
        this.interactionName_ = value;
    }

    private void clearInteractionName() {
        this.interactionName_ = getDefaultInstance().getInteractionName();
    }

    private void setInteractionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactionName_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsSwitchOn() {
        return this.isSwitchOn_;
    }

    private void setIsSwitchOn(boolean value) {
        this.isSwitchOn_ = value;
    }

    private void clearIsSwitchOn() {
        this.isSwitchOn_ = false;
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0007", new Object[]{"interactionName_", "isSwitchOn_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Parser is created lazily with double-checked locking.
                Parser<LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle> parser = PARSER;
                if (parser == null) {
                    Parser parser1;
                    synchronized (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle.class) {
                        parser1 = PARSER;
                        if (parser1 == null) {
                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle largeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(largeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle);
    }

    static {
        LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle largeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle = new LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle();
        DEFAULT_INSTANCE = largeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle;
        GeneratedMessageLite.registerDefaultInstance(LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle.class, largeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle);
    }

    public static Parser<LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle> parser() {
        return (Parser<LargeQuoteAndOrderToggleProto$LargeQuoteAndOrderToggle>) DEFAULT_INSTANCE.getParserForType();
    }
}
