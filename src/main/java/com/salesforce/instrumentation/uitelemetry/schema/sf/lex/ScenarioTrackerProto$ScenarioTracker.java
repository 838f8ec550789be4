package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScenarioTrackerProto$ScenarioTracker extends GeneratedMessageLite<ScenarioTrackerProto$ScenarioTracker, ScenarioTrackerProto$ScenarioTracker.Builder> implements ScenarioTrackerProto$ScenarioTrackerOrBuilder {
    public static final int END_HEAP_FIELD_NUMBER = 4;
    public static final int EPT_DEVIATION_REASON_FIELD_NUMBER = 14;
    public static final int HAS_EPT_DEVIATION_FIELD_NUMBER = 13;
    public static final int IS_IN_AILTN_FIELD_NUMBER = 5;
    public static final int IS_IN_O11Y_FIELD_NUMBER = 6;
    public static final int PAGE_ENTITY_TYPE_FIELD_NUMBER = 8;
    public static final int PAGE_LOCATION_FIELD_NUMBER = 7;
    public static final int PAGE_URL_FIELD_NUMBER = 9;
    private static volatile Parser<ScenarioTrackerProto$ScenarioTracker> PARSER = null;
    public static final int SCOPE_FIELD_NUMBER = 10;
    public static final int START_HEAP_FIELD_NUMBER = 3;
    public static final int ST_SEQUENCE_FIELD_NUMBER = 1;
    public static final int TARGET_FIELD_NUMBER = 11;
    public static final int UI_THREAD_DELAY_FIELD_NUMBER = 12;
    public static final int XPATH_FIELD_NUMBER = 2;
    private static final ScenarioTrackerProto$ScenarioTracker DEFAULT_INSTANCE = new ScenarioTrackerProto$ScenarioTracker();
    private long endHeap_;
    private boolean hasEptDeviation_;
    private boolean isInAiltn_;
    private boolean isInO11Y_;
    private int stSequence_;
    private long startHeap_;
    private double uiThreadDelay_;
    private String xpath_ = "";
    private String pageLocation_ = "";
    private String pageEntityType_ = "";
    private String pageUrl_ = "";
    private String scope_ = "";
    private String target_ = "";
    private String eptDeviationReason_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScenarioTrackerProto$ScenarioTracker.class, DEFAULT_INSTANCE);
    }

    private ScenarioTrackerProto$ScenarioTracker() {
    }

    private void clearEndHeap() {
        this.endHeap_ = 0;
    }

    private void clearEptDeviationReason() {
        this.eptDeviationReason_ = getDefaultInstance().getEptDeviationReason();
    }

    private void clearHasEptDeviation() {
        this.hasEptDeviation_ = false;
    }

    private void clearIsInAiltn() {
        this.isInAiltn_ = false;
    }

    private void clearIsInO11Y() {
        this.isInO11Y_ = false;
    }

    private void clearPageEntityType() {
        this.pageEntityType_ = getDefaultInstance().getPageEntityType();
    }

    private void clearPageLocation() {
        this.pageLocation_ = getDefaultInstance().getPageLocation();
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void clearStSequence() {
        this.stSequence_ = 0;
    }

    private void clearStartHeap() {
        this.startHeap_ = 0;
    }

    private void clearTarget() {
        this.target_ = getDefaultInstance().getTarget();
    }

    private void clearUiThreadDelay() {
        this.uiThreadDelay_ = 0.0;
    }

    private void clearXpath() {
        this.xpath_ = getDefaultInstance().getXpath();
    }

    public static ScenarioTrackerProto$ScenarioTracker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScenarioTrackerProto$ScenarioTracker scenarioTracker) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(scenarioTracker);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScenarioTrackerProto$ScenarioTracker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScenarioTrackerProto$ScenarioTracker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ScenarioTrackerProto$ScenarioTracker> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndHeap(long value) {
        this.endHeap_ = value;
    }

    private void setEptDeviationReason(String str) {
        str.getClass();
        this.eptDeviationReason_ = str;
    }

    private void setEptDeviationReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eptDeviationReason_ = byteString.toStringUtf8();
    }

    private void setHasEptDeviation(boolean value) {
        this.hasEptDeviation_ = value;
    }

    private void setIsInAiltn(boolean value) {
        this.isInAiltn_ = value;
    }

    private void setIsInO11Y(boolean value) {
        this.isInO11Y_ = value;
    }

    private void setPageEntityType(String str) {
        str.getClass();
        this.pageEntityType_ = str;
    }

    private void setPageEntityTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pageEntityType_ = byteString.toStringUtf8();
    }

    private void setPageLocation(String str) {
        str.getClass();
        this.pageLocation_ = str;
    }

    private void setPageLocationBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pageLocation_ = byteString.toStringUtf8();
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pageUrl_ = byteString.toStringUtf8();
    }

    private void setScope(String str) {
        str.getClass();
        this.scope_ = str;
    }

    private void setScopeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.scope_ = byteString.toStringUtf8();
    }

    private void setStSequence(int value) {
        this.stSequence_ = value;
    }

    private void setStartHeap(long value) {
        this.startHeap_ = value;
    }

    private void setTarget(String str) {
        str.getClass();
        this.target_ = str;
    }

    private void setTargetBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.target_ = byteString.toStringUtf8();
    }

    private void setUiThreadDelay(double value) {
        this.uiThreadDelay_ = value;
    }

    private void setXpath(String str) {
        str.getClass();
        this.xpath_ = str;
    }

    private void setXpathBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.xpath_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScenarioTrackerProto$ScenarioTracker();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[14];
                objArr[0] = "stSequence_";
                objArr[1] = "xpath_";
                objArr[2] = "startHeap_";
                objArr[3] = "endHeap_";
                objArr[4] = "isInAiltn_";
                objArr[5] = "isInO11Y_";
                objArr[6] = "pageLocation_";
                objArr[7] = "pageEntityType_";
                objArr[8] = "pageUrl_";
                objArr[9] = "scope_";
                objArr[10] = "target_";
                objArr[11] = "uiThreadDelay_";
                objArr[12] = "hasEptDeviation_";
                objArr[13] = "eptDeviationReason_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\0\u0001\u000e\u000e\0\0\0\u0001\u000b\u0002\u0208\u0003\u0003\u0004\u0003\u0005\u0007\u0006\u0007\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\0\r\u0007\u000e\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScenarioTrackerProto$ScenarioTracker> parser = PARSER;
                if (parser == null) {
                    synchronized (ScenarioTrackerProto$ScenarioTracker.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public long getEndHeap() {
        return this.endHeap_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getEptDeviationReason() {
        return this.eptDeviationReason_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getEptDeviationReasonBytes() {
        return ByteString.copyFromUtf8(this.eptDeviationReason_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public boolean getHasEptDeviation() {
        return this.hasEptDeviation_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public boolean getIsInAiltn() {
        return this.isInAiltn_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public boolean getIsInO11Y() {
        return this.isInO11Y_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getPageEntityType() {
        return this.pageEntityType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getPageEntityTypeBytes() {
        return ByteString.copyFromUtf8(this.pageEntityType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getPageLocation() {
        return this.pageLocation_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getPageLocationBytes() {
        return ByteString.copyFromUtf8(this.pageLocation_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getPageUrl() {
        return this.pageUrl_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getScope() {
        return this.scope_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public int getStSequence() {
        return this.stSequence_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public long getStartHeap() {
        return this.startHeap_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getTarget() {
        return this.target_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getTargetBytes() {
        return ByteString.copyFromUtf8(this.target_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public double getUiThreadDelay() {
        return this.uiThreadDelay_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public String getXpath() {
        return this.xpath_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
    public ByteString getXpathBytes() {
        return ByteString.copyFromUtf8(this.xpath_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScenarioTrackerProto$ScenarioTracker, Builder> implements ScenarioTrackerProto$ScenarioTrackerOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(ScenarioTrackerProto$ScenarioTracker.DEFAULT_INSTANCE);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public long getEndHeap() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getEndHeap();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getEptDeviationReason() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getEptDeviationReason();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getEptDeviationReasonBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getEptDeviationReasonBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public boolean getHasEptDeviation() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getHasEptDeviation();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public boolean getIsInAiltn() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getIsInAiltn();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public boolean getIsInO11Y() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getIsInO11Y();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getPageEntityType() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageEntityType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getPageEntityTypeBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageEntityTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getPageLocation() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageLocation();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getPageLocationBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageLocationBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getPageUrl() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageUrl();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getPageUrlBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getPageUrlBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getScope() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getScope();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getScopeBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getScopeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public int getStSequence() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getStSequence();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public long getStartHeap() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getStartHeap();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getTarget() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getTarget();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getTargetBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getTargetBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public double getUiThreadDelay() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getUiThreadDelay();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public String getXpath() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getXpath();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.lex.ScenarioTrackerProto$ScenarioTrackerOrBuilder
        public ByteString getXpathBytes() {
            return ((ScenarioTrackerProto$ScenarioTracker) this.instance).getXpathBytes();
        }
    }
}
