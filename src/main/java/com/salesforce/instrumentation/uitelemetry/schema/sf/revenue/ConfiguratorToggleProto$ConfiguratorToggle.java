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

public final class ConfiguratorToggleProto$ConfiguratorToggle
    extends GeneratedMessageLite<ConfiguratorToggleProto$ConfiguratorToggle, ConfiguratorToggleProto$ConfiguratorToggle.ConfiguratorToggleBuilder>
    implements ConfiguratorToggleProto$ConfiguratorToggleOrBuilder
{
    @Override
    public String getInteractionName() {
        return this.interactionName_;
    }

    @Override
    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    @Override
    public boolean getIsSwitchOn() {
        return this.isSwitchOn_;
    }

    private ConfiguratorToggleProto$ConfiguratorToggle() {
        this.interactionName_ = "";
    }

    public static final class ConfiguratorToggleBuilder
        extends GeneratedMessageLite.Builder<ConfiguratorToggleProto$ConfiguratorToggle, ConfiguratorToggleProto$ConfiguratorToggle.ConfiguratorToggleBuilder>
        implements ConfiguratorToggleProto$ConfiguratorToggleOrBuilder
    {
        public ConfiguratorToggleBuilder(int unused) {
            this();
        }

        private ConfiguratorToggleBuilder() {
            super(ConfiguratorToggleProto$ConfiguratorToggle.defaultInstance());
        }

        @Override
        public final String getInteractionName() {
            return ((ConfiguratorToggleProto$ConfiguratorToggle) this.instance).getInteractionName();
        }

        @Override
        public final ByteString getInteractionNameBytes() {
            return ((ConfiguratorToggleProto$ConfiguratorToggle) this.instance).getInteractionNameBytes();
        }

        @Override
        public final boolean getIsSwitchOn() {
            return ((ConfiguratorToggleProto$ConfiguratorToggle) this.instance).getIsSwitchOn();
        }
    }

    private String interactionName_;
    private boolean isSwitchOn_;

    private void clearInteractionName() {
        this.interactionName_ = getDefaultInstance().getInteractionName();
    }

    private void setInteractionName(String value) {
        value.getClass();
        this.interactionName_ = value;
    }

    private void setInteractionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactionName_ = value.toStringUtf8();
    }

    private void clearIsSwitchOn() {
        this.isSwitchOn_ = false;
    }

    private void setIsSwitchOn(boolean value) {
        this.isSwitchOn_ = value;
    }

    private static final ConfiguratorToggleProto$ConfiguratorToggle DEFAULT_INSTANCE = new ConfiguratorToggleProto$ConfiguratorToggle();

    public static ConfiguratorToggleProto$ConfiguratorToggle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfiguratorToggleProto$ConfiguratorToggle> PARSER;

    public static Parser<ConfiguratorToggleProto$ConfiguratorToggle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfiguratorToggleProto$ConfiguratorToggle();
            }
            case NEW_BUILDER: {
                return new ConfiguratorToggleProto$ConfiguratorToggle.ConfiguratorToggleBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "interactionName_",
                    "isSwitchOn_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
                        + "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConfiguratorToggleProto$ConfiguratorToggle> p = PARSER;
                if (p == null) {
                    synchronized (ConfiguratorToggleProto$ConfiguratorToggle.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(
            ConfiguratorToggleProto$ConfiguratorToggle.class, DEFAULT_INSTANCE);
    }

    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    public static final int IS_SWITCH_ON_FIELD_NUMBER = 2;

    public static ConfiguratorToggleProto$ConfiguratorToggle.ConfiguratorToggleBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle.ConfiguratorToggleBuilder newBuilder(
        ConfiguratorToggleProto$ConfiguratorToggle prototype
    ) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorToggleProto$ConfiguratorToggle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
