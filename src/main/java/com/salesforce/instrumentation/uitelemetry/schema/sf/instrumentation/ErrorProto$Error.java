package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorProto$Error extends GeneratedMessageLite implements ErrorProto$ErrorOrBuilder {
    private ErrorProto$Error() {
        this.name_ = "";
        this.message_ = "";
        this.stack_ = "";
        this.activityId_ = "";
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ErrorProto$ErrorOrBuilder {
        private Builder() {
            super(ErrorProto$Error.defaultInstance());
        }

        @Override
        public final String getActivityId() {
            return ((ErrorProto$Error)this.instance).getActivityId();
        }

        @Override
        public final ByteString getActivityIdBytes() {
            return ((ErrorProto$Error)this.instance).getActivityIdBytes();
        }

        @Override
        public final String getMessage() {
            return ((ErrorProto$Error)this.instance).getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return ((ErrorProto$Error)this.instance).getMessageBytes();
        }

        @Override
        public final String getName() {
            return ((ErrorProto$Error)this.instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((ErrorProto$Error)this.instance).getNameBytes();
        }

        @Override
        public final String getStack() {
            return ((ErrorProto$Error)this.instance).getStack();
        }

        @Override
        public final ByteString getStackBytes() {
            return ((ErrorProto$Error)this.instance).getStackBytes();
        }

        @Override
        public final PayloadProto$Payload getUserPayload() {
            return ((ErrorProto$Error)this.instance).getUserPayload();
        }

        @Override
        public final boolean hasUserPayload() {
            return ((ErrorProto$Error)this.instance).hasUserPayload();
        }

        public Builder(int i) {
            this();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((ErrorProto$Error) instance).setMessage(value);
            return this;
        }

        public String getStackTrace() {
            return ((ErrorProto$Error) instance).getStack();
        }

        public Builder setStackTrace(String value) {
            copyOnWrite();
            ((ErrorProto$Error) instance).setStack(value);
            return this;
        }

        public PayloadProto$Payload getPayload() {
            return ((ErrorProto$Error) instance).getUserPayload();
        }

        public Builder setPayload(PayloadProto$Payload value) {
            copyOnWrite();
            ((ErrorProto$Error) instance).setUserPayload(value);
            return this;
        }

        // The called form for the id of the activity the error comes from.
        public String getSource() {
            return ((ErrorProto$Error) instance).getActivityId();
        }

        public Builder setSource(String value) {
            copyOnWrite();
            ((ErrorProto$Error) instance).setActivityId(value);
            return this;
        }

    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    public static final int STACK_FIELD_NUMBER = 3;
    private String stack_;
    public static final int USER_PAYLOAD_FIELD_NUMBER = 4;
    private PayloadProto$Payload userPayload_;
    public static final int ACTIVITY_ID_FIELD_NUMBER = 6;
    private String activityId_;
    private static final ErrorProto$Error DEFAULT_INSTANCE;
    private static volatile Parser<ErrorProto$Error> PARSER;
    private int bitField0_;

    static {
        ErrorProto$Error defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new ErrorProto$Error();
        GeneratedMessageLite.registerDefaultInstance(ErrorProto$Error.class, defaultInstance);
    }

    private void clearActivityId() {
        this.activityId_ = getDefaultInstance().getActivityId();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearStack() {
        this.stack_ = getDefaultInstance().getStack();
    }

    private void clearUserPayload() {
        this.userPayload_ = null;
        this.bitField0_ &= -2;
    }

    // Static entry points to the private setters below.
    public static void assignActivityId(ErrorProto$Error error, String value) {
        error.setActivityId(value);
    }

    public static void assignMessage(ErrorProto$Error error, String value) {
        error.setMessage(value);
    }

    public static ErrorProto$Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignStack(ErrorProto$Error error, String value) {
        error.setStack(value);
    }

    public static void assignUserPayload(ErrorProto$Error error, PayloadProto$Payload payload) {
        error.setUserPayload(payload);
    }

    public static ErrorProto$Error defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUserPayload(PayloadProto$Payload payload) {
        payload.getClass();
        if(this.userPayload_ != null && this.userPayload_ != PayloadProto$Payload.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PayloadProto$Payload.newBuilder(this.userPayload_);
            builder.mergeFrom(payload);
            this.userPayload_ = (PayloadProto$Payload)builder.buildPartial();
        } else {
            this.userPayload_ = payload;
        }

        this.bitField0_ |= 1;
    }

    public static ErrorProto$Error.Builder newBuilder() {
        return (ErrorProto$Error.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorProto$Error.Builder newBuilder(ErrorProto$Error prototype) {
        return (ErrorProto$Error.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorProto$Error parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorProto$Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorProto$Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorProto$Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorProto$Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorProto$Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorProto$Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorProto$Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ErrorProto$Error> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivityId(String value) {
        value.getClass();
        this.activityId_ = value;
    }

    private void setActivityIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.activityId_ = value.toStringUtf8();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setStack(String value) {
        value.getClass();
        this.stack_ = value;
    }

    private void setStackBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.stack_ = value.toStringUtf8();
    }

    private void setUserPayload(PayloadProto$Payload value) {
        value.getClass();
        this.userPayload_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new ErrorProto$Error();
        case NEW_BUILDER:
            return new ErrorProto$Error.Builder(0);
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "name_", "message_", "stack_", "userPayload_", "activityId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0006\u0208", objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser;
            if((parser = PARSER) == null) {
                synchronized(ErrorProto$Error.class) {
                    if((parser = PARSER) == null) {
                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
        default:
            throw null;
        }
    }

    @Override
    public String getActivityId() {
        return this.activityId_;
    }

    @Override
    public ByteString getActivityIdBytes() {
        return ByteString.copyFromUtf8(this.activityId_);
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
    public String getStack() {
        return this.stack_;
    }

    @Override
    public ByteString getStackBytes() {
        return ByteString.copyFromUtf8(this.stack_);
    }

    @Override
    public PayloadProto$Payload getUserPayload() {
        return this.userPayload_ == null?PayloadProto$Payload.getDefaultInstance():this.userPayload_;
    }

    @Override
    public boolean hasUserPayload() {
        return (this.bitField0_ & 1) != 0;
    }

}
