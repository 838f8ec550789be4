package com.salesforce.instrumentation.uitelemetry.schema.sf.appDevAisc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppDevPlanProto$AppDevPlan extends GeneratedMessageLite
        implements AppDevPlanProto$AppDevPlanOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 6;
    public static final int BUTTON_LABEL_FIELD_NUMBER = 7;
    public static final int DURATION_FIELD_NUMBER = 8;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 10;
    public static final int PLAN_ID_FIELD_NUMBER = 4;
    public static final int PLAN_STATUS_FIELD_NUMBER = 5;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int TASK_NAME_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 9;
    public static final int WORKSPACE_ID_FIELD_NUMBER = 3;

    private String taskName_;
    private String sessionId_;
    private String workspaceId_;
    private String planId_;
    private String planStatus_;
    private String appId_;
    private String buttonLabel_;
    private double duration_;
    private String timestamp_;
    private String errorMessage_;

    private AppDevPlanProto$AppDevPlan() {
        taskName_ = "";
        sessionId_ = "";
        workspaceId_ = "";
        planId_ = "";
        planStatus_ = "";
        appId_ = "";
        buttonLabel_ = "";
        timestamp_ = "";
        errorMessage_ = "";
    }

    private void clearAppId() {
        appId_ = getDefaultInstance().getAppId();
    }

    private void clearButtonLabel() {
        buttonLabel_ = getDefaultInstance().getButtonLabel();
    }

    private void clearDuration() {
        duration_ = 0.0;
    }

    private void clearErrorMessage() {
        errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearPlanId() {
        planId_ = getDefaultInstance().getPlanId();
    }

    private void clearPlanStatus() {
        planStatus_ = getDefaultInstance().getPlanStatus();
    }

    private void clearSessionId() {
        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearTaskName() {
        taskName_ = getDefaultInstance().getTaskName();
    }

    private void clearTimestamp() {
        timestamp_ = getDefaultInstance().getTimestamp();
    }

    private void clearWorkspaceId() {
        workspaceId_ = getDefaultInstance().getWorkspaceId();
    }

    public String getTaskName() {
        return taskName_;
    }

    private void setTaskName(String value) {
        value.getClass();
        taskName_ = value;
    }

    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(taskName_);
    }

    private void setTaskNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        taskName_ = value.toStringUtf8();
    }

    public String getSessionId() {
        return sessionId_;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    private void setSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();
    }

    public String getWorkspaceId() {
        return workspaceId_;
    }

    private void setWorkspaceId(String value) {
        value.getClass();
        workspaceId_ = value;
    }

    public ByteString getWorkspaceIdBytes() {
        return ByteString.copyFromUtf8(workspaceId_);
    }

    private void setWorkspaceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        workspaceId_ = value.toStringUtf8();
    }

    public String getPlanId() {
        return planId_;
    }

    private void setPlanId(String value) {
        value.getClass();
        planId_ = value;
    }

    public ByteString getPlanIdBytes() {
        return ByteString.copyFromUtf8(planId_);
    }

    private void setPlanIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        planId_ = value.toStringUtf8();
    }

    public String getPlanStatus() {
        return planStatus_;
    }

    private void setPlanStatus(String value) {
        value.getClass();
        planStatus_ = value;
    }

    public ByteString getPlanStatusBytes() {
        return ByteString.copyFromUtf8(planStatus_);
    }

    private void setPlanStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        planStatus_ = value.toStringUtf8();
    }

    public String getAppId() {
        return appId_;
    }

    private void setAppId(String value) {
        value.getClass();
        appId_ = value;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    private void setAppIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();
    }

    public String getButtonLabel() {
        return buttonLabel_;
    }

    private void setButtonLabel(String value) {
        value.getClass();
        buttonLabel_ = value;
    }

    public ByteString getButtonLabelBytes() {
        return ByteString.copyFromUtf8(buttonLabel_);
    }

    private void setButtonLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        buttonLabel_ = value.toStringUtf8();
    }

    public double getDuration() {
        return duration_;
    }

    private void setDuration(double value) {
        duration_ = value;
    }

    public String getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(String value) {
        value.getClass();
        timestamp_ = value;
    }

    public ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(timestamp_);
    }

    private void setTimestampBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        timestamp_ = value.toStringUtf8();
    }

    public String getErrorMessage() {
        return errorMessage_;
    }

    private void setErrorMessage(String value) {
        value.getClass();
        errorMessage_ = value;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(errorMessage_);
    }

    private void setErrorMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        errorMessage_ = value.toStringUtf8();
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(ByteBuffer data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(ByteString data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(byte[] data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppDevPlanProto$AppDevPlan parseDelimitedFrom(InputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppDevPlanProto$AppDevPlan parseFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppDevPlanProto$AppDevPlan.Builder newBuilder() {
        return (AppDevPlanProto$AppDevPlan.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppDevPlanProto$AppDevPlan.Builder newBuilder(AppDevPlanProto$AppDevPlan prototype) {
        return (AppDevPlanProto$AppDevPlan.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppDevPlanProto$AppDevPlan defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppDevPlanProto$AppDevPlan getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppDevPlanProto$AppDevPlan> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppDevPlanProto$AppDevPlan();
            case NEW_BUILDER:
                return new AppDevPlanProto$AppDevPlan.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"taskName_", "sessionId_", "workspaceId_", "planId_", "planStatus_", "appId_", "buttonLabel_", "duration_", "timestamp_", "errorMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\0\t\u0208\n\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppDevPlanProto$AppDevPlan> parser = PARSER;
                if (parser == null) {
                    synchronized(AppDevPlanProto$AppDevPlan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static final AppDevPlanProto$AppDevPlan DEFAULT_INSTANCE;
    private static volatile Parser<AppDevPlanProto$AppDevPlan> PARSER;

    static {
        DEFAULT_INSTANCE = new AppDevPlanProto$AppDevPlan();
        registerDefaultInstance(AppDevPlanProto$AppDevPlan.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            implements AppDevPlanProto$AppDevPlanOrBuilder {
        private Builder() {
            super(AppDevPlanProto$AppDevPlan.defaultInstance());
        }


        public final String getTaskName() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getTaskName();
        }


        public final ByteString getTaskNameBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getTaskNameBytes();
        }


        public final String getSessionId() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getSessionId();
        }


        public final ByteString getSessionIdBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getSessionIdBytes();
        }


        public final String getWorkspaceId() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getWorkspaceId();
        }


        public final ByteString getWorkspaceIdBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getWorkspaceIdBytes();
        }


        public final String getPlanId() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getPlanId();
        }


        public final ByteString getPlanIdBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getPlanIdBytes();
        }


        public final String getPlanStatus() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getPlanStatus();
        }


        public final ByteString getPlanStatusBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getPlanStatusBytes();
        }


        public final String getAppId() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getAppId();
        }


        public final ByteString getAppIdBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getAppIdBytes();
        }


        public final String getButtonLabel() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getButtonLabel();
        }


        public final ByteString getButtonLabelBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getButtonLabelBytes();
        }


        public final double getDuration() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getDuration();
        }


        public final String getTimestamp() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getTimestamp();
        }


        public final ByteString getTimestampBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getTimestampBytes();
        }


        public final String getErrorMessage() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getErrorMessage();
        }


        public final ByteString getErrorMessageBytes() {
            return ((AppDevPlanProto$AppDevPlan)this.instance).getErrorMessageBytes();
        }

        public Builder(int ignored) {
            this();
        }
    }
}
