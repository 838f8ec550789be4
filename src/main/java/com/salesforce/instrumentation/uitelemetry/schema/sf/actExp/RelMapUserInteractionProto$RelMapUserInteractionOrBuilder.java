/*
 * Read-only view of five string fields and one repeated string field, implemented by the message
 * and by its Builder, which forwards each call to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.actExp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RelMapUserInteractionProto$RelMapUserInteractionOrBuilder extends
    MessageLiteOrBuilder {

  String getTitleType();
  ByteString
      getTitleTypeBytes();

  String getInteraction();
  ByteString
      getInteractionBytes();

  /**
   * The Builder returns this list wrapped as unmodifiable.
   */
  List<String>
      getBuyerAttrsList();
  int getBuyerAttrsCount();
  String getBuyerAttrs(int index);
  /**
   * Builds a new UTF-8 ByteString from the element at index on each call.
   */
  ByteString
      getBuyerAttrsBytes(int index);

  String getComponentName();
  ByteString
      getComponentNameBytes();

  String getDeptGroup();
  ByteString
      getDeptGroupBytes();

  String getSobjectName();
  ByteString
      getSobjectNameBytes();
}
