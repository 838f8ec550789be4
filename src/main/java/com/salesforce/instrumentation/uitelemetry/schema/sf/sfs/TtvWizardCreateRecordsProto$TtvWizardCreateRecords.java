package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TtvWizardCreateRecordsProto$TtvWizardCreateRecords extends GeneratedMessageLite<TtvWizardCreateRecordsProto$TtvWizardCreateRecords, TtvWizardCreateRecordsProto$TtvWizardCreateRecords.Builder> implements TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 2;
    private static final TtvWizardCreateRecordsProto$TtvWizardCreateRecords DEFAULT_INSTANCE;
    public static final int FIFTH_CREATED_COUNT_FIELD_NUMBER = 20;
    public static final int FIFTH_DELETED_COUNT_FIELD_NUMBER = 22;
    public static final int FIFTH_ENTITY_FIELD_NUMBER = 19;
    public static final int FIFTH_UPDATED_COUNT_FIELD_NUMBER = 21;
    public static final int FIRST_CREATED_COUNT_FIELD_NUMBER = 4;
    public static final int FIRST_DELETED_COUNT_FIELD_NUMBER = 6;
    public static final int FIRST_ENTITY_FIELD_NUMBER = 3;
    public static final int FIRST_UPDATED_COUNT_FIELD_NUMBER = 5;
    public static final int FOURTH_CREATED_COUNT_FIELD_NUMBER = 16;
    public static final int FOURTH_DELETED_COUNT_FIELD_NUMBER = 18;
    public static final int FOURTH_ENTITY_FIELD_NUMBER = 15;
    public static final int FOURTH_UPDATED_COUNT_FIELD_NUMBER = 17;
    private static volatile Parser<TtvWizardCreateRecordsProto$TtvWizardCreateRecords> PARSER = null;
    public static final int SECOND_CREATED_COUNT_FIELD_NUMBER = 8;
    public static final int SECOND_DELETED_COUNT_FIELD_NUMBER = 10;
    public static final int SECOND_ENTITY_FIELD_NUMBER = 7;
    public static final int SECOND_UPDATED_COUNT_FIELD_NUMBER = 9;
    public static final int THIRD_CREATED_COUNT_FIELD_NUMBER = 12;
    public static final int THIRD_DELETED_COUNT_FIELD_NUMBER = 14;
    public static final int THIRD_ENTITY_FIELD_NUMBER = 11;
    public static final int THIRD_UPDATED_COUNT_FIELD_NUMBER = 13;
    public static final int WIZARD_ID_FIELD_NUMBER = 1;
    private double duration_;
    private int fifthCreatedCount_;
    private int fifthDeletedCount_;
    private int fifthUpdatedCount_;
    private int firstCreatedCount_;
    private int firstDeletedCount_;
    private int firstUpdatedCount_;
    private int fourthCreatedCount_;
    private int fourthDeletedCount_;
    private int fourthUpdatedCount_;
    private int secondCreatedCount_;
    private int secondDeletedCount_;
    private int secondUpdatedCount_;
    private int thirdCreatedCount_;
    private int thirdDeletedCount_;
    private int thirdUpdatedCount_;
    private String wizardId_ = "";
    private String firstEntity_ = "";
    private String secondEntity_ = "";
    private String thirdEntity_ = "";
    private String fourthEntity_ = "";
    private String fifthEntity_ = "";

    static {
        TtvWizardCreateRecordsProto$TtvWizardCreateRecords ttvWizardCreateRecordsProto$TtvWizardCreateRecords = new TtvWizardCreateRecordsProto$TtvWizardCreateRecords();
        DEFAULT_INSTANCE = ttvWizardCreateRecordsProto$TtvWizardCreateRecords;
        GeneratedMessageLite.registerDefaultInstance(TtvWizardCreateRecordsProto$TtvWizardCreateRecords.class, ttvWizardCreateRecordsProto$TtvWizardCreateRecords);
    }

    private TtvWizardCreateRecordsProto$TtvWizardCreateRecords() {
    }

    private void clearDuration() {
        this.duration_ = 0.0d;
    }

    private void clearFifthCreatedCount() {
        this.fifthCreatedCount_ = 0;
    }

    private void clearFifthDeletedCount() {
        this.fifthDeletedCount_ = 0;
    }

    private void clearFifthEntity() {
        this.fifthEntity_ = getDefaultInstance().getFifthEntity();
    }

    private void clearFifthUpdatedCount() {
        this.fifthUpdatedCount_ = 0;
    }

    private void clearFirstCreatedCount() {
        this.firstCreatedCount_ = 0;
    }

    private void clearFirstDeletedCount() {
        this.firstDeletedCount_ = 0;
    }

    private void clearFirstEntity() {
        this.firstEntity_ = getDefaultInstance().getFirstEntity();
    }

    private void clearFirstUpdatedCount() {
        this.firstUpdatedCount_ = 0;
    }

    private void clearFourthCreatedCount() {
        this.fourthCreatedCount_ = 0;
    }

    private void clearFourthDeletedCount() {
        this.fourthDeletedCount_ = 0;
    }

    private void clearFourthEntity() {
        this.fourthEntity_ = getDefaultInstance().getFourthEntity();
    }

    private void clearFourthUpdatedCount() {
        this.fourthUpdatedCount_ = 0;
    }

    private void clearSecondCreatedCount() {
        this.secondCreatedCount_ = 0;
    }

    private void clearSecondDeletedCount() {
        this.secondDeletedCount_ = 0;
    }

    private void clearSecondEntity() {
        this.secondEntity_ = getDefaultInstance().getSecondEntity();
    }

    private void clearSecondUpdatedCount() {
        this.secondUpdatedCount_ = 0;
    }

    private void clearThirdCreatedCount() {
        this.thirdCreatedCount_ = 0;
    }

    private void clearThirdDeletedCount() {
        this.thirdDeletedCount_ = 0;
    }

    private void clearThirdEntity() {
        this.thirdEntity_ = getDefaultInstance().getThirdEntity();
    }

    private void clearThirdUpdatedCount() {
        this.thirdUpdatedCount_ = 0;
    }

    private void clearWizardId() {
        this.wizardId_ = getDefaultInstance().getWizardId();
    }

    // Default instance handed to the builder's constructor.
    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setDuration(double d) {
        this.duration_ = d;
    }

    private void setFifthCreatedCount(int i) {
        this.fifthCreatedCount_ = i;
    }

    private void setFifthDeletedCount(int i) {
        this.fifthDeletedCount_ = i;
    }

    private void setFifthEntity(String str) {
        str.getClass();
        this.fifthEntity_ = str;
    }

    private void setFifthEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fifthEntity_ = value.toStringUtf8();
    }

    private void setFifthUpdatedCount(int i) {
        this.fifthUpdatedCount_ = i;
    }

    private void setFirstCreatedCount(int i) {
        this.firstCreatedCount_ = i;
    }

    private void setFirstDeletedCount(int i) {
        this.firstDeletedCount_ = i;
    }

    private void setFirstEntity(String str) {
        str.getClass();
        this.firstEntity_ = str;
    }

    private void setFirstEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.firstEntity_ = value.toStringUtf8();
    }

    private void setFirstUpdatedCount(int i) {
        this.firstUpdatedCount_ = i;
    }

    private void setFourthCreatedCount(int i) {
        this.fourthCreatedCount_ = i;
    }

    private void setFourthDeletedCount(int i) {
        this.fourthDeletedCount_ = i;
    }

    private void setFourthEntity(String str) {
        str.getClass();
        this.fourthEntity_ = str;
    }

    private void setFourthEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fourthEntity_ = value.toStringUtf8();
    }

    private void setFourthUpdatedCount(int i) {
        this.fourthUpdatedCount_ = i;
    }

    private void setSecondCreatedCount(int i) {
        this.secondCreatedCount_ = i;
    }

    private void setSecondDeletedCount(int i) {
        this.secondDeletedCount_ = i;
    }

    private void setSecondEntity(String str) {
        str.getClass();
        this.secondEntity_ = str;
    }

    private void setSecondEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.secondEntity_ = value.toStringUtf8();
    }

    private void setSecondUpdatedCount(int i) {
        this.secondUpdatedCount_ = i;
    }

    private void setThirdCreatedCount(int i) {
        this.thirdCreatedCount_ = i;
    }

    private void setThirdDeletedCount(int i) {
        this.thirdDeletedCount_ = i;
    }

    private void setThirdEntity(String str) {
        str.getClass();
        this.thirdEntity_ = str;
    }

    private void setThirdEntityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.thirdEntity_ = value.toStringUtf8();
    }

    private void setThirdUpdatedCount(int i) {
        this.thirdUpdatedCount_ = i;
    }

    private void setWizardId(String str) {
        str.getClass();
        this.wizardId_ = str;
    }

    private void setWizardIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wizardId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TtvWizardCreateRecordsProto$TtvWizardCreateRecords();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"wizardId_", "duration_", "firstEntity_", "firstCreatedCount_", "firstUpdatedCount_", "firstDeletedCount_", "secondEntity_", "secondCreatedCount_", "secondUpdatedCount_", "secondDeletedCount_", "thirdEntity_", "thirdCreatedCount_", "thirdUpdatedCount_", "thirdDeletedCount_", "fourthEntity_", "fourthCreatedCount_", "fourthUpdatedCount_", "fourthDeletedCount_", "fifthEntity_", "fifthCreatedCount_", "fifthUpdatedCount_", "fifthDeletedCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0000\u0000\u0000\u0001Ȉ\u0002\u0000\u0003Ȉ\u0004\u000b\u0005\u000b\u0006\u000b\u0007Ȉ\b\u000b\t\u000b\n\u000b\u000bȈ\f\u000b\r\u000b\u000e\u000b\u000fȈ\u0010\u000b\u0011\u000b\u0012\u000b\u0013Ȉ\u0014\u000b\u0015\u000b\u0016\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TtvWizardCreateRecordsProto$TtvWizardCreateRecords> parser = PARSER;
                if (parser == null) {
                    synchronized (TtvWizardCreateRecordsProto$TtvWizardCreateRecords.class) {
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

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public double getDuration() {
        return this.duration_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFifthCreatedCount() {
        return this.fifthCreatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFifthDeletedCount() {
        return this.fifthDeletedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getFifthEntity() {
        return this.fifthEntity_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getFifthEntityBytes() {
        return ByteString.copyFromUtf8(this.fifthEntity_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFifthUpdatedCount() {
        return this.fifthUpdatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFirstCreatedCount() {
        return this.firstCreatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFirstDeletedCount() {
        return this.firstDeletedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getFirstEntity() {
        return this.firstEntity_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getFirstEntityBytes() {
        return ByteString.copyFromUtf8(this.firstEntity_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFirstUpdatedCount() {
        return this.firstUpdatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFourthCreatedCount() {
        return this.fourthCreatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFourthDeletedCount() {
        return this.fourthDeletedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getFourthEntity() {
        return this.fourthEntity_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getFourthEntityBytes() {
        return ByteString.copyFromUtf8(this.fourthEntity_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getFourthUpdatedCount() {
        return this.fourthUpdatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getSecondCreatedCount() {
        return this.secondCreatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getSecondDeletedCount() {
        return this.secondDeletedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getSecondEntity() {
        return this.secondEntity_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getSecondEntityBytes() {
        return ByteString.copyFromUtf8(this.secondEntity_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getSecondUpdatedCount() {
        return this.secondUpdatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getThirdCreatedCount() {
        return this.thirdCreatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getThirdDeletedCount() {
        return this.thirdDeletedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getThirdEntity() {
        return this.thirdEntity_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getThirdEntityBytes() {
        return ByteString.copyFromUtf8(this.thirdEntity_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public int getThirdUpdatedCount() {
        return this.thirdUpdatedCount_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public String getWizardId() {
        return this.wizardId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
    public ByteString getWizardIdBytes() {
        return ByteString.copyFromUtf8(this.wizardId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TtvWizardCreateRecordsProto$TtvWizardCreateRecords, Builder> implements TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder {
        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final double getDuration() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getDuration();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFifthCreatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFifthCreatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFifthDeletedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFifthDeletedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getFifthEntity() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFifthEntity();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getFifthEntityBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFifthEntityBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFifthUpdatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFifthUpdatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFirstCreatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFirstCreatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFirstDeletedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFirstDeletedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getFirstEntity() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFirstEntity();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getFirstEntityBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFirstEntityBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFirstUpdatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFirstUpdatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFourthCreatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFourthCreatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFourthDeletedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFourthDeletedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getFourthEntity() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFourthEntity();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getFourthEntityBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFourthEntityBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getFourthUpdatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getFourthUpdatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getSecondCreatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getSecondCreatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getSecondDeletedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getSecondDeletedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getSecondEntity() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getSecondEntity();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getSecondEntityBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getSecondEntityBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getSecondUpdatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getSecondUpdatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getThirdCreatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getThirdCreatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getThirdDeletedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getThirdDeletedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getThirdEntity() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getThirdEntity();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getThirdEntityBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getThirdEntityBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final int getThirdUpdatedCount() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getThirdUpdatedCount();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final String getWizardId() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getWizardId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder
        public final ByteString getWizardIdBytes() {
            return ((TtvWizardCreateRecordsProto$TtvWizardCreateRecords) instance).getWizardIdBytes();
        }

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(TtvWizardCreateRecordsProto$TtvWizardCreateRecords.defaultInstance());
        }
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(TtvWizardCreateRecordsProto$TtvWizardCreateRecords prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TtvWizardCreateRecordsProto$TtvWizardCreateRecords parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TtvWizardCreateRecordsProto$TtvWizardCreateRecords) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<TtvWizardCreateRecordsProto$TtvWizardCreateRecords> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
