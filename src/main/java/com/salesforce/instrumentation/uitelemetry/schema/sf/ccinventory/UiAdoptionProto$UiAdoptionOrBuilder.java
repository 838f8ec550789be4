package com.salesforce.instrumentation.uitelemetry.schema.sf.ccinventory;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 * Each string getter has a Bytes twin that returns the same value encoded as UTF-8.
 */
public interface UiAdoptionProto$UiAdoptionOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string tenant_id = 1;</code>
   */
  java.lang.String getTenantId();
  /**
   * <code>string tenant_id = 1;</code>
   */
  ByteString
      getTenantIdBytes();

  /**
   * <code>string loc_origin = 2;</code>
   */
  java.lang.String getLocOrigin();
  /**
   * <code>string loc_origin = 2;</code>
   */
  ByteString
      getLocOriginBytes();

  /**
   * <code>string func_used = 3;</code>
   */
  java.lang.String getFuncUsed();
  /**
   * <code>string func_used = 3;</code>
   */
  ByteString
      getFuncUsedBytes();

  /**
   * <code>string search_sku = 4;</code>
   */
  java.lang.String getSearchSku();
  /**
   * <code>string search_sku = 4;</code>
   */
  ByteString
      getSearchSkuBytes();

  /**
   * <code>string search_loc = 5;</code>
   */
  java.lang.String getSearchLoc();
  /**
   * <code>string search_loc = 5;</code>
   */
  ByteString
      getSearchLocBytes();
}
