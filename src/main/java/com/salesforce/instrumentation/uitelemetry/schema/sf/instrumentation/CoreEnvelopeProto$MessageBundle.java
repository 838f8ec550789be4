package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CoreEnvelopeProto$MessageBundle extends GeneratedMessageLite<CoreEnvelopeProto$MessageBundle, CoreEnvelopeProto$MessageBundle.MessageBundleBuilder> implements CoreEnvelopeProto$MessageBundleOrBuilder {
    private CoreEnvelopeProto$MessageBundle() {}
    private static final CoreEnvelopeProto$MessageBundle DEFAULT_INSTANCE;
    private static volatile Parser<CoreEnvelopeProto$MessageBundle> PARSER;
    public static final int SCHEMA_NAME_FIELD_NUMBER = 1;
    public String getSchemaName() {
        return schemaName_;
    }
    public ByteString getSchemaNameBytes() {
        return ByteString.copyFromUtf8(schemaName_);
    }
    private String schemaName_ = "";
    private void setSchemaName(String value) {
        Class<?> valueClass = value.getClass();
        schemaName_ = value;
    }
    private void clearSchemaName() {
        schemaName_ = getDefaultInstance().getSchemaName();
    }
    private void setSchemaNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        schemaName_ = value.toStringUtf8();
    }
    public static final int MESSAGES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<CoreEnvelopeProto$LogMessage> messages_ = emptyProtobufList();
    public List<CoreEnvelopeProto$LogMessage> getMessagesList() {
        return messages_;
    }
    public List<? extends CoreEnvelopeProto$LogMessageOrBuilder> getMessagesOrBuilderList() {
        return messages_;
    }
    public int getMessagesCount() {
        return messages_.size();
    }
    public CoreEnvelopeProto$LogMessage getMessages(int index) {
        return messages_.get(index);
    }
    public CoreEnvelopeProto$LogMessageOrBuilder getMessagesOrBuilder(int index) {
        return messages_.get(index);
    }
    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<CoreEnvelopeProto$LogMessage> tmp = messages_;
        if (!tmp.isModifiable()) {
            messages_ = mutableCopy(tmp);
        }
    }
    private void setMessages(int index, CoreEnvelopeProto$LogMessage value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.set(index, value);
    }
    private void addMessages(CoreEnvelopeProto$LogMessage value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(value);
    }
    private void addMessages(int index, CoreEnvelopeProto$LogMessage value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(index, value);
    }
    private void addAllMessages(Iterable<? extends CoreEnvelopeProto$LogMessage> values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(values, messages_);
    }
    private void clearMessages() {
        messages_ = emptyProtobufList();
    }
    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        messages_.remove(index);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoreEnvelopeProto$MessageBundle parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MessageBundle parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MessageBundle parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageBundleBuilder newBuilder() {
        return (MessageBundleBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBundleBuilder newBuilder(CoreEnvelopeProto$MessageBundle prototype) {
        return (MessageBundleBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static void addAllMessagesOn(CoreEnvelopeProto$MessageBundle protoMessage, Iterable values) {
        protoMessage.addAllMessages(values);
    }
    public static void setSchemaNameOn(CoreEnvelopeProto$MessageBundle protoMessage, String value) {
        protoMessage.setSchemaName(value);
    }
    public static CoreEnvelopeProto$MessageBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static CoreEnvelopeProto$MessageBundle getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<CoreEnvelopeProto$MessageBundle> parser() {
        return (Parser<CoreEnvelopeProto$MessageBundle>) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreEnvelopeProto$MessageBundle();
            }
            case NEW_BUILDER: {
                return new MessageBundleBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                                        "schemaName_",
                                        "messages_",
                                        CoreEnvelopeProto$LogMessage.class,
                                        };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000"
                                + "\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CoreEnvelopeProto$MessageBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreEnvelopeProto$MessageBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CoreEnvelopeProto$MessageBundle>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }
    public static final class MessageBundleBuilder extends GeneratedMessageLite.Builder<CoreEnvelopeProto$MessageBundle, MessageBundleBuilder> implements CoreEnvelopeProto$MessageBundleOrBuilder {
        // Used by dynamicMethod to create a new builder.
        public MessageBundleBuilder(int unused) {
            this();
        }
        private MessageBundleBuilder() {
            super(CoreEnvelopeProto$MessageBundle.getSharedDefaultInstance());
        }
        public String getSchemaName() {
            return instance.getSchemaName();
        }
        public ByteString getSchemaNameBytes() {
            return instance.getSchemaNameBytes();
        }
        public List<CoreEnvelopeProto$LogMessage> getMessagesList() {
            return (List<CoreEnvelopeProto$LogMessage>) Collections.unmodifiableList(instance.getMessagesList());
        }
        public int getMessagesCount() {
            return instance.getMessagesCount();
        }
        public CoreEnvelopeProto$LogMessage getMessages(int index) {
            return instance.getMessages(index);
        }

        public MessageBundleBuilder setSchemaName(String value) {
            copyOnWrite();
            ((CoreEnvelopeProto$MessageBundle) instance).setSchemaName(value);
            return this;
        }

        public MessageBundleBuilder addAllMessages(Iterable<? extends CoreEnvelopeProto$LogMessage> value) {
            copyOnWrite();
            ((CoreEnvelopeProto$MessageBundle) instance).addAllMessages(value);
            return this;
        }

    }
    static {
        DEFAULT_INSTANCE = new CoreEnvelopeProto$MessageBundle();
        registerDefaultInstance(CoreEnvelopeProto$MessageBundle.class, 
                DEFAULT_INSTANCE);
    }

}
