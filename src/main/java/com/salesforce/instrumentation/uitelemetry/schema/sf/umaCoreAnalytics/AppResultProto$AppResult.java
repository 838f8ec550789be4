package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreAnalytics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppResultProto$AppResult extends GeneratedMessageLite implements AppResultProto$AppResultOrBuilder {
    public static final int APPS_COUNT_FIELD_NUMBER = 1;
    public static final int APP_ACTIVITIES_URL_FIELD_NUMBER = 2;
    public static final int APP_APPLICATION_STATUS_FIELD_NUMBER = 3;
    public static final int APP_ASSETS_FIELD_NUMBER = 8;
    public static final int APP_ASSET_URL_FIELD_NUMBER = 4;
    public static final int APP_CREATED_DATE_FIELD_NUMBER = 5;
    public static final int APP_DESC_FIELD_NUMBER = 10;
    public static final int APP_ID_FIELD_NUMBER = 6;
    public static final int APP_NAME_FIELD_NUMBER = 13;
    public static final int FAILURE_MSG_FIELD_NUMBER = 16;
    public static final int IS_TEST_FIELD_NUMBER = 18;
    public static final int LAST_MODIFIED_DATE_FIELD_NUMBER = 11;
    public static final int LATEST_ACTIVITY_URL_FIELD_NUMBER = 12;
    public static final int LOG_MESSAGE_FIELD_NUMBER = 9;
    public static final int ORG_NAME_SPACE_FIELD_NUMBER = 7;
    private static volatile Parser<AppResultProto$AppResult> PARSER = null;
    public static final int READINESS_FIELD_NUMBER = 19;
    public static final int RUNTIME_REQ_ID_FIELD_NUMBER = 17;
    public static final int TEMP_SRC_ID_FIELD_NUMBER = 14;
    public static final int TEMP_VER_FIELD_NUMBER = 15;
    private static final AppResultProto$AppResult DEFAULT_INSTANCE = new AppResultProto$AppResult();
    private int appsCount_;
    private boolean isTest_;
    private String appActivitiesUrl_ = "";
    private String appApplicationStatus_ = "";
    private String appAssetUrl_ = "";
    private String appCreatedDate_ = "";
    private String appId_ = "";
    private String orgNameSpace_ = "";
    private String appAssets_ = "";
    private String logMessage_ = "";
    private String appDesc_ = "";
    private String lastModifiedDate_ = "";
    private String latestActivityUrl_ = "";
    private String appName_ = "";
    private String tempSrcId_ = "";
    private String tempVer_ = "";
    private String failureMsg_ = "";
    private String runtimeReqId_ = "";
    private String readiness_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements AppResultProto$AppResultOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AppResultProto$AppResult.defaultInstance());
        }

        @Override
        public final String getAppActivitiesUrl() {
            return ((AppResultProto$AppResult) instance).getAppActivitiesUrl();
        }

        @Override
        public final ByteString getAppActivitiesUrlBytes() {
            return ((AppResultProto$AppResult) instance).getAppActivitiesUrlBytes();
        }

        @Override
        public final String getAppApplicationStatus() {
            return ((AppResultProto$AppResult) instance).getAppApplicationStatus();
        }

        @Override
        public final ByteString getAppApplicationStatusBytes() {
            return ((AppResultProto$AppResult) instance).getAppApplicationStatusBytes();
        }

        @Override
        public final String getAppAssetUrl() {
            return ((AppResultProto$AppResult) instance).getAppAssetUrl();
        }

        @Override
        public final ByteString getAppAssetUrlBytes() {
            return ((AppResultProto$AppResult) instance).getAppAssetUrlBytes();
        }

        @Override
        public final String getAppAssets() {
            return ((AppResultProto$AppResult) instance).getAppAssets();
        }

        @Override
        public final ByteString getAppAssetsBytes() {
            return ((AppResultProto$AppResult) instance).getAppAssetsBytes();
        }

        @Override
        public final String getAppCreatedDate() {
            return ((AppResultProto$AppResult) instance).getAppCreatedDate();
        }

        @Override
        public final ByteString getAppCreatedDateBytes() {
            return ((AppResultProto$AppResult) instance).getAppCreatedDateBytes();
        }

        @Override
        public final String getAppDesc() {
            return ((AppResultProto$AppResult) instance).getAppDesc();
        }

        @Override
        public final ByteString getAppDescBytes() {
            return ((AppResultProto$AppResult) instance).getAppDescBytes();
        }

        @Override
        public final String getAppId() {
            return ((AppResultProto$AppResult) instance).getAppId();
        }

        @Override
        public final ByteString getAppIdBytes() {
            return ((AppResultProto$AppResult) instance).getAppIdBytes();
        }

        @Override
        public final String getAppName() {
            return ((AppResultProto$AppResult) instance).getAppName();
        }

        @Override
        public final ByteString getAppNameBytes() {
            return ((AppResultProto$AppResult) instance).getAppNameBytes();
        }

        @Override
        public final int getAppsCount() {
            return ((AppResultProto$AppResult) instance).getAppsCount();
        }

        @Override
        public final String getFailureMsg() {
            return ((AppResultProto$AppResult) instance).getFailureMsg();
        }

        @Override
        public final ByteString getFailureMsgBytes() {
            return ((AppResultProto$AppResult) instance).getFailureMsgBytes();
        }

        @Override
        public final boolean getIsTest() {
            return ((AppResultProto$AppResult) instance).getIsTest();
        }

        @Override
        public final String getLastModifiedDate() {
            return ((AppResultProto$AppResult) instance).getLastModifiedDate();
        }

        @Override
        public final ByteString getLastModifiedDateBytes() {
            return ((AppResultProto$AppResult) instance).getLastModifiedDateBytes();
        }

        @Override
        public final String getLatestActivityUrl() {
            return ((AppResultProto$AppResult) instance).getLatestActivityUrl();
        }

        @Override
        public final ByteString getLatestActivityUrlBytes() {
            return ((AppResultProto$AppResult) instance).getLatestActivityUrlBytes();
        }

        @Override
        public final String getLogMessage() {
            return ((AppResultProto$AppResult) instance).getLogMessage();
        }

        @Override
        public final ByteString getLogMessageBytes() {
            return ((AppResultProto$AppResult) instance).getLogMessageBytes();
        }

        @Override
        public final String getOrgNameSpace() {
            return ((AppResultProto$AppResult) instance).getOrgNameSpace();
        }

        @Override
        public final ByteString getOrgNameSpaceBytes() {
            return ((AppResultProto$AppResult) instance).getOrgNameSpaceBytes();
        }

        @Override
        public final String getReadiness() {
            return ((AppResultProto$AppResult) instance).getReadiness();
        }

        @Override
        public final ByteString getReadinessBytes() {
            return ((AppResultProto$AppResult) instance).getReadinessBytes();
        }

        @Override
        public final String getRuntimeReqId() {
            return ((AppResultProto$AppResult) instance).getRuntimeReqId();
        }

        @Override
        public final ByteString getRuntimeReqIdBytes() {
            return ((AppResultProto$AppResult) instance).getRuntimeReqIdBytes();
        }

        @Override
        public final String getTempSrcId() {
            return ((AppResultProto$AppResult) instance).getTempSrcId();
        }

        @Override
        public final ByteString getTempSrcIdBytes() {
            return ((AppResultProto$AppResult) instance).getTempSrcIdBytes();
        }

        @Override
        public final String getTempVer() {
            return ((AppResultProto$AppResult) instance).getTempVer();
        }

        @Override
        public final ByteString getTempVerBytes() {
            return ((AppResultProto$AppResult) instance).getTempVerBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppResultProto$AppResult.class, DEFAULT_INSTANCE);
    }

    private AppResultProto$AppResult() {
    }

    private void clearAppActivitiesUrl() {
        this.appActivitiesUrl_ = getDefaultInstance().getAppActivitiesUrl();
    }

    private void clearAppApplicationStatus() {
        this.appApplicationStatus_ = getDefaultInstance().getAppApplicationStatus();
    }

    private void clearAppAssetUrl() {
        this.appAssetUrl_ = getDefaultInstance().getAppAssetUrl();
    }

    private void clearAppAssets() {
        this.appAssets_ = getDefaultInstance().getAppAssets();
    }

    private void clearAppCreatedDate() {
        this.appCreatedDate_ = getDefaultInstance().getAppCreatedDate();
    }

    private void clearAppDesc() {
        this.appDesc_ = getDefaultInstance().getAppDesc();
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearAppsCount() {
        this.appsCount_ = 0;
    }

    private void clearFailureMsg() {
        this.failureMsg_ = getDefaultInstance().getFailureMsg();
    }

    private void clearIsTest() {
        this.isTest_ = false;
    }

    private void clearLastModifiedDate() {
        this.lastModifiedDate_ = getDefaultInstance().getLastModifiedDate();
    }

    private void clearLatestActivityUrl() {
        this.latestActivityUrl_ = getDefaultInstance().getLatestActivityUrl();
    }

    private void clearLogMessage() {
        this.logMessage_ = getDefaultInstance().getLogMessage();
    }

    private void clearOrgNameSpace() {
        this.orgNameSpace_ = getDefaultInstance().getOrgNameSpace();
    }

    private void clearReadiness() {
        this.readiness_ = getDefaultInstance().getReadiness();
    }

    private void clearRuntimeReqId() {
        this.runtimeReqId_ = getDefaultInstance().getRuntimeReqId();
    }

    private void clearTempSrcId() {
        this.tempSrcId_ = getDefaultInstance().getTempSrcId();
    }

    private void clearTempVer() {
        this.tempVer_ = getDefaultInstance().getTempVer();
    }

    public static AppResultProto$AppResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppResultProto$AppResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppResultProto$AppResult appResultProto$AppResult) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(appResultProto$AppResult);
    }

    public static AppResultProto$AppResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppResultProto$AppResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppResultProto$AppResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppResultProto$AppResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AppResultProto$AppResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppResultProto$AppResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AppResultProto$AppResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppResultProto$AppResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static AppResultProto$AppResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppResultProto$AppResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppResultProto$AppResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppResultProto$AppResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppResultProto$AppResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<AppResultProto$AppResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppActivitiesUrl(String str) {
        str.getClass();
        this.appActivitiesUrl_ = str;
    }

    private void setAppActivitiesUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appActivitiesUrl_ = byteString.toStringUtf8();
    }

    private void setAppApplicationStatus(String str) {
        str.getClass();
        this.appApplicationStatus_ = str;
    }

    private void setAppApplicationStatusBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appApplicationStatus_ = byteString.toStringUtf8();
    }

    private void setAppAssetUrl(String str) {
        str.getClass();
        this.appAssetUrl_ = str;
    }

    private void setAppAssetUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appAssetUrl_ = byteString.toStringUtf8();
    }

    private void setAppAssets(String str) {
        str.getClass();
        this.appAssets_ = str;
    }

    private void setAppAssetsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appAssets_ = byteString.toStringUtf8();
    }

    private void setAppCreatedDate(String str) {
        str.getClass();
        this.appCreatedDate_ = str;
    }

    private void setAppCreatedDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appCreatedDate_ = byteString.toStringUtf8();
    }

    private void setAppDesc(String str) {
        str.getClass();
        this.appDesc_ = str;
    }

    private void setAppDescBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appDesc_ = byteString.toStringUtf8();
    }

    private void setAppId(String str) {
        str.getClass();
        this.appId_ = str;
    }

    private void setAppIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appId_ = byteString.toStringUtf8();
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void setAppsCount(int i) {
        this.appsCount_ = i;
    }

    private void setFailureMsg(String str) {
        str.getClass();
        this.failureMsg_ = str;
    }

    private void setFailureMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.failureMsg_ = byteString.toStringUtf8();
    }

    private void setIsTest(boolean z) {
        this.isTest_ = z;
    }

    private void setLastModifiedDate(String str) {
        str.getClass();
        this.lastModifiedDate_ = str;
    }

    private void setLastModifiedDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastModifiedDate_ = byteString.toStringUtf8();
    }

    private void setLatestActivityUrl(String str) {
        str.getClass();
        this.latestActivityUrl_ = str;
    }

    private void setLatestActivityUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.latestActivityUrl_ = byteString.toStringUtf8();
    }

    private void setLogMessage(String str) {
        str.getClass();
        this.logMessage_ = str;
    }

    private void setLogMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.logMessage_ = byteString.toStringUtf8();
    }

    private void setOrgNameSpace(String str) {
        str.getClass();
        this.orgNameSpace_ = str;
    }

    private void setOrgNameSpaceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.orgNameSpace_ = byteString.toStringUtf8();
    }

    private void setReadiness(String str) {
        str.getClass();
        this.readiness_ = str;
    }

    private void setReadinessBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.readiness_ = byteString.toStringUtf8();
    }

    private void setRuntimeReqId(String str) {
        str.getClass();
        this.runtimeReqId_ = str;
    }

    private void setRuntimeReqIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.runtimeReqId_ = byteString.toStringUtf8();
    }

    private void setTempSrcId(String str) {
        str.getClass();
        this.tempSrcId_ = str;
    }

    private void setTempSrcIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tempSrcId_ = byteString.toStringUtf8();
    }

    private void setTempVer(String str) {
        str.getClass();
        this.tempVer_ = str;
    }

    private void setTempVerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tempVer_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppResultProto$AppResult();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0007\u0013\u0208", new Object[]{"appsCount_", "appActivitiesUrl_", "appApplicationStatus_", "appAssetUrl_", "appCreatedDate_", "appId_", "orgNameSpace_", "appAssets_", "logMessage_", "appDesc_", "lastModifiedDate_", "latestActivityUrl_", "appName_", "tempSrcId_", "tempVer_", "failureMsg_", "runtimeReqId_", "isTest_", "readiness_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppResultProto$AppResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public final String getAppActivitiesUrl() {
        return this.appActivitiesUrl_;
    }

    @Override
    public final ByteString getAppActivitiesUrlBytes() {
        return ByteString.copyFromUtf8(this.appActivitiesUrl_);
    }

    @Override
    public final String getAppApplicationStatus() {
        return this.appApplicationStatus_;
    }

    @Override
    public final ByteString getAppApplicationStatusBytes() {
        return ByteString.copyFromUtf8(this.appApplicationStatus_);
    }

    @Override
    public final String getAppAssetUrl() {
        return this.appAssetUrl_;
    }

    @Override
    public final ByteString getAppAssetUrlBytes() {
        return ByteString.copyFromUtf8(this.appAssetUrl_);
    }

    @Override
    public final String getAppAssets() {
        return this.appAssets_;
    }

    @Override
    public final ByteString getAppAssetsBytes() {
        return ByteString.copyFromUtf8(this.appAssets_);
    }

    @Override
    public final String getAppCreatedDate() {
        return this.appCreatedDate_;
    }

    @Override
    public final ByteString getAppCreatedDateBytes() {
        return ByteString.copyFromUtf8(this.appCreatedDate_);
    }

    @Override
    public final String getAppDesc() {
        return this.appDesc_;
    }

    @Override
    public final ByteString getAppDescBytes() {
        return ByteString.copyFromUtf8(this.appDesc_);
    }

    @Override
    public final String getAppId() {
        return this.appId_;
    }

    @Override
    public final ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    @Override
    public final String getAppName() {
        return this.appName_;
    }

    @Override
    public final ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    @Override
    public final int getAppsCount() {
        return this.appsCount_;
    }

    @Override
    public final String getFailureMsg() {
        return this.failureMsg_;
    }

    @Override
    public final ByteString getFailureMsgBytes() {
        return ByteString.copyFromUtf8(this.failureMsg_);
    }

    @Override
    public final boolean getIsTest() {
        return this.isTest_;
    }

    @Override
    public final String getLastModifiedDate() {
        return this.lastModifiedDate_;
    }

    @Override
    public final ByteString getLastModifiedDateBytes() {
        return ByteString.copyFromUtf8(this.lastModifiedDate_);
    }

    @Override
    public final String getLatestActivityUrl() {
        return this.latestActivityUrl_;
    }

    @Override
    public final ByteString getLatestActivityUrlBytes() {
        return ByteString.copyFromUtf8(this.latestActivityUrl_);
    }

    @Override
    public final String getLogMessage() {
        return this.logMessage_;
    }

    @Override
    public final ByteString getLogMessageBytes() {
        return ByteString.copyFromUtf8(this.logMessage_);
    }

    @Override
    public final String getOrgNameSpace() {
        return this.orgNameSpace_;
    }

    @Override
    public final ByteString getOrgNameSpaceBytes() {
        return ByteString.copyFromUtf8(this.orgNameSpace_);
    }

    @Override
    public final String getReadiness() {
        return this.readiness_;
    }

    @Override
    public final ByteString getReadinessBytes() {
        return ByteString.copyFromUtf8(this.readiness_);
    }

    @Override
    public final String getRuntimeReqId() {
        return this.runtimeReqId_;
    }

    @Override
    public final ByteString getRuntimeReqIdBytes() {
        return ByteString.copyFromUtf8(this.runtimeReqId_);
    }

    @Override
    public final String getTempSrcId() {
        return this.tempSrcId_;
    }

    @Override
    public final ByteString getTempSrcIdBytes() {
        return ByteString.copyFromUtf8(this.tempSrcId_);
    }

    @Override
    public final String getTempVer() {
        return this.tempVer_;
    }

    @Override
    public final ByteString getTempVerBytes() {
        return ByteString.copyFromUtf8(this.tempVer_);
    }
}
