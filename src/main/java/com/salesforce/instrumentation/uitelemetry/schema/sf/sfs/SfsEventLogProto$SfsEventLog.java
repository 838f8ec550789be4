package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SfsEventLogProto$SfsEventLog extends GeneratedMessageLite implements SfsEventLogProto$SfsEventLogOrBuilder {
    public static final int ATTRIBUTES_FIELD_NUMBER = 8;
    public static final int FILENAME_FIELD_NUMBER = 5;
    public static final int FUNCTION_NAME_FIELD_NUMBER = 7;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int LINE_NUMBER_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<SfsEventLogProto$SfsEventLog> PARSER = null;
    public static final int TAG_FIELD_NUMBER = 3;
    private static final SfsEventLogProto$SfsEventLog DEFAULT_INSTANCE;
    private String attributes_ = "";
    private String filename_ = "";
    private String functionName_ = "";
    private int level_ = 0;
    private int lineNumber_ = 0;
    private String message_ = "";
    private String name_ = "";
    private String tag_ = "";

    public static final class SfsEventLogBuilder extends GeneratedMessageLite.Builder implements SfsEventLogProto$SfsEventLogOrBuilder {
        public SfsEventLogBuilder(int i) {
            this();
        }

        private SfsEventLogBuilder() {
            super(SfsEventLogProto$SfsEventLog.defaultInstance());
        }

        @Override
        public final String getFunctionName() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getFunctionName();
        }

        @Override
        public final ByteString getFunctionNameBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getFunctionNameBytes();
        }

        @Override
        public final int getLineNumber() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getLineNumber();
        }

        @Override
        public final String getName() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getNameBytes();
        }

        @Override
        public final String getFilename() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getFilename();
        }

        @Override
        public final ByteString getFilenameBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getFilenameBytes();
        }

        @Override
        public final String getTag() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getTag();
        }

        @Override
        public final ByteString getTagBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getTagBytes();
        }

        @Override
        public final int getLevel() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getLevel();
        }

        @Override
        public final String getAttributes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getAttributes();
        }

        @Override
        public final ByteString getAttributesBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getAttributesBytes();
        }

        @Override
        public final String getMessage() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((SfsEventLogProto$SfsEventLog) this.instance).getMessageBytes();
        }
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getFilename() {
        return this.filename_;
    }

    @Override
    public ByteString getFilenameBytes() {
        return ByteString.copyFromUtf8(this.filename_);
    }

    @Override
    public String getTag() {
        return this.tag_;
    }

    @Override
    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(this.tag_);
    }

    @Override
    public int getLevel() {
        return this.level_;
    }

    @Override
    public String getAttributes() {
        return this.attributes_;
    }

    @Override
    public ByteString getAttributesBytes() {
        return ByteString.copyFromUtf8(this.attributes_);
    }

    @Override
    public String getFunctionName() {
        return this.functionName_;
    }

    @Override
    public ByteString getFunctionNameBytes() {
        return ByteString.copyFromUtf8(this.functionName_);
    }

    @Override
    public int getLineNumber() {
        return this.lineNumber_;
    }

    private void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void setAttributesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attributes_ = value.toStringUtf8();
    }

    private void clearAttributes() {
        this.attributes_ = getDefaultInstance().getAttributes();
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.tag_ = value;
    }

    private void setFilenameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.filename_ = value.toStringUtf8();
    }

    private void clearFilename() {
        this.filename_ = getDefaultInstance().getFilename();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setFilename(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.filename_ = value;
    }

    private void clearTag() {
        this.tag_ = getDefaultInstance().getTag();
    }

    private void setTagBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tag_ = value.toStringUtf8();
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void setAttributes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.attributes_ = value;
    }

    private void setFunctionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.functionName_ = value.toStringUtf8();
    }

    private void setLineNumber(int value) {
        this.lineNumber_ = value;
    }

    private void clearLineNumber() {
        this.lineNumber_ = 0;
    }

    private void setFunctionName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.functionName_ = value;
    }

    private void clearFunctionName() {
        this.functionName_ = getDefaultInstance().getFunctionName();
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsEventLogProto$SfsEventLog parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsEventLogProto$SfsEventLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SfsEventLogProto$SfsEventLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SfsEventLogProto$SfsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SfsEventLogBuilder newBuilder() {
        return (SfsEventLogBuilder) ((SfsEventLogBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SfsEventLogBuilder newBuilder(SfsEventLogProto$SfsEventLog prototype) {
        return (SfsEventLogBuilder) ((SfsEventLogBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private SfsEventLogProto$SfsEventLog() {
    }

    public static SfsEventLogProto$SfsEventLog defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SfsEventLogProto$SfsEventLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SfsEventLogProto$SfsEventLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SfsEventLogProto$SfsEventLog();
            case NEW_BUILDER:
                return new SfsEventLogBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u0208\b\u0208", new Object[]{"level_", "name_", "tag_", "message_", "filename_", "lineNumber_", "functionName_", "attributes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SfsEventLogProto$SfsEventLog> parser = PARSER;
                if (parser == null) {
                    synchronized (SfsEventLogProto$SfsEventLog.class) {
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

    static {
        SfsEventLogProto$SfsEventLog defaultInstance = new SfsEventLogProto$SfsEventLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SfsEventLogProto$SfsEventLog.class, defaultInstance);
    }
}
