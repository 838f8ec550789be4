package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both the message and its Builder, so code that only reads can
 * accept either. In the message, each Bytes getter encodes its string field as UTF-8 anew on every
 * call, and unset int fields read as 0.
 */
public interface PrimingStageProto$PrimingStageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The context.
   */
  String getContext();
  /**
   * @return The bytes for context.
   */
  ByteString
      getContextBytes();

  /**
   * @return The category.
   */
  String getCategory();
  /**
   * @return The bytes for category.
   */
  ByteString
      getCategoryBytes();

  /**
   * @return The totalCount.
   */
  int getTotalCount();

  /**
   * @return The successCount.
   */
  int getSuccessCount();

  /**
   * @return The failureCount.
   */
  int getFailureCount();

  /**
   * @return The retryAttempts.
   */
  int getRetryAttempts();

  /**
   * @return The successByType.
   */
  String getSuccessByType();
  /**
   * @return The bytes for successByType.
   */
  ByteString
      getSuccessByTypeBytes();

  /**
   * @return The failureByType.
   */
  String getFailureByType();
  /**
   * @return The bytes for failureByType.
   */
  ByteString
      getFailureByTypeBytes();

  /**
   * @return The resultDetails.
   */
  String getResultDetails();
  /**
   * @return The bytes for resultDetails.
   */
  ByteString
      getResultDetailsBytes();

  /**
   * @return The errorCount.
   */
  int getErrorCount();
}
