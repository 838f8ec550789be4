package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BulkSuggestionProto$BulkSuggestion extends GeneratedMessageLite<BulkSuggestionProto$BulkSuggestion, BulkSuggestionProto$BulkSuggestion.BulkSuggestionBuilder> implements BulkSuggestionProto$BulkSuggestionOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    private static final BulkSuggestionProto$BulkSuggestion DEFAULT_INSTANCE;
    public static final int CTX_CMP_FIELD_NUMBER = 1;
    public static final int CURR_EMPTY_COUNT_FIELD_NUMBER = 10;
    public static final int ENTITY_FIELD_NUMBER = 12;
    public static final int FIELD_FIELD_NUMBER = 3;
    public static final int IS_INSTRUCTION_MOD_FIELD_NUMBER = 5;
    public static final int IS_REF_FIELDS_USED_FIELD_NUMBER = 6;
    public static final int IS_TRANSLATION_ENABLED_FIELD_NUMBER = 4;
    public static final int LANG_LOCALE_FIELD_NUMBER = 9;
    public static final int LANG_SELECTED_COUNT_FIELD_NUMBER = 8;
    private static volatile Parser<BulkSuggestionProto$BulkSuggestion> PARSER = null;
    public static final int PROD_SELECTED_COUNT_FIELD_NUMBER = 7;
    public static final int SUGG_MOD_COUNT_FIELD_NUMBER = 11;
    private String action_;
    private String ctxCmp_;
    private int currEmptyCount_;
    private String entity_;
    private String field_;
    private boolean isInstructionMod_;
    private boolean isRefFieldsUsed_;
    private boolean isTranslationEnabled_;
    private String langLocale_;
    private int langSelectedCount_;
    private int prodSelectedCount_;
    private int suggModCount_;

    public static final class BulkSuggestionBuilder extends GeneratedMessageLite.Builder<BulkSuggestionProto$BulkSuggestion, BulkSuggestionBuilder> implements BulkSuggestionProto$BulkSuggestionOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public BulkSuggestionBuilder(int i) {
            this();
        }

        private BulkSuggestionBuilder() {
            super(BulkSuggestionProto$BulkSuggestion.defaultInstance());
        }

        public final String getCtxCmp() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getCtxCmp();
        }

        public final ByteString getCtxCmpBytes() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getCtxCmpBytes();
        }

        public final String getAction() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getAction();
        }

        public final ByteString getActionBytes() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getActionBytes();
        }

        public final String getField() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getField();
        }

        public final ByteString getFieldBytes() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getFieldBytes();
        }

        public final boolean getIsTranslationEnabled() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getIsTranslationEnabled();
        }

        public final boolean getIsInstructionMod() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getIsInstructionMod();
        }

        public final boolean getIsRefFieldsUsed() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getIsRefFieldsUsed();
        }

        public final int getProdSelectedCount() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getProdSelectedCount();
        }

        public final int getLangSelectedCount() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getLangSelectedCount();
        }

        public final String getLangLocale() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getLangLocale();
        }

        public final ByteString getLangLocaleBytes() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getLangLocaleBytes();
        }

        public final int getCurrEmptyCount() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getCurrEmptyCount();
        }

        public final int getSuggModCount() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getSuggModCount();
        }

        public final String getEntity() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getEntity();
        }

        public final ByteString getEntityBytes() {
            return ((BulkSuggestionProto$BulkSuggestion) this.instance).getEntityBytes();
        }
    }

    static {
        BulkSuggestionProto$BulkSuggestion bulkSuggestionProto$BulkSuggestion = new BulkSuggestionProto$BulkSuggestion();
        DEFAULT_INSTANCE = bulkSuggestionProto$BulkSuggestion;
        GeneratedMessageLite.registerDefaultInstance(BulkSuggestionProto$BulkSuggestion.class, bulkSuggestionProto$BulkSuggestion);
    }

    private BulkSuggestionProto$BulkSuggestion() {
        String str = "";
        this.ctxCmp_ = str;
        this.action_ = str;
        this.field_ = str;
        this.langLocale_ = str;
        this.entity_ = str;
    }

    private void clearCtxCmp() {
        this.ctxCmp_ = getDefaultInstance().getCtxCmp();
    }

    private void setCtxCmp(String value) {
        value.getClass();
        this.ctxCmp_ = value;
    }

    private void setCtxCmpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ctxCmp_ = value.toStringUtf8();
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    private void clearField() {
        this.field_ = getDefaultInstance().getField();
    }

    private void setField(String value) {
        value.getClass();
        this.field_ = value;
    }

    private void setFieldBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.field_ = value.toStringUtf8();
    }

    private void clearIsTranslationEnabled() {
        this.isTranslationEnabled_ = false;
    }

    private void setIsTranslationEnabled(boolean value) {
        this.isTranslationEnabled_ = value;
    }

    private void clearIsInstructionMod() {
        this.isInstructionMod_ = false;
    }

    private void setIsInstructionMod(boolean value) {
        this.isInstructionMod_ = value;
    }

    private void clearIsRefFieldsUsed() {
        this.isRefFieldsUsed_ = false;
    }

    private void setIsRefFieldsUsed(boolean value) {
        this.isRefFieldsUsed_ = value;
    }

    private void clearProdSelectedCount() {
        this.prodSelectedCount_ = 0;
    }

    private void setProdSelectedCount(int value) {
        this.prodSelectedCount_ = value;
    }

    private void clearLangSelectedCount() {
        this.langSelectedCount_ = 0;
    }

    private void setLangSelectedCount(int value) {
        this.langSelectedCount_ = value;
    }

    private void clearLangLocale() {
        this.langLocale_ = getDefaultInstance().getLangLocale();
    }

    private void setLangLocale(String value) {
        value.getClass();
        this.langLocale_ = value;
    }

    private void setLangLocaleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.langLocale_ = value.toStringUtf8();
    }

    private void clearCurrEmptyCount() {
        this.currEmptyCount_ = 0;
    }

    private void setCurrEmptyCount(int value) {
        this.currEmptyCount_ = value;
    }

    private void clearSuggModCount() {
        this.suggModCount_ = 0;
    }

    private void setSuggModCount(int value) {
        this.suggModCount_ = value;
    }

    private void clearEntity() {
        this.entity_ = getDefaultInstance().getEntity();
    }

    private void setEntity(String value) {
        value.getClass();
        this.entity_ = value;
    }

    private void setEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.entity_ = value.toStringUtf8();
    }

    public static BulkSuggestionProto$BulkSuggestion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BulkSuggestionProto$BulkSuggestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BulkSuggestionProto$BulkSuggestion> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final String getCtxCmp() {
        return this.ctxCmp_;
    }

    public final ByteString getCtxCmpBytes() {
        return ByteString.copyFromUtf8(this.ctxCmp_);
    }

    public final String getAction() {
        return this.action_;
    }

    public final ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    public final String getField() {
        return this.field_;
    }

    public final ByteString getFieldBytes() {
        return ByteString.copyFromUtf8(this.field_);
    }

    public final boolean getIsTranslationEnabled() {
        return this.isTranslationEnabled_;
    }

    public final boolean getIsInstructionMod() {
        return this.isInstructionMod_;
    }

    public final boolean getIsRefFieldsUsed() {
        return this.isRefFieldsUsed_;
    }

    public final int getProdSelectedCount() {
        return this.prodSelectedCount_;
    }

    public final int getLangSelectedCount() {
        return this.langSelectedCount_;
    }

    public final String getLangLocale() {
        return this.langLocale_;
    }

    public final ByteString getLangLocaleBytes() {
        return ByteString.copyFromUtf8(this.langLocale_);
    }

    public final int getCurrEmptyCount() {
        return this.currEmptyCount_;
    }

    public final int getSuggModCount() {
        return this.suggModCount_;
    }

    public final String getEntity() {
        return this.entity_;
    }

    public final ByteString getEntityBytes() {
        return ByteString.copyFromUtf8(this.entity_);
    }

    public static BulkSuggestionBuilder newBuilder() {
        return (BulkSuggestionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BulkSuggestionBuilder newBuilder(BulkSuggestionProto$BulkSuggestion prototype) {
        return (BulkSuggestionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BulkSuggestionProto$BulkSuggestion parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BulkSuggestionProto$BulkSuggestion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BulkSuggestionProto$BulkSuggestion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BulkSuggestionProto$BulkSuggestion();
            case NEW_BUILDER:
                return new BulkSuggestionBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u000b\b\u000b\tȈ\n\u000b\u000b\u000b\fȈ", new Object[]{"ctxCmp_", "action_", "field_", "isTranslationEnabled_", "isInstructionMod_", "isRefFieldsUsed_", "prodSelectedCount_", "langSelectedCount_", "langLocale_", "currEmptyCount_", "suggModCount_", "entity_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BulkSuggestionProto$BulkSuggestion> parser = PARSER;
                if (parser == null) {
                    synchronized (BulkSuggestionProto$BulkSuggestion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BulkSuggestionProto$BulkSuggestion>(DEFAULT_INSTANCE);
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
}
