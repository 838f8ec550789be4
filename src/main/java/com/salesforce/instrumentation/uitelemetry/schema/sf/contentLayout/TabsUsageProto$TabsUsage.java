package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TabsUsageProto$TabsUsage extends GeneratedMessageLite<TabsUsageProto$TabsUsage, TabsUsageProto$TabsUsage.TabsUsageBuilder> implements TabsUsageProto$TabsUsageOrBuilder {
    private static final TabsUsageProto$TabsUsage DEFAULT_INSTANCE;
    public static final int HAS_OVERFLOW_FIELD_NUMBER = 3;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    public static final int MENU_ICON_FIELD_NUMBER = 4;
    private static volatile Parser<TabsUsageProto$TabsUsage> PARSER = null;
    public static final int TAB_COUNT_FIELD_NUMBER = 1;
    private boolean hasOverflow_;
    private String layout_ = "";
    private String menuIcon_ = "";
    private int tabCount_;

    private TabsUsageProto$TabsUsage() {
    }

    public int getTabCount() {
        return this.tabCount_;
    }

    private void setTabCount(int value) {
        this.tabCount_ = value;
    }

    private void clearTabCount() {
        this.tabCount_ = 0;
    }

    public String getLayout() {
        return this.layout_;
    }

    public ByteString getLayoutBytes() {
        return ByteString.copyFromUtf8(this.layout_);
    }

    private void setLayout(String value) {
        value.getClass();
        this.layout_ = value;
    }

    private void setLayoutBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.layout_ = value.toStringUtf8();
    }

    private void clearLayout() {
        this.layout_ = getDefaultInstance().getLayout();
    }

    public boolean getHasOverflow() {
        return this.hasOverflow_;
    }

    private void setHasOverflow(boolean value) {
        this.hasOverflow_ = value;
    }

    private void clearHasOverflow() {
        this.hasOverflow_ = false;
    }

    public String getMenuIcon() {
        return this.menuIcon_;
    }

    public ByteString getMenuIconBytes() {
        return ByteString.copyFromUtf8(this.menuIcon_);
    }

    private void setMenuIcon(String value) {
        value.getClass();
        this.menuIcon_ = value;
    }

    private void setMenuIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.menuIcon_ = value.toStringUtf8();
    }

    private void clearMenuIcon() {
        this.menuIcon_ = getDefaultInstance().getMenuIcon();
    }

    public static TabsUsageProto$TabsUsage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TabsUsageProto$TabsUsage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TabsUsageProto$TabsUsage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TabsUsageProto$TabsUsage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TabsUsageProto$TabsUsage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TabsUsageProto$TabsUsage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TabsUsageProto$TabsUsage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TabsUsageProto$TabsUsage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TabsUsageProto$TabsUsage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TabsUsageProto$TabsUsage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TabsUsageProto$TabsUsage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TabsUsageProto$TabsUsage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TabsUsageProto$TabsUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TabsUsageBuilder newBuilder() {
        return (TabsUsageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TabsUsageBuilder newBuilder(TabsUsageProto$TabsUsage prototype) {
        return (TabsUsageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TabsUsageProto$TabsUsage();
            case NEW_BUILDER:
                return new TabsUsageBuilder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003\u0007\u0004Ȉ", new Object[]{"tabCount_", "layout_", "hasOverflow_", "menuIcon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TabsUsageProto$TabsUsage> parser = PARSER;
                if (parser == null) {
                    synchronized (TabsUsageProto$TabsUsage.class) {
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

    public static TabsUsageProto$TabsUsage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TabsUsageProto$TabsUsage defaultInstance = new TabsUsageProto$TabsUsage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TabsUsageProto$TabsUsage.class, defaultInstance);
    }

    public static TabsUsageProto$TabsUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TabsUsageProto$TabsUsage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class TabsUsageBuilder extends Builder<TabsUsageProto$TabsUsage, TabsUsageBuilder> implements TabsUsageProto$TabsUsageOrBuilder {
        public TabsUsageBuilder(int i) {
            this();
        }

        private TabsUsageBuilder() {
            super(TabsUsageProto$TabsUsage.defaultInstance());
        }

        public int getTabCount() {
            return ((TabsUsageProto$TabsUsage) this.instance).getTabCount();
        }

        public String getLayout() {
            return ((TabsUsageProto$TabsUsage) this.instance).getLayout();
        }

        public ByteString getLayoutBytes() {
            return ((TabsUsageProto$TabsUsage) this.instance).getLayoutBytes();
        }

        public boolean getHasOverflow() {
            return ((TabsUsageProto$TabsUsage) this.instance).getHasOverflow();
        }

        public String getMenuIcon() {
            return ((TabsUsageProto$TabsUsage) this.instance).getMenuIcon();
        }

        public ByteString getMenuIconBytes() {
            return ((TabsUsageProto$TabsUsage) this.instance).getMenuIconBytes();
        }
    }
}
