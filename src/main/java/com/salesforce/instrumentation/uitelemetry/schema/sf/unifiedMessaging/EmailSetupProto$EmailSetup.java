package com.salesforce.instrumentation.uitelemetry.schema.sf.unifiedMessaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EmailSetupProto$EmailSetup extends GeneratedMessageLite implements
        EmailSetupProto$EmailSetupOrBuilder {

    public static final class EmailSetupBuilder extends GeneratedMessageLite.Builder
            implements EmailSetupProto$EmailSetupOrBuilder {
        public EmailSetupBuilder(int i) {
            this();
        }

        private EmailSetupBuilder() {
            super(EmailSetupProto$EmailSetup.defaultInstance());
        }

        @Override
        public final String getActionDetail() {
            return ((EmailSetupProto$EmailSetup) instance).getActionDetail();
        }

        @Override
        public final ByteString getActionDetailBytes() {
            return ((EmailSetupProto$EmailSetup) instance).getActionDetailBytes();
        }

        @Override
        public final String getActionSource() {
            return ((EmailSetupProto$EmailSetup) instance).getActionSource();
        }

        @Override
        public final ByteString getActionSourceBytes() {
            return ((EmailSetupProto$EmailSetup) instance).getActionSourceBytes();
        }

        @Override
        public final String getActionType() {
            return ((EmailSetupProto$EmailSetup) instance).getActionType();
        }

        @Override
        public final ByteString getActionTypeBytes() {
            return ((EmailSetupProto$EmailSetup) instance).getActionTypeBytes();
        }
    }

    private static final EmailSetupProto$EmailSetup DEFAULT_INSTANCE;
    public static final int ACTION_DETAIL_FIELD_NUMBER = 2;
    public static final int ACTION_SOURCE_FIELD_NUMBER = 3;
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<EmailSetupProto$EmailSetup> PARSER;
    private String actionType_ = "";
    private String actionDetail_ = "";
    private String actionSource_ = "";

    static {
        EmailSetupProto$EmailSetup traceProto = new EmailSetupProto$EmailSetup();
        DEFAULT_INSTANCE = traceProto;
    }

    private EmailSetupProto$EmailSetup() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"actionType_", "actionDetail_", "actionSource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmailSetupProto$EmailSetup> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSetupProto$EmailSetup.class) {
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
            case NEW_MUTABLE_INSTANCE:
                return new EmailSetupProto$EmailSetup();
            case NEW_BUILDER:
                return new EmailSetupBuilder(0);
            default:
                throw null;
        }
    }

    @Override
    public String getActionDetail() {
        return actionDetail_;
    }

    @Override
    public ByteString getActionDetailBytes() {
        return ByteString.copyFromUtf8(actionDetail_);
    }

    @Override
    public String getActionSource() {
        return actionSource_;
    }

    @Override
    public ByteString getActionSourceBytes() {
        return ByteString.copyFromUtf8(actionSource_);
    }

    @Override
    public String getActionType() {
        return actionType_;
    }

    @Override
    public ByteString getActionTypeBytes() {
        return ByteString.copyFromUtf8(actionType_);
    }

    static {
        registerDefaultInstance(EmailSetupProto$EmailSetup.class, DEFAULT_INSTANCE);
    }

    private void clearActionDetail() {
        actionDetail_ = getDefaultInstance().getActionDetail();
    }

    private void clearActionSource() {
        actionSource_ = getDefaultInstance().getActionSource();
    }

    private void clearActionType() {
        actionType_ = getDefaultInstance().getActionType();
    }

    public static EmailSetupProto$EmailSetup defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSetupProto$EmailSetup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EmailSetupProto$EmailSetup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActionDetail(String str) {
        str.getClass();
        actionDetail_ = str;
    }

    private void setActionDetailBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        actionDetail_ = byteString.toStringUtf8();
    }

    private void setActionSource(String str) {
        str.getClass();
        actionSource_ = str;
    }

    private void setActionSourceBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        actionSource_ = byteString.toStringUtf8();
    }

    private void setActionType(String str) {
        str.getClass();
        actionType_ = str;
    }

    private void setActionTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        actionType_ = byteString.toStringUtf8();
    }

    public static EmailSetupProto$EmailSetup parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmailSetupProto$EmailSetup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmailSetupBuilder newBuilder() {
        return (EmailSetupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSetupProto$EmailSetup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EmailSetupProto$EmailSetup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EmailSetupProto$EmailSetup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmailSetupProto$EmailSetup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EmailSetupProto$EmailSetup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EmailSetupProto$EmailSetup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EmailSetupProto$EmailSetup parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmailSetupProto$EmailSetup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EmailSetupProto$EmailSetup parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EmailSetupProto$EmailSetup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EmailSetupProto$EmailSetup) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EmailSetupBuilder newBuilder(EmailSetupProto$EmailSetup traceProto) {
        return (EmailSetupBuilder) DEFAULT_INSTANCE.createBuilder(traceProto);
    }
}
