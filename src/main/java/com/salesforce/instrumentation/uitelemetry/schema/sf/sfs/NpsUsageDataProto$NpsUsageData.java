package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class NpsUsageDataProto$NpsUsageData extends GeneratedMessageLite<NpsUsageDataProto$NpsUsageData, NpsUsageDataProto$NpsUsageData.Builder> implements NpsUsageDataProto$NpsUsageDataOrBuilder {
    public static final int DECLINE_COUNT_FIELD_NUMBER = 2;
    public static final int ERROR_PRESENTING_SURVEY_FIELD_NUMBER = 7;
    public static final int HAS_USER_SUBMITTED_FIELD_NUMBER = 3;
    public static final int LAST_SUBMITTED_CYCLE_FIELD_NUMBER = 6;
    public static final int LAST_SUBMITTED_SURVEY_FIELD_NUMBER = 5;
    public static final int LAST_SURVEY_PRESENT_ATTEMPT_FIELD_NUMBER = 1;
    private static volatile Parser<NpsUsageDataProto$NpsUsageData> PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 4;
    private int bitField0_;
    private int declineCount_;
    private boolean hasUserSubmitted_;
    private static final NpsUsageDataProto$NpsUsageData DEFAULT_INSTANCE = new NpsUsageDataProto$NpsUsageData();
    private String lastSurveyPresentAttempt_ = "";
    private String score_ = "";
    private String lastSubmittedSurvey_ = "";
    private String lastSubmittedCycle_ = "";
    private String errorPresentingSurvey_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NpsUsageDataProto$NpsUsageData.class, DEFAULT_INSTANCE);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NpsUsageDataProto$NpsUsageData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private NpsUsageDataProto$NpsUsageData() {
    }

    private void clearDeclineCount() {
        this.declineCount_ = 0;
    }

    private void clearErrorPresentingSurvey() {
        this.bitField0_ &= -9;
        this.errorPresentingSurvey_ = getDefaultInstance().getErrorPresentingSurvey();
    }

    private void clearHasUserSubmitted() {
        this.hasUserSubmitted_ = false;
    }

    private void clearLastSubmittedCycle() {
        this.bitField0_ &= -5;
        this.lastSubmittedCycle_ = getDefaultInstance().getLastSubmittedCycle();
    }

    private void clearLastSubmittedSurvey() {
        this.bitField0_ &= -3;
        this.lastSubmittedSurvey_ = getDefaultInstance().getLastSubmittedSurvey();
    }

    private void clearLastSurveyPresentAttempt() {
        this.lastSurveyPresentAttempt_ = getDefaultInstance().getLastSurveyPresentAttempt();
    }

    private void clearScore() {
        this.bitField0_ &= -2;
        this.score_ = getDefaultInstance().getScore();
    }

    // Gives the builder access to the default instance.
    public static NpsUsageDataProto$NpsUsageData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NpsUsageDataProto$NpsUsageData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NpsUsageDataProto$NpsUsageData npsUsageDataProto$NpsUsageData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(npsUsageDataProto$NpsUsageData);
    }

    public static NpsUsageDataProto$NpsUsageData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NpsUsageDataProto$NpsUsageData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<NpsUsageDataProto$NpsUsageData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeclineCount(int i) {
        this.declineCount_ = i;
    }

    private void setErrorPresentingSurvey(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 8;
        this.errorPresentingSurvey_ = str;
    }

    private void setErrorPresentingSurveyBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.errorPresentingSurvey_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setHasUserSubmitted(boolean z) {
        this.hasUserSubmitted_ = z;
    }

    private void setLastSubmittedCycle(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 4;
        this.lastSubmittedCycle_ = str;
    }

    private void setLastSubmittedCycleBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.lastSubmittedCycle_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setLastSubmittedSurvey(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2;
        this.lastSubmittedSurvey_ = str;
    }

    private void setLastSubmittedSurveyBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.lastSubmittedSurvey_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setLastSurveyPresentAttempt(String str) {
        Objects.requireNonNull(str);
        this.lastSurveyPresentAttempt_ = str;
    }

    private void setLastSurveyPresentAttemptBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.lastSurveyPresentAttempt_ = byteString.toStringUtf8();
    }

    private void setScore(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.score_ = str;
    }

    private void setScoreBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.score_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NpsUsageDataProto$NpsUsageData();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u000b\u0003\u0007\u0004\u1208\0\u0005\u1208\u0001\u0006\u1208\u0002\u0007\u1208\u0003", new Object[]{"bitField0_", "lastSurveyPresentAttempt_", "declineCount_", "hasUserSubmitted_", "score_", "lastSubmittedSurvey_", "lastSubmittedCycle_", "errorPresentingSurvey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NpsUsageDataProto$NpsUsageData> parser = PARSER;
                if (parser == null) {
                    synchronized (NpsUsageDataProto$NpsUsageData.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public int getDeclineCount() {
        return this.declineCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public String getErrorPresentingSurvey() {
        return this.errorPresentingSurvey_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public ByteString getErrorPresentingSurveyBytes() {
        return ByteString.copyFromUtf8(this.errorPresentingSurvey_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public boolean getHasUserSubmitted() {
        return this.hasUserSubmitted_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public String getLastSubmittedCycle() {
        return this.lastSubmittedCycle_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public ByteString getLastSubmittedCycleBytes() {
        return ByteString.copyFromUtf8(this.lastSubmittedCycle_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public String getLastSubmittedSurvey() {
        return this.lastSubmittedSurvey_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public ByteString getLastSubmittedSurveyBytes() {
        return ByteString.copyFromUtf8(this.lastSubmittedSurvey_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public String getLastSurveyPresentAttempt() {
        return this.lastSurveyPresentAttempt_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public ByteString getLastSurveyPresentAttemptBytes() {
        return ByteString.copyFromUtf8(this.lastSurveyPresentAttempt_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public String getScore() {
        return this.score_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public ByteString getScoreBytes() {
        return ByteString.copyFromUtf8(this.score_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public boolean hasErrorPresentingSurvey() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public boolean hasLastSubmittedCycle() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public boolean hasLastSubmittedSurvey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
    public boolean hasScore() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NpsUsageDataProto$NpsUsageData, Builder> implements NpsUsageDataProto$NpsUsageDataOrBuilder {
        // The int argument is ignored; it only exposes the private constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(NpsUsageDataProto$NpsUsageData.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final int getDeclineCount() {
            return instance.getDeclineCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final String getErrorPresentingSurvey() {
            return instance.getErrorPresentingSurvey();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final ByteString getErrorPresentingSurveyBytes() {
            return instance.getErrorPresentingSurveyBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final boolean getHasUserSubmitted() {
            return instance.getHasUserSubmitted();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final String getLastSubmittedCycle() {
            return instance.getLastSubmittedCycle();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final ByteString getLastSubmittedCycleBytes() {
            return instance.getLastSubmittedCycleBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final String getLastSubmittedSurvey() {
            return instance.getLastSubmittedSurvey();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final ByteString getLastSubmittedSurveyBytes() {
            return instance.getLastSubmittedSurveyBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final String getLastSurveyPresentAttempt() {
            return instance.getLastSurveyPresentAttempt();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final ByteString getLastSurveyPresentAttemptBytes() {
            return instance.getLastSurveyPresentAttemptBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final String getScore() {
            return instance.getScore();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final ByteString getScoreBytes() {
            return instance.getScoreBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final boolean hasErrorPresentingSurvey() {
            return instance.hasErrorPresentingSurvey();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final boolean hasLastSubmittedCycle() {
            return instance.hasLastSubmittedCycle();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final boolean hasLastSubmittedSurvey() {
            return instance.hasLastSubmittedSurvey();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.NpsUsageDataProto$NpsUsageDataOrBuilder
        public final boolean hasScore() {
            return instance.hasScore();
        }
    }
}
