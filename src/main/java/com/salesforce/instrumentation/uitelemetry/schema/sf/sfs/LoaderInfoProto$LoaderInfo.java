package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LoaderInfoProto$LoaderInfo extends GeneratedMessageLite<LoaderInfoProto$LoaderInfo, LoaderInfoProto$LoaderInfo.LoaderInfoBuilder> implements LoaderInfoProto$LoaderInfoOrBuilder {
    public static final int CHILD_FAILED_COUNT_FIELD_NUMBER = 21;
    public static final int CHILD_SUCCESS_COUNT_FIELD_NUMBER = 20;
    public static final int CONFIG_ATTRIBUTES_FIELD_NUMBER = 17;
    private static final LoaderInfoProto$LoaderInfo DEFAULT_INSTANCE;
    public static final int DISC_READ_END_FIELD_NUMBER = 4;
    public static final int DISC_READ_START_FIELD_NUMBER = 3;
    public static final int DISC_UPDATE_END_FIELD_NUMBER = 8;
    public static final int DISC_UPDATE_START_FIELD_NUMBER = 7;
    public static final int ERROR_API_ERROR_FIELD_NUMBER = 14;
    public static final int ERROR_CODE_FIELD_NUMBER = 12;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 13;
    public static final int ERROR_RETRY_AFTER_DATE_FIELD_NUMBER = 15;
    public static final int ERROR_TYPE_DESC_FIELD_NUMBER = 16;
    public static final int ERROR_TYPE_FIELD_NUMBER = 11;
    public static final int FAILED_COUNT_FIELD_NUMBER = 19;
    public static final int HTTP_REQUEST_END_FIELD_NUMBER = 6;
    public static final int HTTP_REQUEST_START_FIELD_NUMBER = 5;
    public static final int CONTEXT_FIELD_NUMBER = 23;
    public static final int IS_COMPOSITE_FIELD_NUMBER = 2;
    public static final int LDS_REQUEST_END_FIELD_NUMBER = 10;
    public static final int LDS_REQUEST_START_FIELD_NUMBER = 9;
    public static final int LIFECYCLE_FIELD_NUMBER = 24;
    public static final int LOADER_CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<LoaderInfoProto$LoaderInfo> PARSER;
    public static final int RETRY_ATTEMPTS_FIELD_NUMBER = 22;
    public static final int SUCCESS_COUNT_FIELD_NUMBER = 18;
    private int bitField0_;
    private int childFailedCount_;
    private int childSuccessCount_;
    private String configAttributes_;
    private String context_;
    private long discReadEnd_;
    private long discReadStart_;
    private long discUpdateEnd_;
    private long discUpdateStart_;
    private String errorApiError_;
    private int errorCode_;
    private String errorMessage_;
    private long errorRetryAfterDate_;
    private int errorType_;
    private String errorTypeDesc_;
    private int failedCount_;
    private long httpRequestEnd_;
    private long httpRequestStart_;
    private boolean isComposite_;
    private long ldsRequestEnd_;
    private long ldsRequestStart_;
    private Internal.ProtobufList<String> lifecycle_;
    private String loaderContext_;
    private int retryAttempts_;
    private int successCount_;

    public static final class LoaderInfoBuilder extends GeneratedMessageLite.Builder<LoaderInfoProto$LoaderInfo, LoaderInfoProto$LoaderInfo.LoaderInfoBuilder> implements LoaderInfoProto$LoaderInfoOrBuilder {
        public LoaderInfoBuilder(int unused) {
            this();
        }

        @Override
        public final int getChildFailedCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getChildFailedCount();
        }

        @Override
        public final int getChildSuccessCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getChildSuccessCount();
        }

        @Override
        public final String getConfigAttributes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getConfigAttributes();
        }

        @Override
        public final ByteString getConfigAttributesBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getConfigAttributesBytes();
        }

        @Override
        public final String getContext() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getContext();
        }

        @Override
        public final ByteString getContextBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getContextBytes();
        }

        @Override
        public final long getDiscReadEnd() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getDiscReadEnd();
        }

        @Override
        public final long getDiscReadStart() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getDiscReadStart();
        }

        @Override
        public final long getDiscUpdateEnd() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getDiscUpdateEnd();
        }

        @Override
        public final long getDiscUpdateStart() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getDiscUpdateStart();
        }

        @Override
        public final String getErrorApiError() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorApiError();
        }

        @Override
        public final ByteString getErrorApiErrorBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorApiErrorBytes();
        }

        @Override
        public final int getErrorCode() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorCode();
        }

        @Override
        public final String getErrorMessage() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorMessage();
        }

        @Override
        public final ByteString getErrorMessageBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorMessageBytes();
        }

        @Override
        public final long getErrorRetryAfterDate() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorRetryAfterDate();
        }

        @Override
        public final int getErrorType() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorType();
        }

        @Override
        public final String getErrorTypeDesc() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorTypeDesc();
        }

        @Override
        public final ByteString getErrorTypeDescBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getErrorTypeDescBytes();
        }

        @Override
        public final int getFailedCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getFailedCount();
        }

        @Override
        public final long getHttpRequestEnd() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getHttpRequestEnd();
        }

        @Override
        public final long getHttpRequestStart() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getHttpRequestStart();
        }

        @Override
        public final boolean getIsComposite() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getIsComposite();
        }

        @Override
        public final long getLdsRequestEnd() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLdsRequestEnd();
        }

        @Override
        public final long getLdsRequestStart() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLdsRequestStart();
        }

        @Override
        public final String getLifecycle(int index) {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLifecycle(index);
        }

        @Override
        public final ByteString getLifecycleBytes(int index) {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLifecycleBytes(index);
        }

        @Override
        public final int getLifecycleCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLifecycleCount();
        }

        @Override
        public final List<String> getLifecycleList() {
            return Collections.unmodifiableList(((LoaderInfoProto$LoaderInfo) this.instance).getLifecycleList());
        }

        @Override
        public final String getLoaderContext() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLoaderContext();
        }

        @Override
        public final ByteString getLoaderContextBytes() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getLoaderContextBytes();
        }

        @Override
        public final int getRetryAttempts() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getRetryAttempts();
        }

        @Override
        public final int getSuccessCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).getSuccessCount();
        }

        @Override
        public final boolean hasChildFailedCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).hasChildFailedCount();
        }

        @Override
        public final boolean hasChildSuccessCount() {
            return ((LoaderInfoProto$LoaderInfo) this.instance).hasChildSuccessCount();
        }

        private LoaderInfoBuilder() {
            super(LoaderInfoProto$LoaderInfo.defaultInstance());
        }
    }

    static {
        LoaderInfoProto$LoaderInfo loaderInfoProto$LoaderInfo = new LoaderInfoProto$LoaderInfo();
        DEFAULT_INSTANCE = loaderInfoProto$LoaderInfo;
        GeneratedMessageLite.registerDefaultInstance(LoaderInfoProto$LoaderInfo.class, loaderInfoProto$LoaderInfo);
    }

    private LoaderInfoProto$LoaderInfo() {
        String str = "";
        this.loaderContext_ = str;
        this.errorMessage_ = str;
        this.errorApiError_ = str;
        this.errorTypeDesc_ = str;
        this.configAttributes_ = str;
        this.context_ = str;
        this.lifecycle_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllLifecycle(Iterable<String> iterable) {
        ensureLifecycleIsMutable();
        AbstractMessageLite.addAll(iterable, this.lifecycle_);
    }

    private void addLifecycle(String str) {
        str.getClass();
        ensureLifecycleIsMutable();
        this.lifecycle_.add(str);
    }

    private void addLifecycleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureLifecycleIsMutable();
        this.lifecycle_.add(byteString.toStringUtf8());
    }

    private void clearChildFailedCount() {
        this.bitField0_ &= -3;
        this.childFailedCount_ = 0;
    }

    private void clearChildSuccessCount() {
        this.bitField0_ &= -2;
        this.childSuccessCount_ = 0;
    }

    private void clearConfigAttributes() {
        this.configAttributes_ = getDefaultInstance().getConfigAttributes();
    }

    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    private void clearDiscReadEnd() {
        this.discReadEnd_ = 0;
    }

    private void clearDiscReadStart() {
        this.discReadStart_ = 0;
    }

    private void clearDiscUpdateEnd() {
        this.discUpdateEnd_ = 0;
    }

    private void clearDiscUpdateStart() {
        this.discUpdateStart_ = 0;
    }

    private void clearErrorApiError() {
        this.errorApiError_ = getDefaultInstance().getErrorApiError();
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearErrorRetryAfterDate() {
        this.errorRetryAfterDate_ = 0;
    }

    private void clearErrorType() {
        this.errorType_ = 0;
    }

    private void clearErrorTypeDesc() {
        this.errorTypeDesc_ = getDefaultInstance().getErrorTypeDesc();
    }

    private void clearFailedCount() {
        this.failedCount_ = 0;
    }

    private void clearHttpRequestEnd() {
        this.httpRequestEnd_ = 0;
    }

    private void clearHttpRequestStart() {
        this.httpRequestStart_ = 0;
    }

    private void clearIsComposite() {
        this.isComposite_ = false;
    }

    private void clearLdsRequestEnd() {
        this.ldsRequestEnd_ = 0;
    }

    private void clearLdsRequestStart() {
        this.ldsRequestStart_ = 0;
    }

    private void clearLifecycle() {
        this.lifecycle_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearLoaderContext() {
        this.loaderContext_ = getDefaultInstance().getLoaderContext();
    }

    private void clearRetryAttempts() {
        this.retryAttempts_ = 0;
    }

    private void clearSuccessCount() {
        this.successCount_ = 0;
    }

    private void ensureLifecycleIsMutable() {
        Internal.ProtobufList<String> protobufList = this.lifecycle_;
        if (!protobufList.isModifiable()) {
            this.lifecycle_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LoaderInfoProto$LoaderInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoaderInfoProto$LoaderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoaderInfoProto$LoaderInfo.LoaderInfoBuilder newBuilder() {
        return (LoaderInfoProto$LoaderInfo.LoaderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LoaderInfoProto$LoaderInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<LoaderInfoProto$LoaderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChildFailedCount(int value) {
        this.bitField0_ |= 2;
        this.childFailedCount_ = value;
    }

    private void setChildSuccessCount(int value) {
        this.bitField0_ |= 1;
        this.childSuccessCount_ = value;
    }

    private void setConfigAttributes(String str) {
        str.getClass();
        this.configAttributes_ = str;
    }

    private void setConfigAttributesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.configAttributes_ = byteString.toStringUtf8();
    }

    private void setContext(String str) {
        str.getClass();
        this.context_ = str;
    }

    private void setContextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.context_ = byteString.toStringUtf8();
    }

    private void setDiscReadEnd(long value) {
        this.discReadEnd_ = value;
    }

    private void setDiscReadStart(long value) {
        this.discReadStart_ = value;
    }

    private void setDiscUpdateEnd(long value) {
        this.discUpdateEnd_ = value;
    }

    private void setDiscUpdateStart(long value) {
        this.discUpdateStart_ = value;
    }

    private void setErrorApiError(String str) {
        str.getClass();
        this.errorApiError_ = str;
    }

    private void setErrorApiErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorApiError_ = byteString.toStringUtf8();
    }

    private void setErrorCode(int value) {
        this.errorCode_ = value;
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void setErrorMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorMessage_ = byteString.toStringUtf8();
    }

    private void setErrorRetryAfterDate(long value) {
        this.errorRetryAfterDate_ = value;
    }

    private void setErrorType(int value) {
        this.errorType_ = value;
    }

    private void setErrorTypeDesc(String str) {
        str.getClass();
        this.errorTypeDesc_ = str;
    }

    private void setErrorTypeDescBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorTypeDesc_ = byteString.toStringUtf8();
    }

    private void setFailedCount(int value) {
        this.failedCount_ = value;
    }

    private void setHttpRequestEnd(long value) {
        this.httpRequestEnd_ = value;
    }

    private void setHttpRequestStart(long value) {
        this.httpRequestStart_ = value;
    }

    private void setIsComposite(boolean value) {
        this.isComposite_ = value;
    }

    private void setLdsRequestEnd(long value) {
        this.ldsRequestEnd_ = value;
    }

    private void setLdsRequestStart(long value) {
        this.ldsRequestStart_ = value;
    }

    private void setLifecycle(int index, String str) {
        str.getClass();
        ensureLifecycleIsMutable();
        this.lifecycle_.set(index, str);
    }

    private void setLoaderContext(String str) {
        str.getClass();
        this.loaderContext_ = str;
    }

    private void setLoaderContextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.loaderContext_ = byteString.toStringUtf8();
    }

    private void setRetryAttempts(int value) {
        this.retryAttempts_ = value;
    }

    private void setSuccessCount(int value) {
        this.successCount_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"bitField0_", "loaderContext_", "isComposite_", "discReadStart_", "discReadEnd_", "httpRequestStart_", "httpRequestEnd_", "discUpdateStart_", "discUpdateEnd_", "ldsRequestStart_", "ldsRequestEnd_", "errorType_", "errorCode_", "errorMessage_", "errorApiError_", "errorRetryAfterDate_", "errorTypeDesc_", "configAttributes_", "successCount_", "failedCount_", "childSuccessCount_", "childFailedCount_", "retryAttempts_", "context_", "lifecycle_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0000\u0001\u0001\u0018\u0018\u0000\u0001\u0000\u0001\u0208\u0002\u0007\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0003\b\u0003\t\u0003\n\u0003\u000b\u0004\f\u0004\r\u0208\u000e\u0208\u000f\u0003\u0010\u0208\u0011\u0208\u0012\u000b\u0013\u000b\u0014\u100b\u0000\u0015\u100b\u0001\u0016\u000b\u0017\u0208\u0018\u021a", strArr);
            case NEW_MUTABLE_INSTANCE:
                return new LoaderInfoProto$LoaderInfo();
            case NEW_BUILDER:
                return new LoaderInfoProto$LoaderInfo.LoaderInfoBuilder(0);
            case GET_PARSER:
                Parser<LoaderInfoProto$LoaderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LoaderInfoProto$LoaderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override
    public int getChildFailedCount() {
        return this.childFailedCount_;
    }

    @Override
    public int getChildSuccessCount() {
        return this.childSuccessCount_;
    }

    @Override
    public String getConfigAttributes() {
        return this.configAttributes_;
    }

    @Override
    public ByteString getConfigAttributesBytes() {
        return ByteString.copyFromUtf8(this.configAttributes_);
    }

    @Override
    public String getContext() {
        return this.context_;
    }

    @Override
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    @Override
    public long getDiscReadEnd() {
        return this.discReadEnd_;
    }

    @Override
    public long getDiscReadStart() {
        return this.discReadStart_;
    }

    @Override
    public long getDiscUpdateEnd() {
        return this.discUpdateEnd_;
    }

    @Override
    public long getDiscUpdateStart() {
        return this.discUpdateStart_;
    }

    @Override
    public String getErrorApiError() {
        return this.errorApiError_;
    }

    @Override
    public ByteString getErrorApiErrorBytes() {
        return ByteString.copyFromUtf8(this.errorApiError_);
    }

    @Override
    public int getErrorCode() {
        return this.errorCode_;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    @Override
    public long getErrorRetryAfterDate() {
        return this.errorRetryAfterDate_;
    }

    @Override
    public int getErrorType() {
        return this.errorType_;
    }

    @Override
    public String getErrorTypeDesc() {
        return this.errorTypeDesc_;
    }

    @Override
    public ByteString getErrorTypeDescBytes() {
        return ByteString.copyFromUtf8(this.errorTypeDesc_);
    }

    @Override
    public int getFailedCount() {
        return this.failedCount_;
    }

    @Override
    public long getHttpRequestEnd() {
        return this.httpRequestEnd_;
    }

    @Override
    public long getHttpRequestStart() {
        return this.httpRequestStart_;
    }

    @Override
    public boolean getIsComposite() {
        return this.isComposite_;
    }

    @Override
    public long getLdsRequestEnd() {
        return this.ldsRequestEnd_;
    }

    @Override
    public long getLdsRequestStart() {
        return this.ldsRequestStart_;
    }

    @Override
    public String getLifecycle(int index) {
        return this.lifecycle_.get(index);
    }

    @Override
    public ByteString getLifecycleBytes(int index) {
        return ByteString.copyFromUtf8(this.lifecycle_.get(index));
    }

    @Override
    public int getLifecycleCount() {
        return this.lifecycle_.size();
    }

    @Override
    public List<String> getLifecycleList() {
        return this.lifecycle_;
    }

    @Override
    public String getLoaderContext() {
        return this.loaderContext_;
    }

    @Override
    public ByteString getLoaderContextBytes() {
        return ByteString.copyFromUtf8(this.loaderContext_);
    }

    @Override
    public int getRetryAttempts() {
        return this.retryAttempts_;
    }

    @Override
    public int getSuccessCount() {
        return this.successCount_;
    }

    @Override
    public boolean hasChildFailedCount() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasChildSuccessCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public static LoaderInfoProto$LoaderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoaderInfoProto$LoaderInfo.LoaderInfoBuilder newBuilder(LoaderInfoProto$LoaderInfo loaderInfoProto$LoaderInfo) {
        return (LoaderInfoProto$LoaderInfo.LoaderInfoBuilder) DEFAULT_INSTANCE.createBuilder(loaderInfoProto$LoaderInfo);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoaderInfoProto$LoaderInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoaderInfoProto$LoaderInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
