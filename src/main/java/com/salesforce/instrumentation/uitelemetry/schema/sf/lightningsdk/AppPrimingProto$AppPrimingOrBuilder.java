package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read-only view of the message and its Builder. The uint32 fields come back as Java int,
 * so values above 2^31-1 read as negative; unset counts read as zero.
 */
public interface AppPrimingProto$AppPrimingOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string ownHash = 2;</code>
   */
  String getOwnHash();
  /**
   * <code>string ownHash = 2;</code>
   */
  ByteString
      getOwnHashBytes();

  /**
   * <code>uint32 resources = 3;</code>
   */
  int getResources();

  /**
   * <code>uint32 modules = 4;</code>
   */
  int getModules();

  /**
   * <code>uint32 workers = 5;</code>
   */
  int getWorkers();
}
