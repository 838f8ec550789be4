package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrimingStageProto$PrimingStage extends
        GeneratedMessageLite<PrimingStageProto$PrimingStage,
        PrimingStageProto$PrimingStage.Builder> implements
        PrimingStageProto$PrimingStageOrBuilder {
  private PrimingStageProto$PrimingStage() {
    context_ = "";
    category_ = "";
    successByType_ = "";
    failureByType_ = "";
    resultDetails_ = "";
  }
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_;
  /**
   * @return The context.
   */
  @java.lang.Override
  public String getContext() {
    return context_;
  }
  /**
   * @return The bytes for context.
   */
  @java.lang.Override
  public ByteString
      getContextBytes() {
    return ByteString.copyFromUtf8(context_);
  }
  /**
   * @param value The context to set.
   */
  private void setContext(String value) {
    // throws on null
    value.getClass();
  
    context_ = value;
  }
  private void clearContext() {
    
    context_ = getDefaultInstance().getContext();
  }
  /**
   * @param value The bytes for context to set.
   */
  private void setContextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();
    
  }

  public static final int CATEGORY_FIELD_NUMBER = 2;
  private String category_;
  /**
   * @return The category.
   */
  @java.lang.Override
  public String getCategory() {
    return category_;
  }
  /**
   * @return The bytes for category.
   */
  @java.lang.Override
  public ByteString
      getCategoryBytes() {
    return ByteString.copyFromUtf8(category_);
  }
  /**
   * @param value The category to set.
   */
  private void setCategory(String value) {
    // throws on null
    value.getClass();
  
    category_ = value;
  }
  private void clearCategory() {
    
    category_ = getDefaultInstance().getCategory();
  }
  /**
   * @param value The bytes for category to set.
   */
  private void setCategoryBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    category_ = value.toStringUtf8();
    
  }

  public static final int TOTAL_COUNT_FIELD_NUMBER = 3;
  private int totalCount_;
  /**
   * @return The totalCount.
   */
  @java.lang.Override
  public int getTotalCount() {
    return totalCount_;
  }
  /**
   * @param value The totalCount to set.
   */
  private void setTotalCount(int value) {
    
    totalCount_ = value;
  }
  private void clearTotalCount() {
    
    totalCount_ = 0;
  }

  public static final int SUCCESS_COUNT_FIELD_NUMBER = 4;
  private int successCount_;
  /**
   * @return The successCount.
   */
  @java.lang.Override
  public int getSuccessCount() {
    return successCount_;
  }
  /**
   * @param value The successCount to set.
   */
  private void setSuccessCount(int value) {
    
    successCount_ = value;
  }
  private void clearSuccessCount() {
    
    successCount_ = 0;
  }

  public static final int FAILURE_COUNT_FIELD_NUMBER = 5;
  private int failureCount_;
  /**
   * @return The failureCount.
   */
  @java.lang.Override
  public int getFailureCount() {
    return failureCount_;
  }
  /**
   * @param value The failureCount to set.
   */
  private void setFailureCount(int value) {
    
    failureCount_ = value;
  }
  private void clearFailureCount() {
    
    failureCount_ = 0;
  }

  public static final int RETRY_ATTEMPTS_FIELD_NUMBER = 6;
  private int retryAttempts_;
  /**
   * @return The retryAttempts.
   */
  @java.lang.Override
  public int getRetryAttempts() {
    return retryAttempts_;
  }
  /**
   * @param value The retryAttempts to set.
   */
  private void setRetryAttempts(int value) {
    
    retryAttempts_ = value;
  }
  private void clearRetryAttempts() {
    
    retryAttempts_ = 0;
  }

  public static final int SUCCESS_BY_TYPE_FIELD_NUMBER = 7;
  private String successByType_;
  /**
   * @return The successByType.
   */
  @java.lang.Override
  public String getSuccessByType() {
    return successByType_;
  }
  /**
   * @return The bytes for successByType.
   */
  @java.lang.Override
  public ByteString
      getSuccessByTypeBytes() {
    return ByteString.copyFromUtf8(successByType_);
  }
  /**
   * @param value The successByType to set.
   */
  private void setSuccessByType(String value) {
    // throws on null
    value.getClass();
  
    successByType_ = value;
  }
  private void clearSuccessByType() {
    
    successByType_ = getDefaultInstance().getSuccessByType();
  }
  /**
   * @param value The bytes for successByType to set.
   */
  private void setSuccessByTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    successByType_ = value.toStringUtf8();
    
  }

  public static final int FAILURE_BY_TYPE_FIELD_NUMBER = 8;
  private String failureByType_;
  /**
   * @return The failureByType.
   */
  @java.lang.Override
  public String getFailureByType() {
    return failureByType_;
  }
  /**
   * @return The bytes for failureByType.
   */
  @java.lang.Override
  public ByteString
      getFailureByTypeBytes() {
    return ByteString.copyFromUtf8(failureByType_);
  }
  /**
   * @param value The failureByType to set.
   */
  private void setFailureByType(String value) {
    // throws on null
    value.getClass();
  
    failureByType_ = value;
  }
  private void clearFailureByType() {
    
    failureByType_ = getDefaultInstance().getFailureByType();
  }
  /**
   * @param value The bytes for failureByType to set.
   */
  private void setFailureByTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    failureByType_ = value.toStringUtf8();
    
  }

  public static final int RESULT_DETAILS_FIELD_NUMBER = 9;
  private String resultDetails_;
  /**
   * @return The resultDetails.
   */
  @java.lang.Override
  public String getResultDetails() {
    return resultDetails_;
  }
  /**
   * @return The bytes for resultDetails.
   */
  @java.lang.Override
  public ByteString
      getResultDetailsBytes() {
    return ByteString.copyFromUtf8(resultDetails_);
  }
  /**
   * @param value The resultDetails to set.
   */
  private void setResultDetails(String value) {
    // throws on null
    value.getClass();
  
    resultDetails_ = value;
  }
  private void clearResultDetails() {
    
    resultDetails_ = getDefaultInstance().getResultDetails();
  }
  /**
   * @param value The bytes for resultDetails to set.
   */
  private void setResultDetailsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    resultDetails_ = value.toStringUtf8();
    
  }

  public static final int ERROR_COUNT_FIELD_NUMBER = 10;
  private int errorCount_;
  /**
   * @return The errorCount.
   */
  @java.lang.Override
  public int getErrorCount() {
    return errorCount_;
  }
  /**
   * @param value The errorCount to set.
   */
  private void setErrorCount(int value) {
    
    errorCount_ = value;
  }
  private void clearErrorCount() {
    
    errorCount_ = 0;
  }

  public static PrimingStageProto$PrimingStage parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimingStageProto$PrimingStage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrimingStageProto$PrimingStage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrimingStageProto$PrimingStage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PrimingStageProto$PrimingStage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PrimingStageProto$PrimingStage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PrimingStageProto$PrimingStage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PrimingStageProto$PrimingStage, PrimingStageProto$PrimingStage.Builder> implements
      PrimingStageProto$PrimingStageOrBuilder {
    // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
    public Builder(int ignored) {
      this();
    }

    private Builder() {
      super(PrimingStageProto$PrimingStage.defaultInstance());
    }


    /**
     * @return The context.
     */
    @java.lang.Override
    public final String getContext() {
      return ((PrimingStageProto$PrimingStage) instance).getContext();
    }
    /**
     * @return The bytes for context.
     */
    @java.lang.Override
    public final ByteString
        getContextBytes() {
      return ((PrimingStageProto$PrimingStage) instance).getContextBytes();
    }


    /**
     * @return The category.
     */
    @java.lang.Override
    public final String getCategory() {
      return ((PrimingStageProto$PrimingStage) instance).getCategory();
    }
    /**
     * @return The bytes for category.
     */
    @java.lang.Override
    public final ByteString
        getCategoryBytes() {
      return ((PrimingStageProto$PrimingStage) instance).getCategoryBytes();
    }


    /**
     * @return The totalCount.
     */
    @java.lang.Override
    public final int getTotalCount() {
      return ((PrimingStageProto$PrimingStage) instance).getTotalCount();
    }


    /**
     * @return The successCount.
     */
    @java.lang.Override
    public final int getSuccessCount() {
      return ((PrimingStageProto$PrimingStage) instance).getSuccessCount();
    }


    /**
     * @return The failureCount.
     */
    @java.lang.Override
    public final int getFailureCount() {
      return ((PrimingStageProto$PrimingStage) instance).getFailureCount();
    }


    /**
     * @return The retryAttempts.
     */
    @java.lang.Override
    public final int getRetryAttempts() {
      return ((PrimingStageProto$PrimingStage) instance).getRetryAttempts();
    }


    /**
     * @return The successByType.
     */
    @java.lang.Override
    public final String getSuccessByType() {
      return ((PrimingStageProto$PrimingStage) instance).getSuccessByType();
    }
    /**
     * @return The bytes for successByType.
     */
    @java.lang.Override
    public final ByteString
        getSuccessByTypeBytes() {
      return ((PrimingStageProto$PrimingStage) instance).getSuccessByTypeBytes();
    }


    /**
     * @return The failureByType.
     */
    @java.lang.Override
    public final String getFailureByType() {
      return ((PrimingStageProto$PrimingStage) instance).getFailureByType();
    }
    /**
     * @return The bytes for failureByType.
     */
    @java.lang.Override
    public final ByteString
        getFailureByTypeBytes() {
      return ((PrimingStageProto$PrimingStage) instance).getFailureByTypeBytes();
    }


    /**
     * @return The resultDetails.
     */
    @java.lang.Override
    public final String getResultDetails() {
      return ((PrimingStageProto$PrimingStage) instance).getResultDetails();
    }
    /**
     * @return The bytes for resultDetails.
     */
    @java.lang.Override
    public final ByteString
        getResultDetailsBytes() {
      return ((PrimingStageProto$PrimingStage) instance).getResultDetailsBytes();
    }


    /**
     * @return The errorCount.
     */
    @java.lang.Override
    public final int getErrorCount() {
      return ((PrimingStageProto$PrimingStage) instance).getErrorCount();
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrimingStageProto$PrimingStage();
      }
      case NEW_BUILDER:
        return new Builder(0);
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "context_",
            "category_",
            "totalCount_",
            "successCount_",
            "failureCount_",
            "retryAttempts_",
            "successByType_",
            "failureByType_",
            "resultDetails_",
            "errorCount_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b" +
              "\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0208\b\u0208\t\u0208\n\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PrimingStageProto$PrimingStage> parser = PARSER;
        if (parser == null) {
          synchronized (PrimingStageProto$PrimingStage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }

  private static final PrimingStageProto$PrimingStage DEFAULT_INSTANCE = new PrimingStageProto$PrimingStage();
  static {
    PrimingStageProto$PrimingStage.registerDefaultInstance(PrimingStageProto$PrimingStage.class, DEFAULT_INSTANCE);
  }

  public static PrimingStageProto$PrimingStage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PrimingStageProto$PrimingStage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PrimingStageProto$PrimingStage> PARSER;

  public static Parser<PrimingStageProto$PrimingStage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
