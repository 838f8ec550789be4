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

public final class ConfiguratorSessionProto$ConfiguratorSession
    extends GeneratedMessageLite<ConfiguratorSessionProto$ConfiguratorSession, ConfiguratorSessionProto$ConfiguratorSession.ConfiguratorSessionBuilder>
    implements ConfiguratorSessionProto$ConfiguratorSessionOrBuilder
{
    @Override
    public String getConfigurationType() {
        return this.configurationType_;
    }

    @Override
    public ByteString getConfigurationTypeBytes() {
        return ByteString.copyFromUtf8(this.configurationType_);
    }

    @Override
    public int getEndBundleSize() {
        return this.endBundleSize_;
    }

    @Override
    public String getInteractionName() {
        return this.interactionName_;
    }

    @Override
    public ByteString getInteractionNameBytes() {
        return ByteString.copyFromUtf8(this.interactionName_);
    }

    @Override
    public boolean getIsPriceRampEnabled() {
        return this.isPriceRampEnabled_;
    }

    @Override
    public String getObjectName() {
        return this.objectName_;
    }

    @Override
    public ByteString getObjectNameBytes() {
        return ByteString.copyFromUtf8(this.objectName_);
    }

    @Override
    public String getOrigin() {
        return this.origin_;
    }

    @Override
    public ByteString getOriginBytes() {
        return ByteString.copyFromUtf8(this.origin_);
    }

    @Override
    public int getSearchResultClickCount() {
        return this.searchResultClickCount_;
    }

    @Override
    public int getStartBundleSize() {
        return this.startBundleSize_;
    }

    @Override
    public int getTabSwitchCount() {
        return this.tabSwitchCount_;
    }

    private ConfiguratorSessionProto$ConfiguratorSession() {
        this.interactionName_ = "";
        this.objectName_ = "";
        this.origin_ = "";
        this.configurationType_ = "";
    }

    public static final class ConfiguratorSessionBuilder
        extends GeneratedMessageLite.Builder<ConfiguratorSessionProto$ConfiguratorSession, ConfiguratorSessionProto$ConfiguratorSession.ConfiguratorSessionBuilder>
        implements ConfiguratorSessionProto$ConfiguratorSessionOrBuilder
    {
        public ConfiguratorSessionBuilder(int unused) {
            this();
        }

        private ConfiguratorSessionBuilder() {
            super(ConfiguratorSessionProto$ConfiguratorSession.defaultInstance());
        }

        @Override
        public final String getConfigurationType() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getConfigurationType();
        }

        @Override
        public final ByteString getConfigurationTypeBytes() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getConfigurationTypeBytes();
        }

        @Override
        public final int getEndBundleSize() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getEndBundleSize();
        }

        @Override
        public final String getInteractionName() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getInteractionName();
        }

        @Override
        public final ByteString getInteractionNameBytes() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getInteractionNameBytes();
        }

        @Override
        public final boolean getIsPriceRampEnabled() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getIsPriceRampEnabled();
        }

        @Override
        public final String getObjectName() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getObjectName();
        }

        @Override
        public final ByteString getObjectNameBytes() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getObjectNameBytes();
        }

        @Override
        public final String getOrigin() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getOrigin();
        }

        @Override
        public final ByteString getOriginBytes() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getOriginBytes();
        }

        @Override
        public final int getSearchResultClickCount() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getSearchResultClickCount();
        }

        @Override
        public final int getStartBundleSize() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getStartBundleSize();
        }

        @Override
        public final int getTabSwitchCount() {
            return ((ConfiguratorSessionProto$ConfiguratorSession) this.instance).getTabSwitchCount();
        }
    }

    private String interactionName_;
    private String objectName_;
    private String origin_;
    private String configurationType_;
    private boolean isPriceRampEnabled_;
    private int tabSwitchCount_;
    private int startBundleSize_;
    private int endBundleSize_;
    private int searchResultClickCount_;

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

    private void clearObjectName() {
        this.objectName_ = getDefaultInstance().getObjectName();
    }

    private void setObjectName(String value) {
        value.getClass();
        this.objectName_ = value;
    }

    private void setObjectNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objectName_ = value.toStringUtf8();
    }

    private void clearOrigin() {
        this.origin_ = getDefaultInstance().getOrigin();
    }

    private void setOrigin(String value) {
        value.getClass();
        this.origin_ = value;
    }

    private void setOriginBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.origin_ = value.toStringUtf8();
    }

    private void clearConfigurationType() {
        this.configurationType_ = getDefaultInstance().getConfigurationType();
    }

    private void setConfigurationType(String value) {
        value.getClass();
        this.configurationType_ = value;
    }

    private void setConfigurationTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.configurationType_ = value.toStringUtf8();
    }

    private void clearIsPriceRampEnabled() {
        this.isPriceRampEnabled_ = false;
    }

    private void setIsPriceRampEnabled(boolean value) {
        this.isPriceRampEnabled_ = value;
    }

    private void clearTabSwitchCount() {
        this.tabSwitchCount_ = 0;
    }

    private void setTabSwitchCount(int value) {
        this.tabSwitchCount_ = value;
    }

    private void clearStartBundleSize() {
        this.startBundleSize_ = 0;
    }

    private void setStartBundleSize(int value) {
        this.startBundleSize_ = value;
    }

    private void clearEndBundleSize() {
        this.endBundleSize_ = 0;
    }

    private void setEndBundleSize(int value) {
        this.endBundleSize_ = value;
    }

    private void clearSearchResultClickCount() {
        this.searchResultClickCount_ = 0;
    }

    private void setSearchResultClickCount(int value) {
        this.searchResultClickCount_ = value;
    }

    private static final ConfiguratorSessionProto$ConfiguratorSession DEFAULT_INSTANCE = new ConfiguratorSessionProto$ConfiguratorSession();

    public static ConfiguratorSessionProto$ConfiguratorSession defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfiguratorSessionProto$ConfiguratorSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfiguratorSessionProto$ConfiguratorSession> PARSER;

    public static Parser<ConfiguratorSessionProto$ConfiguratorSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfiguratorSessionProto$ConfiguratorSession();
            }
            case NEW_BUILDER: {
                return new ConfiguratorSessionProto$ConfiguratorSession.ConfiguratorSessionBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "interactionName_",
                    "objectName_",
                    "origin_",
                    "configurationType_",
                    "isPriceRampEnabled_",
                    "tabSwitchCount_",
                    "startBundleSize_",
                    "endBundleSize_",
                    "searchResultClickCount_",
                };
                String info =
                    "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208"
                        + "\u0005\u0007\u0006\u000b\u0007\u000b\b\u000b\t\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConfiguratorSessionProto$ConfiguratorSession> p = PARSER;
                if (p == null) {
                    synchronized (ConfiguratorSessionProto$ConfiguratorSession.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ConfiguratorSessionProto$ConfiguratorSession.class, DEFAULT_INSTANCE);
    }

    public static final int INTERACTION_NAME_FIELD_NUMBER = 1;
    public static final int OBJECT_NAME_FIELD_NUMBER = 2;
    public static final int ORIGIN_FIELD_NUMBER = 3;
    public static final int CONFIGURATION_TYPE_FIELD_NUMBER = 4;
    public static final int IS_PRICE_RAMP_ENABLED_FIELD_NUMBER = 5;
    public static final int TAB_SWITCH_COUNT_FIELD_NUMBER = 6;
    public static final int START_BUNDLE_SIZE_FIELD_NUMBER = 7;
    public static final int END_BUNDLE_SIZE_FIELD_NUMBER = 8;
    public static final int SEARCH_RESULT_CLICK_COUNT_FIELD_NUMBER = 9;

    public static ConfiguratorSessionProto$ConfiguratorSession.ConfiguratorSessionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfiguratorSessionProto$ConfiguratorSession.ConfiguratorSessionBuilder newBuilder(ConfiguratorSessionProto$ConfiguratorSession prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfiguratorSessionProto$ConfiguratorSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
