package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PerfTest0422Schema2Proto$PerfTest0422Schema2 extends GeneratedMessageLite<PerfTest0422Schema2Proto$PerfTest0422Schema2, PerfTest0422Schema2Proto$PerfTest0422Schema2.Builder> implements PerfTest0422Schema2Proto$PerfTest0422Schema2OrBuilder {
    public static final int APP_NAME_FIELD_NUMBER = 8;
    public static final int APP_NAV_TYPE_FIELD_NUMBER = 9;
    public static final int APP_UI_TYPE_FIELD_NUMBER = 10;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 11;
    public static final int EVENT_TYPE_FIELD_NUMBER = 12;
    public static final int IS_PERSONALIZED_FIELD_NUMBER = 1;
    public static final int NUMBER_OF_GRANULAR_TABS_FIELD_NUMBER = 4;
    public static final int NUMBER_OF_TABS_FIELD_NUMBER = 5;
    public static final int NUMBER_OF_TOP_LEVEL_TABS_FIELD_NUMBER = 6;
    public static final int NUMBER_OF_USER_ADDED_TABS_FIELD_NUMBER = 7;
    private static volatile Parser<PerfTest0422Schema2Proto$PerfTest0422Schema2> PARSER = null;
    public static final int SCOPE_FIELD_NUMBER = 13;
    public static final int TAB_CONTENT_TYPE_FIELD_NUMBER = 14;
    public static final int TAB_ID_FIELD_NUMBER = 15;
    public static final int TAB_IS_CUSTOM_FIELD_NUMBER = 2;
    public static final int TAB_IS_GRANULAR_FIELD_NUMBER = 3;
    public static final int TARGET_FIELD_NUMBER = 16;
    private static final PerfTest0422Schema2Proto$PerfTest0422Schema2 DEFAULT_INSTANCE = new PerfTest0422Schema2Proto$PerfTest0422Schema2();
    private String appName_ = "";
    private String appNavType_ = "";
    private String appUiType_ = "";
    private String eventSource_ = "";
    private String eventType_ = "";
    private boolean isPersonalized_;
    private double numberOfGranularTabs_;
    private double numberOfTabs_;
    private double numberOfTopLevelTabs_;
    private double numberOfUserAddedTabs_;
    private String scope_ = "";
    private String tabContentType_ = "";
    private String tabId_ = "";
    private boolean tabIsCustom_;
    private boolean tabIsGranular_;
    private String target_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PerfTest0422Schema2Proto$PerfTest0422Schema2, Builder> implements PerfTest0422Schema2Proto$PerfTest0422Schema2OrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(PerfTest0422Schema2Proto$PerfTest0422Schema2.defaultInstance());
        }

        @Override
        public final String getAppName() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppName();
        }

        @Override
        public final ByteString getAppNameBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppNameBytes();
        }

        @Override
        public final String getAppNavType() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppNavType();
        }

        @Override
        public final ByteString getAppNavTypeBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppNavTypeBytes();
        }

        @Override
        public final String getAppUiType() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppUiType();
        }

        @Override
        public final ByteString getAppUiTypeBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getAppUiTypeBytes();
        }

        @Override
        public final String getEventSource() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getEventSource();
        }

        @Override
        public final ByteString getEventSourceBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getEventSourceBytes();
        }

        @Override
        public final String getEventType() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getEventTypeBytes();
        }

        @Override
        public final boolean getIsPersonalized() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getIsPersonalized();
        }

        @Override
        public final double getNumberOfGranularTabs() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getNumberOfGranularTabs();
        }

        @Override
        public final double getNumberOfTabs() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getNumberOfTabs();
        }

        @Override
        public final double getNumberOfTopLevelTabs() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getNumberOfTopLevelTabs();
        }

        @Override
        public final double getNumberOfUserAddedTabs() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getNumberOfUserAddedTabs();
        }

        @Override
        public final String getScope() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getScope();
        }

        @Override
        public final ByteString getScopeBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getScopeBytes();
        }

        @Override
        public final String getTabContentType() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabContentType();
        }

        @Override
        public final ByteString getTabContentTypeBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabContentTypeBytes();
        }

        @Override
        public final String getTabId() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabId();
        }

        @Override
        public final ByteString getTabIdBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabIdBytes();
        }

        @Override
        public final boolean getTabIsCustom() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabIsCustom();
        }

        @Override
        public final boolean getTabIsGranular() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTabIsGranular();
        }

        @Override
        public final String getTarget() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTarget();
        }

        @Override
        public final ByteString getTargetBytes() {
            return ((PerfTest0422Schema2Proto$PerfTest0422Schema2) this.instance).getTargetBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PerfTest0422Schema2Proto$PerfTest0422Schema2.class, DEFAULT_INSTANCE);
    }

    private PerfTest0422Schema2Proto$PerfTest0422Schema2() {
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearAppNavType() {
        this.appNavType_ = getDefaultInstance().getAppNavType();
    }

    private void clearAppUiType() {
        this.appUiType_ = getDefaultInstance().getAppUiType();
    }

    private void clearEventSource() {
        this.eventSource_ = getDefaultInstance().getEventSource();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void clearIsPersonalized() {
        this.isPersonalized_ = false;
    }

    private void clearNumberOfGranularTabs() {
        this.numberOfGranularTabs_ = 0.0d;
    }

    private void clearNumberOfTabs() {
        this.numberOfTabs_ = 0.0d;
    }

    private void clearNumberOfTopLevelTabs() {
        this.numberOfTopLevelTabs_ = 0.0d;
    }

    private void clearNumberOfUserAddedTabs() {
        this.numberOfUserAddedTabs_ = 0.0d;
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void clearTabContentType() {
        this.tabContentType_ = getDefaultInstance().getTabContentType();
    }

    private void clearTabId() {
        this.tabId_ = getDefaultInstance().getTabId();
    }

    private void clearTabIsCustom() {
        this.tabIsCustom_ = false;
    }

    private void clearTabIsGranular() {
        this.tabIsGranular_ = false;
    }

    private void clearTarget() {
        this.target_ = getDefaultInstance().getTarget();
    }

    // Default instance handed to new builders.
    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PerfTest0422Schema2Proto$PerfTest0422Schema2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PerfTest0422Schema2Proto$PerfTest0422Schema2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PerfTest0422Schema2Proto$PerfTest0422Schema2> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void setAppNavType(String str) {
        str.getClass();
        this.appNavType_ = str;
    }

    private void setAppNavTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appNavType_ = byteString.toStringUtf8();
    }

    private void setAppUiType(String str) {
        str.getClass();
        this.appUiType_ = str;
    }

    private void setAppUiTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appUiType_ = byteString.toStringUtf8();
    }

    private void setEventSource(String str) {
        str.getClass();
        this.eventSource_ = str;
    }

    private void setEventSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventSource_ = byteString.toStringUtf8();
    }

    private void setEventType(String str) {
        str.getClass();
        this.eventType_ = str;
    }

    private void setEventTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventType_ = byteString.toStringUtf8();
    }

    private void setIsPersonalized(boolean value) {
        this.isPersonalized_ = value;
    }

    private void setNumberOfGranularTabs(double value) {
        this.numberOfGranularTabs_ = value;
    }

    private void setNumberOfTabs(double value) {
        this.numberOfTabs_ = value;
    }

    private void setNumberOfTopLevelTabs(double value) {
        this.numberOfTopLevelTabs_ = value;
    }

    private void setNumberOfUserAddedTabs(double value) {
        this.numberOfUserAddedTabs_ = value;
    }

    private void setScope(String str) {
        str.getClass();
        this.scope_ = str;
    }

    private void setScopeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.scope_ = byteString.toStringUtf8();
    }

    private void setTabContentType(String str) {
        str.getClass();
        this.tabContentType_ = str;
    }

    private void setTabContentTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tabContentType_ = byteString.toStringUtf8();
    }

    private void setTabId(String str) {
        str.getClass();
        this.tabId_ = str;
    }

    private void setTabIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tabId_ = byteString.toStringUtf8();
    }

    private void setTabIsCustom(boolean value) {
        this.tabIsCustom_ = value;
    }

    private void setTabIsGranular(boolean value) {
        this.tabIsGranular_ = value;
    }

    private void setTarget(String str) {
        str.getClass();
        this.target_ = str;
    }

    private void setTargetBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.target_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PerfTest0422Schema2Proto$PerfTest0422Schema2();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208", new Object[]{"isPersonalized_", "tabIsCustom_", "tabIsGranular_", "numberOfGranularTabs_", "numberOfTabs_", "numberOfTopLevelTabs_", "numberOfUserAddedTabs_", "appName_", "appNavType_", "appUiType_", "eventSource_", "eventType_", "scope_", "tabContentType_", "tabId_", "target_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PerfTest0422Schema2Proto$PerfTest0422Schema2> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema2Proto$PerfTest0422Schema2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getAppName() {
        return this.appName_;
    }

    @Override
    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    @Override
    public String getAppNavType() {
        return this.appNavType_;
    }

    @Override
    public ByteString getAppNavTypeBytes() {
        return ByteString.copyFromUtf8(this.appNavType_);
    }

    @Override
    public String getAppUiType() {
        return this.appUiType_;
    }

    @Override
    public ByteString getAppUiTypeBytes() {
        return ByteString.copyFromUtf8(this.appUiType_);
    }

    @Override
    public String getEventSource() {
        return this.eventSource_;
    }

    @Override
    public ByteString getEventSourceBytes() {
        return ByteString.copyFromUtf8(this.eventSource_);
    }

    @Override
    public String getEventType() {
        return this.eventType_;
    }

    @Override
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override
    public boolean getIsPersonalized() {
        return this.isPersonalized_;
    }

    @Override
    public double getNumberOfGranularTabs() {
        return this.numberOfGranularTabs_;
    }

    @Override
    public double getNumberOfTabs() {
        return this.numberOfTabs_;
    }

    @Override
    public double getNumberOfTopLevelTabs() {
        return this.numberOfTopLevelTabs_;
    }

    @Override
    public double getNumberOfUserAddedTabs() {
        return this.numberOfUserAddedTabs_;
    }

    @Override
    public String getScope() {
        return this.scope_;
    }

    @Override
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    @Override
    public String getTabContentType() {
        return this.tabContentType_;
    }

    @Override
    public ByteString getTabContentTypeBytes() {
        return ByteString.copyFromUtf8(this.tabContentType_);
    }

    @Override
    public String getTabId() {
        return this.tabId_;
    }

    @Override
    public ByteString getTabIdBytes() {
        return ByteString.copyFromUtf8(this.tabId_);
    }

    @Override
    public boolean getTabIsCustom() {
        return this.tabIsCustom_;
    }

    @Override
    public boolean getTabIsGranular() {
        return this.tabIsGranular_;
    }

    @Override
    public String getTarget() {
        return this.target_;
    }

    @Override
    public ByteString getTargetBytes() {
        return ByteString.copyFromUtf8(this.target_);
    }
}
