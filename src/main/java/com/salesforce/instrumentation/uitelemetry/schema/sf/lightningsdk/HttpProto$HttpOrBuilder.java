package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can read fields from either. Unset
 * string fields read as an empty string and numeric fields as zero; uint32 fields come back in a
 * Java int, so values above 2147483647 appear negative.
 */
public interface HttpProto$HttpOrBuilder extends MessageLiteOrBuilder {

  /**
   * <pre>
   * Url
   * </pre>
   *
   * <code>string url = 1;</code>
   */
  String getUrl();
  /**
   * <pre>
   * Url
   * </pre>
   *
   * <code>string url = 1;</code>
   */
  ByteString
      getUrlBytes();

  /**
   * <pre>
   * method
   * </pre>
   *
   * <code>string method = 2;</code>
   */
  String getMethod();
  /**
   * <pre>
   * method
   * </pre>
   *
   * <code>string method = 2;</code>
   */
  ByteString
      getMethodBytes();

  /**
   * <pre>
   * Request size
   * </pre>
   *
   * <code>int64 req_size = 3;</code>
   */
  long getReqSize();

  /**
   * <pre>
   * Http status code
   * </pre>
   *
   * <code>uint32 status_code = 4;</code>
   */
  int getStatusCode();

  /**
   * <pre>
   * Response size
   * </pre>
   *
   * <code>int64 resp_size = 5;</code>
   */
  long getRespSize();

  /**
   * <pre>
   * Length of the query-string
   * </pre>
   *
   * <code>uint32 querystring_length = 6;</code>
   */
  int getQuerystringLength();
}
