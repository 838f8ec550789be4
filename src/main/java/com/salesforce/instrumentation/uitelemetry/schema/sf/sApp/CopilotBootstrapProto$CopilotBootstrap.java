package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CopilotBootstrapProto$CopilotBootstrap extends GeneratedMessageLite<CopilotBootstrapProto$CopilotBootstrap, CopilotBootstrapProto$CopilotBootstrap.Builder> implements CopilotBootstrapProto$CopilotBootstrapOrBuilder {
    public static final int BOT_ID_FIELD_NUMBER = 1;
    private static final CopilotBootstrapProto$CopilotBootstrap DEFAULT_INSTANCE;
    public static final int IS_FROM_CACHE_FIELD_NUMBER = 5;
    public static final int IS_SUCCESS_FIELD_NUMBER = 2;
    private static volatile Parser<CopilotBootstrapProto$CopilotBootstrap> PARSER = null;
    public static final int STATUS_CODE_FIELD_NUMBER = 3;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 4;
    private String botId_ = "";
    private boolean isFromCache_;
    private boolean isSuccess_;
    private int statusCode_;
    private String statusMessage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CopilotBootstrapProto$CopilotBootstrap, CopilotBootstrapProto$CopilotBootstrap.Builder> implements CopilotBootstrapProto$CopilotBootstrapOrBuilder {
        @Override
        public final String getBotId() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getBotId();
        }

        @Override
        public final ByteString getBotIdBytes() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getBotIdBytes();
        }

        @Override
        public final boolean getIsFromCache() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getIsFromCache();
        }

        @Override
        public final boolean getIsSuccess() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getIsSuccess();
        }

        @Override
        public final int getStatusCode() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getStatusCode();
        }

        @Override
        public final String getStatusMessage() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getStatusMessage();
        }

        @Override
        public final ByteString getStatusMessageBytes() {
            return ((CopilotBootstrapProto$CopilotBootstrap) this.instance).getStatusMessageBytes();
        }

        // The argument is ignored; this only exposes the private constructor.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CopilotBootstrapProto$CopilotBootstrap.defaultInstance());
        }

        public Builder setBotId(String value) {
            copyOnWrite();
            ((CopilotBootstrapProto$CopilotBootstrap) this.instance).setBotId(value);
            return this;
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((CopilotBootstrapProto$CopilotBootstrap) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setStatusCode(int value) {
            copyOnWrite();
            ((CopilotBootstrapProto$CopilotBootstrap) this.instance).setStatusCode(value);
            return this;
        }

        public Builder setStatusMessage(String value) {
            copyOnWrite();
            ((CopilotBootstrapProto$CopilotBootstrap) this.instance).setStatusMessage(value);
            return this;
        }

        public Builder setIsFromCache(boolean value) {
            copyOnWrite();
            ((CopilotBootstrapProto$CopilotBootstrap) this.instance).setIsFromCache(value);
            return this;
        }
    }

    private CopilotBootstrapProto$CopilotBootstrap() {
    }

    private void clearBotId() {
        this.botId_ = getDefaultInstance().getBotId();
    }

    private void clearIsFromCache() {
        this.isFromCache_ = false;
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    public static void assignBotId(CopilotBootstrapProto$CopilotBootstrap bootstrap, String value) {
        bootstrap.setBotId(value);
    }

    public static void assignIsFromCache(CopilotBootstrapProto$CopilotBootstrap bootstrap, boolean value) {
        bootstrap.setIsFromCache(value);
    }

    public static CopilotBootstrapProto$CopilotBootstrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignIsSuccess(CopilotBootstrapProto$CopilotBootstrap bootstrap, boolean value) {
        bootstrap.setIsSuccess(value);
    }

    public static void assignStatusCode(CopilotBootstrapProto$CopilotBootstrap bootstrap, int value) {
        bootstrap.setStatusCode(value);
    }

    public static void assignStatusMessage(CopilotBootstrapProto$CopilotBootstrap bootstrap, String value) {
        bootstrap.setStatusMessage(value);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void setBotId(String value) {
        if (value != null) {
            this.botId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBotIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.botId_ = value.toStringUtf8();
    }

    private void setIsFromCache(boolean value) {
        this.isFromCache_ = value;
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void setStatusCode(int value) {
        this.statusCode_ = value;
    }

    private void setStatusMessage(String value) {
        if (value != null) {
            this.statusMessage_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setStatusMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.statusMessage_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CopilotBootstrapProto$CopilotBootstrap();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                String[] strArr = new String[5];
                strArr[0] = "botId_";
                strArr[1] = "isSuccess_";
                strArr[2] = "statusCode_";
                strArr[3] = "statusMessage_";
                strArr[4] = "isFromCache_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u000b\u0004\u0208\u0005\u0007", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CopilotBootstrapProto$CopilotBootstrap> parser = PARSER;
                if (parser == null) {
                    synchronized (CopilotBootstrapProto$CopilotBootstrap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CopilotBootstrapProto$CopilotBootstrap>(DEFAULT_INSTANCE);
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

    @Override
    public String getBotId() {
        return this.botId_;
    }

    @Override
    public ByteString getBotIdBytes() {
        return ByteString.copyFromUtf8(this.botId_);
    }

    @Override
    public boolean getIsFromCache() {
        return this.isFromCache_;
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode_;
    }

    @Override
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CopilotBootstrapProto$CopilotBootstrap prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CopilotBootstrapProto$CopilotBootstrap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CopilotBootstrapProto$CopilotBootstrap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CopilotBootstrapProto$CopilotBootstrap defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CopilotBootstrapProto$CopilotBootstrap defaultInstance = new CopilotBootstrapProto$CopilotBootstrap();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CopilotBootstrapProto$CopilotBootstrap.class, defaultInstance);
    }

    public static Parser<CopilotBootstrapProto$CopilotBootstrap> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
