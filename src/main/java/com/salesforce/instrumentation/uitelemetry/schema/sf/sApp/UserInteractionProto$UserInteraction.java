package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message describing a user interaction: name, label,
 * scoped-search flag and navigation target.
 */
public  final class UserInteractionProto$UserInteraction extends
        GeneratedMessageLite<
        UserInteractionProto$UserInteraction, UserInteractionProto$UserInteraction.Builder> implements
        UserInteractionProto$UserInteractionOrBuilder {
    private UserInteractionProto$UserInteraction() {
        name_ = "";
        label_ = "";
        navigateTo_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    @Override
    public String getName() {
        return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int LABEL_FIELD_NUMBER = 2;
    private String label_;
    @Override
    public String getLabel() {
        return label_;
    }
    @Override
    public ByteString
        getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }
    private void setLabel(
            String value) {
        value.getClass();

        label_ = value;
    }
    private void clearLabel() {

        label_ = getDefaultInstance().getLabel();
    }
    private void setLabelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        label_ = value.toStringUtf8();

    }

    public static final int IS_SCOPED_SEARCH_FIELD_NUMBER = 3;
    private boolean isScopedSearch_;
    @Override
    public boolean getIsScopedSearch() {
        return isScopedSearch_;
    }
    private void setIsScopedSearch(boolean value) {

        isScopedSearch_ = value;
    }
    private void clearIsScopedSearch() {

        isScopedSearch_ = false;
    }

    public static final int NAVIGATE_TO_FIELD_NUMBER = 4;
    private String navigateTo_;
    @Override
    public String getNavigateTo() {
        return navigateTo_;
    }
    @Override
    public ByteString
        getNavigateToBytes() {
        return ByteString.copyFromUtf8(navigateTo_);
    }
    private void setNavigateTo(
            String value) {
        value.getClass();

        navigateTo_ = value;
    }
    private void clearNavigateTo() {

        navigateTo_ = getDefaultInstance().getNavigateTo();
    }
    private void setNavigateToBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        navigateTo_ = value.toStringUtf8();

    }

    public static UserInteractionProto$UserInteraction.Builder newBuilder() {
        return (UserInteractionProto$UserInteraction.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UserInteractionProto$UserInteraction.Builder newBuilder(UserInteractionProto$UserInteraction prototype) {
        return (UserInteractionProto$UserInteraction.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserInteractionProto$UserInteraction parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInteractionProto$UserInteraction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInteractionProto$UserInteraction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInteractionProto$UserInteraction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInteractionProto$UserInteraction parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInteractionProto$UserInteraction parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInteractionProto$UserInteraction parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInteractionProto$UserInteraction parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInteractionProto$UserInteraction parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInteractionProto$UserInteraction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInteractionProto$UserInteraction parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }
    public static UserInteractionProto$UserInteraction parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    // Static entry points that let other classes set the private fields.
    public static void applyIsScopedSearch(UserInteractionProto$UserInteraction message, boolean value) {
        message.setIsScopedSearch(value);
    }

    public static void applyLabel(UserInteractionProto$UserInteraction message, String value) {
        message.setLabel(value);
    }

    public static void applyName(UserInteractionProto$UserInteraction message, String value) {
        message.setName(value);
    }

    public static void applyNavigateTo(UserInteractionProto$UserInteraction message, String value) {
        message.setNavigateTo(value);
    }

    public static UserInteractionProto$UserInteraction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInteractionProto$UserInteraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInteractionProto$UserInteraction();
            }
            case NEW_BUILDER: {
                return new UserInteractionProto$UserInteraction.Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "label_",
                        "isScopedSearch_",
                        "navigateTo_",
                };
                // Encoded field layout matching the field names above.
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserInteractionProto$UserInteraction> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInteractionProto$UserInteraction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            UserInteractionProto$UserInteraction>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }


    private static final UserInteractionProto$UserInteraction DEFAULT_INSTANCE;
    static {
        UserInteractionProto$UserInteraction defaultInstance = new UserInteractionProto$UserInteraction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserInteractionProto$UserInteraction.class, defaultInstance);
    }

    public static Parser<UserInteractionProto$UserInteraction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<UserInteractionProto$UserInteraction> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            UserInteractionProto$UserInteraction, Builder> implements
            UserInteractionProto$UserInteractionOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        @Override
        public String getName() {
            return ((UserInteractionProto$UserInteraction) instance).getName();
        }
        @Override
        public ByteString
            getNameBytes() {
            return ((UserInteractionProto$UserInteraction) instance).getNameBytes();
        }
        @Override
        public String getLabel() {
            return ((UserInteractionProto$UserInteraction) instance).getLabel();
        }
        @Override
        public ByteString
            getLabelBytes() {
            return ((UserInteractionProto$UserInteraction) instance).getLabelBytes();
        }
        @Override
        public boolean getIsScopedSearch() {
            return ((UserInteractionProto$UserInteraction) instance).getIsScopedSearch();
        }
        @Override
        public String getNavigateTo() {
            return ((UserInteractionProto$UserInteraction) instance).getNavigateTo();
        }
        @Override
        public ByteString
            getNavigateToBytes() {
            return ((UserInteractionProto$UserInteraction) instance).getNavigateToBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserInteractionProto$UserInteraction) this.instance).setName(value);
            return this;
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            ((UserInteractionProto$UserInteraction) this.instance).setLabel(value);
            return this;
        }

        public Builder setIsScopedSearch(boolean value) {
            copyOnWrite();
            ((UserInteractionProto$UserInteraction) this.instance).setIsScopedSearch(value);
            return this;
        }

        public Builder setNavigateTo(String value) {
            copyOnWrite();
            ((UserInteractionProto$UserInteraction) this.instance).setNavigateTo(value);
            return this;
        }
    }

}
