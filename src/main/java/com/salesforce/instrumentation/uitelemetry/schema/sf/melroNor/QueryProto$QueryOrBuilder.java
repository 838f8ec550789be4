/*
 * Read-only accessors for a query telemetry message, implemented by the message and by its
 * Builder; the Builder forwards each call to the message it wraps and returns list fields as
 * unmodifiable views.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.melroNor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface QueryProto$QueryOrBuilder extends
    MessageLiteOrBuilder {

  String getObjectApiName();
  ByteString
      getObjectApiNameBytes();

  String getObjectKeyPrefix();
  ByteString
      getObjectKeyPrefixBytes();

  String getComponentInstanceId();
  ByteString
      getComponentInstanceIdBytes();

  int getTermLength();

  boolean getHasPrimaryFieldDi();

  /**
   * True only after the depth was set and not cleared, so an explicit 0 can be told apart from the
   * 0 returned when unset.
   */
  boolean hasPrimaryFieldDepthDi();
  int getPrimaryFieldDepthDi();

  boolean getHasAdditionalFieldsDi();

  List<Integer> getAdditionalFieldsDepthsDiList();
  int getAdditionalFieldsDepthsDiCount();
  int getAdditionalFieldsDepthsDi(int index);

  boolean getHasPrimaryFieldMi();

  boolean hasPrimaryFieldDepthMi();
  int getPrimaryFieldDepthMi();

  boolean getHasAdditionalFieldsMi();

  List<Integer> getAdditionalFieldsDepthsMiList();
  int getAdditionalFieldsDepthsMiCount();
  int getAdditionalFieldsDepthsMi(int index);

  List<Integer> getRelationshipDepthsFilterList();
  int getRelationshipDepthsFilterCount();
  int getRelationshipDepthsFilter(int index);

  List<String>
      getOperatorsFilterList();
  int getOperatorsFilterCount();
  String getOperatorsFilter(int index);
  /**
   * Encodes the element to UTF-8 on each call; the index must lie between 0 and count minus one.
   */
  ByteString
      getOperatorsFilterBytes(int index);

  String getLogicStringFilter();
  ByteString
      getLogicStringFilterBytes();
}
