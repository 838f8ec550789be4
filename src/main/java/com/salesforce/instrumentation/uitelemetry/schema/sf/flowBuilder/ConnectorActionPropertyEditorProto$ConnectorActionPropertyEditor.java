package com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor extends GeneratedMessageLite<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor, ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor.ConnectorActionPropertyEditorBuilder> implements ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder {
    public static final int ACTION_DATA_FIELD_NUMBER = 3;
    private static volatile Parser<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor> PARSER;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int USER_ACTION_FIELD_NUMBER = 2;
    private static final ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor DEFAULT_INSTANCE = new ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor();
    private int bitField0_;
    private String sessionId_ = "";
    private String userAction_ = "";
    private String actionData_ = "";

    public static final class ConnectorActionPropertyEditorBuilder extends GeneratedMessageLite.Builder<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor, ConnectorActionPropertyEditorBuilder> implements ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder {
        public ConnectorActionPropertyEditorBuilder(int i) {
            this();
        }

        private ConnectorActionPropertyEditorBuilder() {
            super(ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor.defaultInstance());
        }

        @Override
        public final String getActionData() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getActionData();
        }

        @Override
        public final ByteString getActionDataBytes() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getActionDataBytes();
        }

        @Override
        public final String getSessionId() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getSessionId();
        }

        @Override
        public final ByteString getSessionIdBytes() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getSessionIdBytes();
        }

        @Override
        public final String getUserAction() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getUserAction();
        }

        @Override
        public final ByteString getUserActionBytes() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).getUserActionBytes();
        }

        @Override
        public final boolean hasActionData() {
            return ((ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) this.instance).hasActionData();
        }
    }

    private void clearActionData() {
        this.bitField0_ &= -2;
        this.actionData_ = DEFAULT_INSTANCE.actionData_;
    }

    private void setActionData(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.actionData_ = str;
            return;
        }
        throw null;
    }

    private void setActionDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.actionData_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearSessionId() {
        this.sessionId_ = DEFAULT_INSTANCE.sessionId_;
    }

    private void setSessionId(String str) {
        if (str != null) {
            this.sessionId_ = str;
            return;
        }
        throw null;
    }

    private void setSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void clearUserAction() {
        this.userAction_ = DEFAULT_INSTANCE.userAction_;
    }

    private void setUserAction(String str) {
        if (str != null) {
            this.userAction_ = str;
            return;
        }
        throw null;
    }

    private void setUserActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userAction_ = byteString.toStringUtf8();
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ConnectorActionPropertyEditorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectorActionPropertyEditorBuilder newBuilder(ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor connectorActionPropertyEditorProto$ConnectorActionPropertyEditor) {
        return DEFAULT_INSTANCE.createBuilder(connectorActionPropertyEditorProto$ConnectorActionPropertyEditor);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor();
            case NEW_BUILDER:
                return new ConnectorActionPropertyEditorBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"bitField0_", "sessionId_", "userAction_", "actionData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208\u0000", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public String getActionData() {
        return this.actionData_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public ByteString getActionDataBytes() {
        return ByteString.copyFromUtf8(this.actionData_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public String getUserAction() {
        return this.userAction_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public ByteString getUserActionBytes() {
        return ByteString.copyFromUtf8(this.userAction_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.flowBuilder.ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditorOrBuilder
    public boolean hasActionData() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor.class, DEFAULT_INSTANCE);
    }

    private ConnectorActionPropertyEditorProto$ConnectorActionPropertyEditor() {
    }
}
